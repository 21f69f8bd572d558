/*
 * Composes the recommendation list page inside the theme, the overlay portal host and AppHost,
 * which supplies the manager and the intent opener. The test polls until the backend's "Audio
 * Cutter" entry is on screen. The page's request must carry the same app id in its query as in its
 * X-App-Id header. Tapping the entry must then start an activity with its deeplink.
 */
package app.recommend

import app.core.idleUntil
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import apphost.AppHost
import app.cms.CmsHttpClient
import app.core.CoreTestApplication
import app.ui.MmOverlayPortalHost
import app.ui.MmTheme
import app.ui.MmThemeState
import app.ui.ThemeMode
import app.ui.clickLabel
import app.ui.screenLabels
import backend.LocalBackend
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecommendationPageTest {
    /**
     * Under the app host, the recommendation page asks for the app's own id (the X-App-Id every
     * call sends) and lists the backend's apps; tapping one opens it by its deeplink.
     */
    @Test
    fun pageListsRecommendationsAndOpensOne() {
        // Read only for its side effect of starting the app before the backend and page are used.
        CoreTestApplication.started
        val backend = LocalBackend.start()
        // Compose resources need this provider registered before the page reads any resource.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = AppRecommendationManager(CmsHttpClient())
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) {
                MmOverlayPortalHost {
                    AppHost(manager, IntentAppOpener(activity.application)) { AppRecommendationListPage(scene = "m4s", onBack = {}) }
                }
            }
        }
        // Polls the main looper until the entry is drawn; a timeout message shows the screen's
        // labels and the backend's requests.
        idleUntil({ "${screenLabels(activity)} ${backend.requests()}" }) { "Audio Cutter" in screenLabels(activity) }
        // last picks the newest recommendations request, in case the page asked more than once.
        val sent = backend.requests().last { it.path == "/v1/app-recommendations" }
        // The whole query must equal app_id set to the header's value, so a different id or an
        // extra parameter fails here.
        assertEquals(sent.toString(), "app_id=${sent.header("X-App-Id")}", sent.query)
        clickLabel(activity, "Audio Cutter")
        assertEquals("audiocutter://open", shadowOf(activity).nextStartedActivity.dataString)
    }
}
