package album.picker

import kotlinx.coroutines.flow.FlowCollector

// Requests the next page once the reported index comes within 12 items of the end of the list.
class LoadMoreCallback(
    private val canLoadMore: Boolean,
    private val isLoading: Boolean,
    private val onLoadMore: (() -> Unit)?,
    private val items: List<*>,
) : FlowCollector<Int> {
    override suspend fun emit(index: Int) {
        if (!canLoadMore || isLoading || onLoadMore == null) return
        // Example: with 40 items, indices 28 and above call onLoadMore; with 12 items or fewer,
        // every index does.
        if (index >= items.size - 12) {
            onLoadMore.invoke()
        }
    }
}
