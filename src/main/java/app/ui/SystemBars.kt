package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

/** Icon colour of the system bars: Light icons (for a dark theme) or Dark icons. */
enum class BarColor { Light, Dark }

/**
 * Layers of bar registrations in SystemBarStyleController; they apply in the order of their
 * names, so Overlay registrations win over Base ones.
 */
enum class SystemBarLayer { Base, Overlay }

/** Overrides one registration puts on the bars; a null field leaves the earlier value. */
data class SystemBars(
    val statusBarVisible: Boolean? = null,
    val statusBarIconStyle: BarColor? = null,
    val navigationBarVisible: Boolean? = null,
    val navigationBarIconStyle: BarColor? = null,
)

/** The bar controller of an enclosing MmThemeProvider, or null at the top. */
val LocalSystemBars = staticCompositionLocalOf<SystemBarStyleController?> { null }

/**
 * Used by a nested MmThemeProvider: registers its icon style on the enclosing controller as a
 * base-layer entry while it is composed.
 */
@Composable
fun ApplySystemBars(isDark: Boolean) {
    val icons = if (isDark) BarColor.Light else BarColor.Dark
    RegisterSystemBars(SystemBarLayer.Base, SystemBars(statusBarIconStyle = icons, navigationBarIconStyle = icons))
}

/** Puts [bars] on the enclosing bar controller, in [layer], while it is composed. */
@Composable
private fun RegisterSystemBars(layer: SystemBarLayer, bars: SystemBars) {
    val controller = LocalSystemBars.current ?: return
    val owner = remember { Any() }
    DisposableEffect(controller, layer, bars) {
        controller.putEntry(owner, layer, bars)
        onDispose { controller.removeOwner(owner) }
    }
}

/** Where a [SystemBarsEffect] puts its bars: a page's own (Base) or a fullscreen layer over every page (Overlay). */
enum class SystemBarsMode(val layer: SystemBarLayer) { Page(SystemBarLayer.Base), Fullscreen(SystemBarLayer.Overlay) }

/** Registers [style] on the enclosing bar controller, in [mode]'s layer, while it is composed. */
@Composable
fun SystemBarsEffect(style: SystemBarsStyle, mode: SystemBarsMode) = RegisterSystemBars(
    mode.layer, SystemBars(style.isStatusBarVisible, style.statusBarIconStyle, style.isNavigationBarVisible, style.navigationBarIconStyle),
)
