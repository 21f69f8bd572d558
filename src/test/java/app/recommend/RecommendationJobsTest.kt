/*
 * Fetches recommendations for the test app id from the local backend and checks both the target
 * products and their order. It then checks that the manager's cache holds a fresh copy. The first
 * item is opened through the intent opener, which must report success and start an activity with
 * that item's deeplink.
 */
package app.recommend

import app.cms.CmsHttpClient
import app.core.CoreTestApplication
import app.core.callBackend
import backend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Recommendations listed from the backend, cached, and one opened by its deeplink. */
@RunWith(RobolectricTestRunner::class)
class RecommendationJobsTest {
    private val app = CoreTestApplication.started
    private val backend = LocalBackend.start()

    /**
     * Runs the suspend block against the backend through callBackend and returns its value.
     */
    private fun <T> call(block: suspend () -> T): T = callBackend(backend, block)

    @Test
    fun recommendationsListedAndOneOpened() {
        val manager = AppRecommendationManager(CmsHttpClient())
        val request = AppRecommendationRequest("test-app-id", "m4s") // CoreTestApplication's app id, the one the backend serves
        // getOrThrow rethrows a failed fetch, so the test fails with its cause.
        val result = call { manager.fetchRecommendation(request) }.getOrThrow()
        assertEquals(listOf("audio_cutter", "video_compressor"), result.items.map { it.targetProduct })
        assertTrue(manager.getCachedRecommendation(request)!!.isFresh)

        var opened: Boolean? = null
        // The callback gets whether opening worked; opened stays null if it is never called.
        IntentAppOpener(app).openRecommendation(result.items.first()) { opened = it }
        assertEquals(true, opened)
        // Robolectric records started activities, so the next one shows the deeplink that was
        // sent.
        assertEquals("audiocutter://open", shadowOf(app).nextStartedActivity.dataString)
    }
}
