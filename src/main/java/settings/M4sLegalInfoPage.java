/*
 * Shows the legal information page by delegating to MmLegalInfoPage.LegalInfoPage with the
 * about-section title and default legal content, forwarding both callbacks. content skips when
 * neither callback instance changed, and registers renderPage$lambda$4 so a recomposition
 * re-enters it.
 */
package settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import uikit.LegalInfoDefaults;
import app.ui.MmLegalInfoPage;
import app.ui.MmStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class M4sLegalInfoPage {
    /**
     * Restart entry that ignores the runtime's flag argument and re-enters content with the
     * original $changed plus bit 0; bit 0 lies inside the 19 mask, so flags keeping it never equal
     * 18.
     */
    public static final Unit renderPage$lambda$4(
        Function0 function0,
        Function2 function2,
        int $changed,
        Composer composer,
        int i
    ) {
        content(function0, function2, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static final void content(final Function0 onBack, final Function2 onOpenPrivacyPage, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onOpenPrivacyPage, "onOpenPrivacyPage");
        Composer composer = $composer.startRestartGroup(1545263655);
        // onBack's slot is bits 1 to 3: if the caller left it clear, the composer compares
        // instances and records 4 for changed or 2 for same; onOpenPrivacyPage gets 32 or 16.
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(onBack) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changedInstance(onOpenPrivacyPage) ? 32 : 16;
        }
        int $dirty2 = $dirty;
        if (($dirty2 & 19) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1545263655,
                        $dirty2,
                        -1,
                        "com.drarinex.fire.m4s2mp4.ui.settings.M4sLegalInfoPage (LegalInfoPage.kt:11)"
                );
            }
            // Shifting left by nine moves both callback slots from bits 1 to 6 into bits 10 to 15,
            // the slots of the fourth and fifth arguments; 4 marks the null third argument.
            MmLegalInfoPage.LegalInfoPage(
                    MmStrings.INSTANCE.getSectionAbout(composer, MmStrings.ZERO),
                    LegalInfoDefaults.INSTANCE.getContent(composer, LegalInfoDefaults.$stable),
                    null,
                    onBack,
                    onOpenPrivacyPage,
                    composer,
                    ($dirty2 << 9) & 64512, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((p0, p1) -> renderPage$lambda$4(onBack, onOpenPrivacyPage, $changed, (Composer) p0, (Integer) p1));
        }
    }
}
