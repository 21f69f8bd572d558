/*
 * On disposal, calls resumePlayback on every item's state, creating missing ones through
 * getOrCreate, then detaches owner from holder if one exists.
 */
package app.media

import androidx.compose.runtime.DisposableEffectResult

class SessionsDisposableEffect(
    private val items: List<MediaPreviewItem>,
    private val holder: PreviewStateHolder?,
    private val owner: Any,
    private val itemStates: ItemStateCache,
) : DisposableEffectResult {
    override fun dispose() {
        items.forEach { item ->
            val state = itemStates.getOrCreate(item.id)
            state.resumePlayback()
        }
        holder?.detach(owner)
    }
}
