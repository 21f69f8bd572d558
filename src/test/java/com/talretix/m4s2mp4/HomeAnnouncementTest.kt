/*
 * Seeds a local backend with a released feature config that holds a home announcement. It then
 * loads the user order through the pay module, which brings the config with it. Finally it
 * composes the home screen and checks that the announcement's title and content are on screen. The
 * order must reach code 200 before the screen is composed, which idleUntil waits for; after
 * setContent the main looper is idled once before the texts are read.
 */
package com.talretix.m4s2mp4

import app.core.idleUntil
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.cms.CmsHttpClient
import app.core.CoreTestApplication
import app.ffmpeg.FFmpegRunner
import app.pay.PaymentIntent
import app.pay2.WechatAuthenticator
import app.pay2.WechatPaymentGateway
import app.ui.MmTheme
import app.ui.MmThemeState
import app.ui.ThemeMode
import app.ui.rootNode
import backend.LocalBackend
import component.ComponentRegistry
import kotlinx.coroutines.MainScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pay.createPayModule
import wechat.WechatClient

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeAnnouncementTest {
    /** An announcement released in the backend's feature config comes with the user order and shows on the home page. */
    @Test
    fun releasedAnnouncementShowsOnTheHomePage() {
        // Read before anything else; the returned application supplies the WeChat client's context
        // and the files directory.
        val app = CoreTestApplication.started
        val backend = LocalBackend.start()
        // Releases config r1 for the test app id with a single key, whose payload carries the id,
        // title and content the screen must show.
        backend.releaseFeatureConfig("test-app-id", "r1", Json.parseToJsonElement(
            """{"announcement.home.payload": {"announcement_id": "a1", "title": "Notice", "content": "Service upgrade tonight"}}""",
        ).jsonObject)
        val client = WechatClient(app)
        // The authenticator and payment gateway factories are both built on the same WeChat
        // client.
        val pay = createPayModule(CmsHttpClient(), ComponentRegistry, { WechatAuthenticator(client, it) }, { _, http -> WechatPaymentGateway(client, http) })
        pay.viewModel.handleIntent(PaymentIntent.Load)
        // Waits for the order state to carry code 200; the first lambda describes the wait and
        // includes the requests the backend recorded.
        idleUntil({ "user order: ${backend.requests()}" }) { pay.viewModel.orderState.value?.code == 200 }
        // Registers the Compose resources context provider so the composables can load resources
        // under Robolectric.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val vm = M4sToMp4ViewModel(FFmpegRunner(), app.filesDir.path, null, MainScope())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MmTheme(state = MmThemeState(ThemeMode.Light)) { HomeScreenKt.HomeScreen(vm, currentComposer, 0) } }
        shadowOf(Looper.getMainLooper()).idle()
        // Same depth-first text collection as in the files test: a node's texts, then its
        // children's.
        fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
        // containsAll checks presence only, not order or count.
        assertTrue(texts(rootNode(activity)).containsAll(listOf("Notice", "Service upgrade tonight")))
    }
}
