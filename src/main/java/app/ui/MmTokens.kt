package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The theme's spacings (SpacingTheme, MmTheme.LocalSpacings) under the names Kotlin callers use. */
object MmSpacing {
    val extraSmall: Dp @Composable @JvmName("getExtraSmall") get() = SpacingTheme.INSTANCE.getXS(currentComposer, 0).dp
    val small: Dp @Composable @JvmName("getSmall") get() = SpacingTheme.INSTANCE.getS(currentComposer, 0).dp
    val medium: Dp @Composable @JvmName("getMedium") get() = SpacingTheme.INSTANCE.getM(currentComposer, 0).dp
    val large: Dp @Composable @JvmName("getLarge") get() = SpacingTheme.INSTANCE.getL(currentComposer, 0).dp
    val extraLarge: Dp @Composable @JvmName("getExtraLarge") get() = SpacingTheme.INSTANCE.getXL(currentComposer, 0).dp
    // The token names (SpacingTheme's XS..XL), for the files that read them this way.
    val xs: Dp @Composable @JvmName("getXs") get() = extraSmall
    val s: Dp @Composable @JvmName("getS") get() = small
    val m: Dp @Composable @JvmName("getM") get() = medium
    val l: Dp @Composable @JvmName("getL") get() = large
    val xl: Dp @Composable @JvmName("getXl") get() = extraLarge
    /** A centred popup's side margins. */
    val popupHorizontal: Dp @Composable @JvmName("getPopupHorizontal") get() = extraLarge
    /** A bottom sheet's side padding: the page's. */
    val sheetHorizontal: Dp @Composable @JvmName("getSheetHorizontal") get() = SpacingTheme.INSTANCE.getPageH(currentComposer, 0).dp
    val sheetTitleVertical: Dp @Composable @JvmName("getSheetTitleVertical") get() = medium
    /** The playback chrome's spacings: compact the small spacing, regular the medium one. */
    val compact: Dp @Composable @JvmName("getCompact") get() = small
    val regular: Dp @Composable @JvmName("getRegular") get() = medium
}

/** The theme's corner radii (RadiusTokens, MmTheme.LocalCorners). */
object MmRadius {
    private val tokens: RadiusTokens
        @Composable @ReadOnlyComposable get() = MmTheme.getLocalCorners().current as RadiusTokens

    val small: Dp @Composable @ReadOnlyComposable @JvmName("getSmall") get() = tokens.sm.dp
    val medium: Dp @Composable @ReadOnlyComposable @JvmName("getMedium") get() = tokens.md.dp
    val large: Dp @Composable @ReadOnlyComposable @JvmName("getLarge") get() = tokens.lg.dp
    /** Popups and sheets round like the privacy dialog, at the large radius. */
    val popup: Dp @Composable @ReadOnlyComposable @JvmName("getPopup") get() = tokens.lg.dp
    /** Thumbnails and buttons: the small and medium radii. */
    val thumbnail: Dp @Composable @ReadOnlyComposable @JvmName("getThumbnail") get() = tokens.sm.dp
    val button: Dp @Composable @ReadOnlyComposable @JvmName("getButton") get() = tokens.md.dp
}

/** The theme's motion durations (MotionAccessor, MmTheme.LocalOpacities), in ms. */
object MmMotion {
    val popupDuration: Int @Composable get() = MotionAccessor.INSTANCE.getPopup(currentComposer, 0)
    val durationMedium: Int @Composable get() = MotionAccessor.INSTANCE.getControl(currentComposer, 0)
}

/** The control sizes of [MmSize] (MmSizeTokens), for Kotlin callers. */
object MmControlSize {
    val controlS: Dp @Composable get() = MmSize.INSTANCE.getControlS(currentComposer, 0).dp
    val controlM: Dp @Composable get() = MmSize.INSTANCE.getControlM(currentComposer, 0).dp
}

/** Paddings of full-screen media controls: the page's side padding at the edges, the large spacing at the bottom. */
object Dimens {
    val edgePadding: Dp @Composable get() = MmSpacing.sheetHorizontal
    val bottomPadding: Dp @Composable get() = MmSpacing.large
}
