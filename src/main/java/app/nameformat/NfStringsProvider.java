/*
 * Chooses a NameFormatStrings table from an AppLanguage and provides it to composable content
 * through the static composition local LocalNfStrings, which the NfStrings getters read.
 * provideNfStrings compares its arguments with the previous composition to decide whether it may
 * skip. It then picks the Chinese or English table and wraps content in CompositionLocalProvider.
 * When its scope is invalidated, the registered restart lambda calls it again with the same
 * arguments.
 */
package app.nameformat;

import app.core.AppLanguage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public abstract class NfStringsProvider {
    /**
     * Being static, this local tracks no individual readers: a new provided value recomposes
     * everything under the provider. The factory runs defaultStrings for any read made with no
     * provider above it.
     */
    public static final ProvidableCompositionLocal LocalNfStrings = CompositionLocalKt.staticCompositionLocalOf(() -> defaultStrings());

    public static final NameFormatStrings defaultStrings() {
        return StringTables.getChineseStrings();
    }

    public static final void provideNfStrings(AppLanguage appLanguage, final Function2 content, Composer $composer, int $changed) {
        final AppLanguage locale = appLanguage;
        Intrinsics.checkNotNullParameter(appLanguage, "locale");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(52132329);
        // Change flags: bits 1-2 track the locale argument, bits 4-5 the content argument
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(locale) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 32 : 16;
        }
        // Example: $changed is 0 and neither argument changed, so $dirty is 2 | 16 = 18. Since 18
        // & 19 = 18, a skipping composer passes over the body. A changed locale gives 4 | 16 = 20,
        // and 20 & 19 = 16, so the table is chosen and provided again.
        if (($dirty & 19) != 18 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(52132329, $dirty, -1, "com.drarinex.fire.nameformat.NfStringsProvider (NfStrings.kt:47)");
            }

            NameFormatStrings strings;
            switch (locale) {
                case ZH:
                    strings = StringTables.getChineseStrings();
                    break;
                case EN:
                    strings = StringTables.getEnglishStrings();
                    break;
                default:
                    // Any AppLanguage value other than ZH or EN throws here. A new language needs
                    // both a case and a table in StringTables.
                    throw new NoWhenBranchMatchedException();
            }

            CompositionLocalKt.CompositionLocalProvider(LocalNfStrings.provides(strings), (Function2) ComposableLambdaKt.composableLambda($composer2, -1153020247, true, new Function2() {
                public final void invoke(Composer composer, int changed) {
                    // (changed & 3) == 2 means there was no forced recomposition and nothing
                    // changed, so the lambda can skip while the composer allows it.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1153020247, changed, -1, "com.drarinex.fire.nameformat.NfStringsProvider.<anonymous> (NfStrings.kt:53)");
                    }

                    // content receives 0 as its flags, so it decides on its own whether to skip.
                    content.invoke(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer2, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((obj, obj2) -> provideNfStrings$lambda$0(locale, content, $changed, (Composer) obj, ((Integer) obj2).intValue()));
        }
    }

    public static final Unit provideNfStrings$lambda$0(AppLanguage locale, Function2 content, int i, Composer composer, int i2) {
        // i | 1 sets bit 0, so $dirty & 19 can no longer equal 18. The restarted call therefore
        // always runs the body instead of skipping.
        provideNfStrings(locale, content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static final ProvidableCompositionLocal getLocalNfStrings() {
        return LocalNfStrings;
    }
}
