package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import app.shell.LocalPageBackCallback

/**
 * Draws [background], then each entry of [pages] over it, the last on top. Each page gets its
 * own back action through LocalPageBackCallback, and system back closes the top page when it is
 * dismissible.
 */
@Composable
fun PageStackHost(pages: List<SheetEntry>, background: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        background()
        pages.forEachIndexed { index, page ->
            key(page.key) {
                val onBack: () -> Unit = { page.onBack.invoke() }
                BackHandler(enabled = page.dismissible && index == pages.lastIndex, onBack = onBack)
                CompositionLocalProvider(LocalPageBackCallback provides onBack) {
                    Box(Modifier.fillMaxSize()) {
                        @Suppress("UNCHECKED_CAST")
                        (page.content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0)
                    }
                }
            }
        }
    }
}

/**
 * A page entry built the way Kotlin callers write it: [key] (or [tag]) names the page, [onDismiss]
 * closes it.
 */
@Suppress("UNCHECKED_CAST")
fun SheetEntry(
    key: Any? = null,
    tag: Any? = null,
    onDismiss: () -> Unit,
    dismissible: Boolean = true,
    content: @Composable () -> Unit,
): SheetEntry = SheetEntry(
    requireNotNull(key ?: tag) { "a page needs a key" },
    onDismiss,
    dismissible,
    content as (Any?, Any?) -> Any?,
)
