/*
 * Holds a theme mode in Compose mutable state, so reads during composition are tracked and setMode
 * recomposes readers. isDark resolves Light to false and Dark to true. For System it reads the
 * platform dark-theme setting inside its own replaceable group.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class MmThemeState {
    public static final int $stable = 0;
    public final MutableState modeState;

    public MmThemeState(ThemeMode initialMode) {
        Intrinsics.checkNotNullParameter(initialMode, "initialMode");
        // With structuralEqualityPolicy, setting an equal mode is not counted as a change.
        this.modeState = SnapshotStateKt.mutableStateOf(initialMode, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final ThemeMode getMode() {
        return (ThemeMode) this.modeState.getValue();
    }

    public final boolean isDark(Composer $composer, int i4) {
        $composer.startReplaceableGroup(1054522550);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1054522550, i4, -1, "com.drarinex.fire.ui.MmThemeState.isDark (MmTheme.kt:174)");
        }
        ThemeMode mode = getMode();
        boolean z4 = false;
        // Light keeps the initial false. Only the Dark and System branches can produce true.
        if (mode != ThemeMode.Light) {
            if (mode == ThemeMode.Dark) {
                z4 = true;
            } else {
                if (mode != ThemeMode.System) {
                    // Any mode other than the three handled throws NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                z4 = SystemThemeKt.isSystemInDarkTheme($composer, 0);
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return z4;
    }

    public final void setMode(ThemeMode themeMode) {
        // A null mode is rejected before it reaches the state.
        Intrinsics.checkNotNullParameter(themeMode, "<set-?>");
        this.modeState.setValue(themeMode);
    }
}
