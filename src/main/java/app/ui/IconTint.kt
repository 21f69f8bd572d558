package app.ui

import androidx.compose.runtime.staticCompositionLocalOf

/** Icon colour tokens for tinted icons; MmThemeProvider provides MmTheme.NoBorders here in every mode. */
val LocalIconTint = staticCompositionLocalOf { MmTheme.NoBorders }
