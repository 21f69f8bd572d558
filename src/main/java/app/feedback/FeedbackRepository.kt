/*
 * Wraps a FeedbackService so callers get Result values for a detail lookup by id, a one-page
 * listing sized by pageSize, and posting a reply followed by a detail reload.
 */
package app.feedback

import com.drarinex.fire.feedback.FeedbackDetail

class FeedbackRepository(
    private val service: FeedbackService,
    private val pageSize: Int = DEFAULT_PAGE_SIZE
) {
    suspend fun fetchPage(id: Int): Result<FeedbackDetail> {
        return service.getFeedbackDetail(id)
    }

    suspend fun fetchPageData(page: Int = -1): Result<List<FeedbackDetail>> {
        // Always requests page 0 with pageSize items, and forwards the argument as type, which
        // defaults to -1.
        return service.getMyFeedbacks(
            page = 0,
            count = pageSize,
            type = page
        ).map { it.items }
    }

    suspend fun fetchFeedbackDetail(id: Int, content: String): Result<FeedbackDetail> {
        val reply = service.replyFeedback(id, content)
        // A failed reply returns its failure at once and skips the reload.
        val replyDetail = reply.getOrElse { return Result.failure(it) }
        // Falls back to the reply's detail when reloading the detail fails
        val detail = service.getFeedbackDetail(id).getOrElse { replyDetail }
        return Result.success(detail)
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 8
    }
}
