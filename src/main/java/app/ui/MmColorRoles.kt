package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** Text colours by role, as ARGB ints (MmColor's text roles). */
object MmTextColors {
    val primary: Int @Composable @ReadOnlyComposable get() = MmColor.textPrimary
}

/** Control colours, as ARGB ints: an icon button's tint is the theme's action icon colour (LocalIconTint). */
object MmColors {
    val iconTint: Int @Composable @ReadOnlyComposable get() = LocalIconTint.current.action
}
