/*
 * Bundles the callbacks a feedback history page calls and builds a repository-backed set whose
 * results are mapped to UI entries.
 */
package app.ui

import app.feedback.FeedbackRepository
import app.ui.FeedbackHistoryEntry as FeedbackDetailUi

/**
 * The defaults need no backend: loading gives an empty list, and the detail and reply actions are
 * null.
 */
data class MmFeedbackHistoryCapabilityPageActions(
    val onBack: () -> Unit = {},
    val loadFeedbacks: suspend () -> Result<List<FeedbackDetailUi>> = { Result.success(emptyList()) },
    val loadFeedbackDetail: (suspend (Int) -> Result<FeedbackDetailUi>)? = null,
    val replyFeedback: (suspend (Int, String) -> Result<FeedbackDetailUi>)? = null,
) {
    companion object {
        /**
         * Each lambda forwards to the controller and converts the success value with toDetailUi; a
         * failed Result passes through map unchanged.
         */
        fun create(
            controller: FeedbackRepository,
            onBack: () -> Unit = {},
        ): MmFeedbackHistoryCapabilityPageActions {
            return MmFeedbackHistoryCapabilityPageActions(
                onBack = onBack,
                loadFeedbacks = {
                    controller.fetchPageData().map { items -> items.map { it.toDetailUi() } }
                },
                loadFeedbackDetail = { feedbackId ->
                    controller.fetchPage(feedbackId).map { it.toDetailUi() }
                },
                replyFeedback = { feedbackId, msg ->
                    controller.fetchFeedbackDetail(feedbackId, msg).map { it.toDetailUi() }
                },
            )
        }
    }
}
