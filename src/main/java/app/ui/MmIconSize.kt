package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The theme's icon sizes (IconSizeTokens, carried by MmTheme.LocalShapes); Java reads them as dp floats. */
object MmIconSize {
    // The stability mask Java callers pass, under the name the decompiled callers use.
    const val VERSION = 0

    private val tokens: IconSizeTokens
        @Composable @ReadOnlyComposable get() = MmTheme.getLocalShapes().current as IconSizeTokens

    val nav: Dp @Composable @ReadOnlyComposable @JvmName("getNav") get() = tokens.nav.dp
    val titleBack: Dp @Composable @ReadOnlyComposable @JvmName("getTitleBack") get() = tokens.titleBack.dp
    val function: Dp @Composable @ReadOnlyComposable @JvmName("getFunction") get() = tokens.function.dp
    val playback: Dp @Composable @ReadOnlyComposable @JvmName("getPlayback") get() = tokens.playback.dp
    val small: Dp @Composable @ReadOnlyComposable @JvmName("getSmall") get() = tokens.small.dp
}
