/*
 * Returns a remembered suspend writer that puts text on the clipboard, turning any thrown
 * exception into a failed Result.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString

@Composable
internal fun rememberClipboardWriter(): suspend (String) -> Result<Unit> {
    val clipboard = LocalClipboardManager.current
    // Keyed on the clipboard manager, so the lambda is rebuilt only when it changes.
    return remember<suspend (String) -> Result<Unit>>(clipboard) {
        { text: String ->
            runCatching {
                clipboard.setText(AnnotatedString(text))
            }
        }
    }
}
