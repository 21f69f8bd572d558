package app.ui;

import G.Composer;
import G.ComposerKt;
import G.MutableState;
import G.SnapshotStateKt;

import Q2.NoWhenBranchMatchedException;

import f3.Intrinsics;

public final class MmThemeState {
    public static final int $stable = 0;
    public final MutableState modeState;

    /**
     * A null initial mode is rejected before it is stored in the snapshot-backed modeState.
     */
    public MmThemeState(ThemeMode initialMode) {
        Intrinsics.f(initialMode, "initialMode");
        this.modeState = SnapshotStateKt.i(initialMode, null, 2, null);
    }

    public final ThemeMode getMode() {
        return (ThemeMode) this.modeState.getValue();
    }

    /**
     * Light and Dark give a fixed answer, and only System asks isSystemInDarkTheme. Any other
     * ThemeMode value reaches the NoWhenBranchMatchedException.
     */
    public final boolean isDark(Composer $composer, int i4) {
        $composer.e(1054522550);
        if (ComposerKt.G()) {
            ComposerKt.S(1054522550, i4, -1, "com.drarinex.fire.ui.MmThemeState.isDark (MmTheme.kt:174)");
        }
        ThemeMode mode = getMode();
        boolean z4 = false;
        if (mode != ThemeMode.Light) {
            if (mode == ThemeMode.Dark) {
                z4 = true;
            } else {
                if (mode != ThemeMode.System) {
                    throw new NoWhenBranchMatchedException();
                }
                z4 = SystemThemeKt.isSystemInDarkTheme($composer, 0);
            }
        }
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        $composer.O();
        return z4;
    }

    /**
     * Writes to the same MutableState that getMode and isDark read, so a change is seen by their
     * next read.
     */
    public final void setMode(ThemeMode themeMode) {
        Intrinsics.f(themeMode, "<set-?>");
        this.modeState.setValue(themeMode);
    }
}
