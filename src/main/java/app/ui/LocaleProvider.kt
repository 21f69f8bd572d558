package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import app.core.AppLanguage

/** The app language the strings (MmStrings, feedbackString, userString ...) are read in. */
val LocalLanguage = compositionLocalOf { AppLanguage.ZH }

/**
 * Provides the language held by [locale] (the "m4s_locale" preference of the app root) to
 * [content]; a change of the preference recomposes the readers.
 */
@Composable
fun LocaleProvider(locale: MmPreference, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalLanguage provides locale.value, content = content)
}
