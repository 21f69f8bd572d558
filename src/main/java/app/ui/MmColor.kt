package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The colours of the current scheme (MmTheme.LocalColors) as ARGB ints, under their role names.
 * The text roles follow MmTheme.resolveColor: primary text is neutral100, secondary neutral80,
 * tertiary neutral60, disabled neutral40, dividers neutral20, surface variants neutral10, error
 * the red dot colour; background and surface are the scheme's white.
 */
object MmColor {
    // The stability mask Java callers pass, under the names the decompiled callers use.
    const val VERSION = 0
    const val STABLE_SIZE = 0

    private val scheme: ColorScheme
        @Composable @ReadOnlyComposable get() = MmTheme.LocalColors.current as ColorScheme

    val primary: Int @Composable @ReadOnlyComposable get() = scheme.primary
    val accent: Int @Composable @ReadOnlyComposable get() = scheme.primaryAction
    val statusText: Int @Composable @ReadOnlyComposable get() = scheme.primaryAction
    val onPrimary: Int @Composable @ReadOnlyComposable get() = scheme.onPrimaryAction
    val success: Int @Composable @ReadOnlyComposable get() = scheme.success
    val warning: Int @Composable @ReadOnlyComposable get() = scheme.warning
    val error: Int @Composable @ReadOnlyComposable get() = scheme.redDot
    val neutral100: Int @Composable @ReadOnlyComposable get() = scheme.neutral100
    val neutral80: Int @Composable @ReadOnlyComposable get() = scheme.neutral80
    val neutral60: Int @Composable @ReadOnlyComposable get() = scheme.neutral60
    val neutral40: Int @Composable @ReadOnlyComposable get() = scheme.neutral40
    val neutral20: Int @Composable @ReadOnlyComposable get() = scheme.neutral20
    val neutral10: Int @Composable @ReadOnlyComposable get() = scheme.neutral10
    val white: Int @Composable @ReadOnlyComposable get() = scheme.white
    val mediaPlaceholder: Int @Composable @ReadOnlyComposable get() = scheme.mediaPlaceholder
    val textPrimary: Int @Composable @ReadOnlyComposable get() = scheme.neutral100
    val textSecondary: Int @Composable @ReadOnlyComposable get() = scheme.neutral80
    val textTertiary: Int @Composable @ReadOnlyComposable get() = scheme.neutral60
    val textDisabled: Int @Composable @ReadOnlyComposable get() = scheme.neutral40
    val captionText: Int @Composable @ReadOnlyComposable get() = scheme.neutral40
    val labelText: Int @Composable @ReadOnlyComposable get() = scheme.neutral80
    val divider: Int @Composable @ReadOnlyComposable get() = scheme.neutral20
    val surfaceVariant: Int @Composable @ReadOnlyComposable get() = scheme.neutral10
    val surfaceContainer: Int @Composable @ReadOnlyComposable get() = scheme.neutral10
    val accentContainer: Int @Composable @ReadOnlyComposable get() = (scheme.primaryAction and 0x00FFFFFF) or 0x1F000000
    val background: Int @Composable @ReadOnlyComposable get() = scheme.white
    val surface: Int @Composable @ReadOnlyComposable get() = scheme.white
    val handle: Int @Composable @ReadOnlyComposable get() = scheme.neutral40
    val buttonDisabled: Int @Composable @ReadOnlyComposable get() = scheme.neutral20
    val onSurface: Int @Composable @ReadOnlyComposable get() = scheme.neutral100
}
