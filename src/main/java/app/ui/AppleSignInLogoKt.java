package app.ui;

import G.F0_2;
import G.P0_2;

import Q2.D_2;

public abstract class AppleSignInLogoKt {
    /**
     * The body emits nothing of its own. tint is used only to rebuild the restart call.
     */
    public static final void AppleSignInLogo(String tint, G.l_2 $composer, int $changed) {
        G.l_2 $composer2 = $composer.r(-1665218255);
        if (($changed & 1) != 0 || !$composer2.u()) {
            if (G.o_2.G()) {
                G.o_2.S(-1665218255, $changed, -1, "com.example.app.ui.MmAppleSignInLogo (MmAppleSignInLogo.android.kt:5)");
            }
            if (G.o_2.G()) {
                G.o_2.R();
            }
        } else {
            $composer2.B();
        }
        P0_2 endRestartGroup = $composer2.z();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer, changed) -> restartAppleSignInLogo(tint, $changed, (G.l_2) composer, (Integer) changed));
        }
    }

    public static final D_2 restartAppleSignInLogo(String str, int i, G.l_2 composer, int i2) {
        // i | 1 sets bit 0, so on restart the check in AppleSignInLogo takes the body branch
        // instead of the skip branch.
        AppleSignInLogo(str, composer, F0_2.a(i | 1));
        return D_2.a;
    }
}
