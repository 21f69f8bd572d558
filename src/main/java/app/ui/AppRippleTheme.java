package app.ui;

import Y.t0_2;

public final class AppRippleTheme implements D.o_2 {
    public static final AppRippleTheme INSTANCE = new AppRippleTheme();

    @Override
    public long b(G.l_2 $composer, int $changed) {
        $composer.e(1385535626);
        if (G.o_2.G()) {
            G.o_2.S(1385535626, $changed, -1, "com.example.app.ui.MmRippleTheme.defaultColor (MmTheme.kt:253)");
        }
        // The second argument is true in light mode, because the dark-mode local is negated.
        long color = D.o_2.a.b(((t0_2) $composer.J(E.o_2.a())).y(), !((Boolean) $composer.J(MotionLocals.getLocalDarkMode())).booleanValue());
        if (G.o_2.G()) {
            G.o_2.R();
        }
        $composer.O();
        return color;
    }

    @Override
    public D.f_2 a(G.l_2 $composer, int $changed) {
        $composer.e(246553957);
        if (G.o_2.G()) {
            G.o_2.S(246553957, $changed, -1, "com.example.app.ui.MmRippleTheme.rippleAlpha (MmTheme.kt:261)");
        }
        // The same four alpha values apply in light and dark mode.
        D.f_2 alpha = new D.f_2(0.06f, 0.05f, 0.03f, 0.05f);
        if (G.o_2.G()) {
            G.o_2.R();
        }
        $composer.O();
        return alpha;
    }
}
