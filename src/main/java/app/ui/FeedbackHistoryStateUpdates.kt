package app.ui

import androidx.compose.runtime.MutableState

/** Replaces the entry with the same id, as MmFeedbackHistoryScreen's replaceFeedback does; other ids leave the list unchanged. */
fun updateFeedbackItem(feedbackHistory: MutableState<List<FeedbackHistoryEntry>>, updated: FeedbackHistoryEntry) {
    feedbackHistory.value = feedbackHistory.value.map { current -> if (current.id == updated.id) updated else current }
}

fun updateExpandedItemId(expandedItemId: MutableState<Int?>, id: Int?) {
    expandedItemId.value = id
}

fun updateReplyTargetId(replyTargetId: MutableState<Int?>, id: Int?) {
    replyTargetId.value = id
}
