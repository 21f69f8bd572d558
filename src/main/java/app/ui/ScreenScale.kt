package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The name MmTheme calls MmAdaptiveScaleKt.rememberMmAdaptiveScale by: the scale for the current screen width. */
@Composable
fun rememberScreenScale(): ScreenScale = MmAdaptiveScaleKt.rememberMmAdaptiveScale(currentComposer, 0)
