/*
 * Maps share items to local paths and builds a save-to-library provider that launches its saves in
 * the composition's coroutine scope.
 */
package share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.media.SystemLibrarySaver
import kotlinx.coroutines.launch

fun toLocalPathOrNull(item: ShareItem): String? {
    val source = item.sourceUri
    if (source.startsWith("/")) {
        return source
    }
    if (source.startsWith("file:///")) {
        // Keeps the leading slash of the path.
        return source.removePrefix("file://")
    }
    return null
}

val supportedMimeTypes = setOf("image/*", "video/*")

@Composable
fun rememberSaveToLibraryShareProvider(
    mediaSaver: SystemLibrarySaver
): SaveToLibraryShareProvider {
    val scope = rememberCoroutineScope()
    // Keyed on saver and scope, so a new provider is built only when either changes.
    return remember(mediaSaver, scope) {
        SaveToLibraryShareProvider(
            mediaSaver = mediaSaver,
            launchOperation = { block -> scope.launch { block() } }
        )
    }
}
