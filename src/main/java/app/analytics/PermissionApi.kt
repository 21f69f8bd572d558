package app.analytics

import kotlinx.coroutines.flow.StateFlow

/**
 * Access to the device's photo and video library: the current access state, re-read by refresh.
 * The registry keeps one under setPermissionApi; NoOpReviewStore stands in when none is set.
 */
interface PermissionApi {
    val state: StateFlow<PermissionCallback>

    fun refresh()

    /** Asks for access to the given media where a prompt can be shown; returns the state after. */
    suspend fun requestAccess(scope: MediaScope): PermissionCallback

    /** The holder of this access stops; an implementation with nothing to release ignores it. */
    fun onStop() {}

    /** What access was granted, for which media, and whether a rationale should be shown. */
    data class PermissionCallback(
        val status: AccessStatus,
        val scope: MediaScope = MediaScope.ImagesAndVideos,
        val rationale: Boolean = false,
    )

    enum class AccessStatus { None, Limited, Full }

    enum class MediaScope { Images, Videos, ImagesAndVideos }
}
