/*
 * Binds block to one item so it can later run with no arguments.
 */
package app.media

internal class ReceiverRunnable(
    private val block: (mediaPreviewItem: MediaPreviewItem) -> Unit,
    private val item: MediaPreviewItem,
) : () -> Unit {
    override fun invoke() {
        block(item)
    }
}
