/*
 * Reads size tokens for the current theme during composition. Each getter opens its own
 * replaceable group and emits a trace event only while tracing is active. It then takes the value
 * provided by MmTheme.getLocalElevations() through composer.consume, casts it to MmSizeTokens,
 * returns one float from it and closes the group. Values therefore follow whichever provider is
 * nearest in the composition, and the getters can only be called from composable code that holds a
 * live Composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * 控件尺寸
 */
public final class MmSize {
    public static final int ZERO = 0;
    /**
     * This shared instance holds no state; all data comes from the composer passed to each getter.
     */
    public static final MmSize INSTANCE = new MmSize();

    // 功能：获取大头像尺寸
    // 参数：$composer-Composer
    // 返回：大头像尺寸
    public final float getAvatarLarge(Composer $composer, int $changed) {
        // Every getter here uses a different group key, so the composer keeps each read in its own
        // group; $changed is only forwarded to the trace.
        $composer.startReplaceableGroup(274648414);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(274648414, $changed, -1, "com.example.app.ui.MmSize.<get-AvatarLarge> (MmTheme.kt:735)");
        }
        // The cast throws ClassCastException if the value provided for this local is not an
        // MmSizeTokens, so the theme must provide that type.
        float elevations = ((MmSizeTokens) $composer.consume(MmTheme.getLocalElevations())).getAvatarLarge();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The group must be closed before returning, after the trace ends, or the caller's group
        // nesting breaks.
        $composer.endReplaceableGroup();
        return elevations;
    }

    // 功能：获取底栏高度
    // 参数：$composer-Composer
    // 返回：底栏高度
    public final float getBottomBarHeight(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1844702018);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1844702018, $changed, -1, "com.example.app.ui.MmSize.<get-BottomBarHeight> (MmTheme.kt:731)");
        }
        // This uses the same group, consume and cast steps as getAvatarLarge, so the same
        // ClassCastException rule applies.
        float elevations = ((MmSizeTokens) $composer.consume(MmTheme.getLocalElevations())).getBottomBarHeight();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return elevations;
    }

    // 功能：获取按钮高度
    // 参数：$composer-Composer
    // 返回：按钮高度
    public final float getButtonHeight(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1630011270);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1630011270, $changed, -1, "com.example.app.ui.MmSize.<get-ButtonHeight> (MmTheme.kt:722)");
        }
        // The button height comes straight from the provided tokens, with no clamping or fallback
        // applied here.
        float elevations = ((MmSizeTokens) $composer.consume(MmTheme.getLocalElevations())).getButtonHeight();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return elevations;
    }

    // 功能：获取 Chip 高度
    // 参数：$composer-Composer
    // 返回：Chip 高度
    public final float getChipHeight(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1974647982);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1974647982, $changed, -1, "com.example.app.ui.MmSize.<get-ChipHeight> (MmTheme.kt:723)");
        }
        // This uses the same consume and cast as the other getters, so it throws
        // ClassCastException under the same condition.
        float elevations = ((MmSizeTokens) $composer.consume(MmTheme.getLocalElevations())).getChipHeight();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return elevations;
    }

    // 功能：获取大控件高度
    // 参数：$composer-Composer
    // 返回：大控件高度
    public final float getControlL(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(434235226);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(434235226, $changed, -1, "com.example.app.ui.MmSize.<get-ControlL> (MmTheme.kt:728)");
        }
        // The value is read fresh from the provider on each call, so a changed provider value
        // shows up at the next composition.
        float elevations = ((MmSizeTokens) $composer.consume(MmTheme.getLocalElevations())).getControlL();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return elevations;
    }

    // 功能：获取中控件高度
    // 参数：$composer-Composer
    // 返回：中控件高度
    public final float getControlM(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1915338152);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1915338152, $changed, -1, "com.example.app.ui.MmSize.<get-ControlM> (MmTheme.kt:727)");
        }
        // This follows the same steps as getControlL but reads a different token field under its
        // own group key.
        float elevations = ((MmSizeTokens) $composer.consume(MmTheme.getLocalElevations())).getControlM();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return elevations;
    }

    // 功能：获取小控件高度
    // 参数：$composer-Composer
    // 返回：小控件高度
    public final float getControlS(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1167090764);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1167090764, $changed, -1, "com.example.app.ui.MmSize.<get-ControlS> (MmTheme.kt:726)");
        }
        // This is the third of the control getters, and its group is keyed apart from getControlM
        // and getControlL.
        float elevations = ((MmSizeTokens) $composer.consume(MmTheme.getLocalElevations())).getControlS();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return elevations;
    }

    // 功能：获取图标描边宽度
    // 参数：$composer-Composer
    // 返回：描边宽度
    public final float getIconStroke(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-648383018);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-648383018, $changed, -1, "com.example.app.ui.MmSize.<get-IconStroke> (MmTheme.kt:729)");
        }
        // The stroke width is returned as stored in the tokens, using the same cast and group
        // rules as the height getters.
        float elevations = ((MmSizeTokens) $composer.consume(MmTheme.getLocalElevations())).getIconStroke();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return elevations;
    }

    // 功能：获取列表项高度
    // 参数：$composer-Composer
    // 返回：列表项高度
    public final float getListItemHeight(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1728329592);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1728329592, $changed, -1, "com.example.app.ui.MmSize.<get-ListItemHeight> (MmTheme.kt:732)");
        }
        // The value is read from the provider during composition only; calling it outside
        // composable code has no Composer to consume from.
        float elevations = ((MmSizeTokens) $composer.consume(MmTheme.getLocalElevations())).getListItemHeight();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return elevations;
    }

    // 功能：获取顶栏高度
    // 参数：$composer-Composer
    // 返回：顶栏高度
    public final float getTopBarHeight(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1293343982);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1293343982, $changed, -1, "com.example.app.ui.MmSize.<get-TopBarHeight> (MmTheme.kt:730)");
        }
        // This closes with the same trace-then-group order as the other getters, which keeps the
        // caller's groups balanced.
        float elevations = ((MmSizeTokens) $composer.consume(MmTheme.getLocalElevations())).getTopBarHeight();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return elevations;
    }
}
