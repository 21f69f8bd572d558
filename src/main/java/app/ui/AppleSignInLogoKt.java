/*
 * Declares a sign-in logo composable taking a tint string, wired into the composer's restart-group
 * protocol so that it can be re-invoked on its own when its scope is invalidated.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

public abstract class AppleSignInLogoKt {
    public static final void AppleSignInLogo(String tint, androidx.compose.runtime.Composer $composer, int $changed) {
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(-1665218255);
        // The body runs when bit 0 of $changed is set or the composer is not skipping; otherwise
        // the group's previous content is kept via skipToGroupEnd.
        if (($changed & 1) != 0 || !$composer2.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1665218255, $changed, -1, "com.example.app.ui.MmAppleSignInLogo (MmAppleSignInLogo.android.kt:5)");
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The registered lambda captures the original tint and $changed, not the flags handed
            // to it at restart time.
            endRestartGroup.updateScope((composer, changed) -> restartAppleSignInLogo(tint, $changed, (androidx.compose.runtime.Composer) composer, (Integer) changed));
        }
    }

    public static final Unit restartAppleSignInLogo(String str, int i, androidx.compose.runtime.Composer composer, int i2) {
        // Setting bit 0 before re-entry makes the restarted call take the body branch rather than
        // skip.
        AppleSignInLogo(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
