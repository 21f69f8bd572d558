package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/** The scale for the current screen width, from MmTheme.compactScale. */
@Composable
fun rememberScreenScale(): ScreenScale = MmTheme.compactScale(LocalConfiguration.current.screenWidthDp)
