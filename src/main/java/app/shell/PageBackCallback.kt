package app.shell

import androidx.compose.runtime.staticCompositionLocalOf

/** The back action of the page being composed; app.ui.PageStackHost provides each page's own. */
val LocalPageBackCallback = staticCompositionLocalOf<() -> Unit> { {} }
