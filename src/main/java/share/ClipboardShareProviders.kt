/*
 * Maps a share request to the clipboard string and error key for each copy target, and builds
 * clipboard providers inside Compose. Payload and error-key resolution switch on the same three
 * targets. The composable factories bind each provider to the screen's coroutine scope and
 * clipboard writer, so launched writes belong to that scope.
 */
package share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.rememberClipboardWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun getPayload(request: ShareRequest, target: ShareTarget): String? =
    resolvePayload(request, target)

fun getErrorKey(request: ShareRequest, target: ShareTarget): String =
    resolveErrorKey(request, target)

private fun resolvePayload(request: ShareRequest, target: ShareTarget): String? = when (target) {
    ShareTarget.CopyText -> request.message.takeIf(String::isNotBlank)
    ShareTarget.CopyPath -> request.items.firstOrNull()?.let(::toLocalPathOrNull)
    // A non-blank display name wins; otherwise the text after the last '/' and then the last '\\'
    // of sourceUri is used, e.g. "a/b\\c.txt" gives "c.txt", and a URI ending in a separator gives
    // blank, so null.
    ShareTarget.CopyFileName -> request.items.firstOrNull()?.let { item ->
        item.displayName?.takeIf(String::isNotBlank)
            ?: item.sourceUri.substringAfterLast('/').substringAfterLast('\\').takeIf(String::isNotBlank)
    }
    else -> null
}

private fun resolveErrorKey(request: ShareRequest, target: ShareTarget): String = when (target) {
    ShareTarget.CopyText -> "share.text_required"
    // An empty item list yields items_required; otherwise the first item gave no local path.
    ShareTarget.CopyPath -> if (request.items.isEmpty()) "share.items_required" else "share.local_file_required"
    ShareTarget.CopyFileName -> if (request.items.isEmpty()) "share.items_required" else "share.source_uri_missing"
    else -> "share.provider_missing"
}

@Composable
fun rememberClipboardShareProvider(target: ShareTarget): ClipboardShareProvider {
    val writeClipboard = rememberClipboardWriter()
    val scope = rememberCoroutineScope()
    // The provider is rebuilt only when the target, writer or scope changes, so recompositions
    // reuse the same instance.
    return remember(target, writeClipboard, scope) {
        ClipboardShareProvider(
            target = target,
            writeClipboard = writeClipboard,
            launchOperation = { operation -> scope.launchClipboardWrite(operation) },
        )
    }
}

@Composable
fun rememberCopyTextShareProvider(): ClipboardShareProvider =
    rememberClipboardShareProvider(ShareTarget.CopyText)

/**
 * The write runs in a launched coroutine, so dispatch returns before the clipboard is written and
 * the outcome arrives later.
 */
private fun CoroutineScope.launchClipboardWrite(operation: suspend () -> Unit) {
    launch { operation() }
}
