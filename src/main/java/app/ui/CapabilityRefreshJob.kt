/*
 * Runs one refresh call for an item and writes its Result into state that the caller owns. On
 * success the refreshed entry is passed on, the item's message is blanked, and its error and
 * ignored request key are removed. On failure an error message is stored instead.
 */
package app.ui

import androidx.compose.runtime.MutableState

suspend fun capabilityRefreshJob(
    refresh: suspend (Int, String) -> Result<FeedbackHistoryEntry>,
    itemId: Int,
    requestKey: String,
    resultMessages: MutableMap<Int, String>,
    refreshErrors: MutableMap<Int, String>,
    ignoredRequestKeys: MutableMap<Int, String>,
    feedbackHistory: MutableState<List<FeedbackHistoryEntry>>,
    expandedItemId: MutableState<Int?>,
    capabilityRefreshFailedText: String,
    refreshingItemId: MutableState<Int?>
) {
    try {
        // A failure whose exception has no message falls back to capabilityRefreshFailedText.
        refresh(itemId, requestKey).onSuccess { refreshed ->
            updateFeedbackItem(feedbackHistory, refreshed)
            resultMessages[itemId] = ""
            refreshErrors.remove(itemId)
            ignoredRequestKeys.remove(itemId)
            updateExpandedItemId(expandedItemId, refreshed.id)
        }.onFailure { error ->
            refreshErrors[itemId] = error.message ?: capabilityRefreshFailedText
        }
    } finally {
        // This sits in finally, so the refreshing marker is cleared even when refresh throws or
        // the coroutine is cancelled, not only when a failed Result comes back.
        updateReplyTargetId(refreshingItemId, null)
    }
}
