/*
 * Supplies the localized string table through a static composition local whose fallback is the
 * Chinese table. M4sStringsProvider picks the Chinese or English table from the given AppLanguage
 * and provides it to the content lambda. It skips when neither argument changed. After the restart
 * group closes it registers restartProviderLambda, which reruns the provider with the force bit
 * set.
 */
package app.m4s;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import app.core.AppLanguage;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class M4sStringsKt {
    /**
     * With a static composition local, changing the provided table recomposes the whole provided
     * subtree, and code outside any provider reads defaultStrings().
     */
    public static final ProvidableCompositionLocal LocalM4sStrings = CompositionLocalKt.staticCompositionLocalOf(() -> defaultStrings());

    public static Unit restartProviderLambda(AppLanguage locale, Function2 content, int changed, Composer composer, int force) {
        return restartProvider(locale, content, changed, composer, force);
    }

    public static final M4sStringTable defaultStrings() {
        return AppStrings.getChinese();
    }

    public static final void M4sStringsProvider(AppLanguage locale, Function2 content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(745683636);
        int dirty;
        // locale takes bits 0x6 (4 changed, 2 unchanged) and content takes bits 0x30 (32 changed,
        // 16 unchanged), checked by equality and by instance respectively.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(locale) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        // Skips only when both arguments are unchanged and the force bit 1 is clear, that is when
        // the masked dirty value is 0x12.
        if ((dirty & 0x13) == 18 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(745683636, dirty, -1, "com.example.m4s2mp4.M4sStringsProvider (M4sStrings.kt:204)");
            }
            M4sStringTable strings;
            // Only ZH and EN are mapped. Any other AppLanguage value throws NoWhenBranchMatchedException, so a new language
            // needs a case here.
            switch (locale) {
                case ZH:
                    strings = AppStrings.getChinese();
                    break;
                case EN:
                    strings = AppStrings.getEnglish();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The content is wrapped in a tracked composable lambda keyed -1925591564, so the same
            // lambda object is kept for that key across recompositions and handed to
            // CompositionLocalProvider.
            CompositionLocalKt.CompositionLocalProvider(LocalM4sStrings.provides(strings), (Function2) ComposableLambdaKt.composableLambda(startedComposer, -1925591564, true, new Function2() {
                public final void invoke(Composer innerComposer, int innerChanged) {
                    // The wrapper skips when its mask shows no change and the composer is
                    // skipping; otherwise it calls content with changed 0, leaving content to
                    // decide on its own inputs.
                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1925591564, innerChanged, -1,
                                    "com.example.m4s2mp4.M4sStringsProvider.<anonymous> (M4sStrings.kt:210)");
                        }
                        content.invoke(innerComposer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }), startedComposer, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda replays the call with the captured locale, content and original
            // changed mask; restartProvider adds bit 1 so the restarted call never skips.
            scope.updateScope((nextComposer, force) -> restartProviderLambda(locale, content, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit restartProvider(AppLanguage locale, Function2 content, int changed, Composer composer, int force) {
        M4sStringsProvider(locale, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final ProvidableCompositionLocal getLocalM4sStrings() {
        return LocalM4sStrings;
    }
}
