package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin entry to MmTheme.MmThemeProvider: the app's theme for [state] around [content]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun MmTheme(state: MmThemeState, content: @Composable () -> Unit) {
    MmTheme.MmThemeProvider(state, content as (Any?, Any?) -> Any?, currentComposer, 0)
}

/** The default style, with the theme mode stored under [themeSettingsKey]. */
fun UiStyle(themeSettingsKey: String): UiStyle =
    UiStyle(null, null, themeSettingsKey, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524287 and 4.inv(), null)
