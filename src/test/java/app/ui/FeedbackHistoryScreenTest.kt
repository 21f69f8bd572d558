/*
 * Seeds the local backend with one feedback entry and an admin reply. It then drives the history
 * screen, whose load, detail and reply callbacks come from page actions over a FeedbackRepository:
 * the list loads, tapping the entry opens its thread, the reply's URL is checked as a link
 * annotation, and a typed reply is sent. Loading is asynchronous, so every step waits on screen
 * labels before acting.
 */
package app.ui

import app.core.idleUntil
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.analytics.ServiceRegistry
import app.cms.CmsHttpClient
import app.core.CoreTestApplication
import app.core.callBackend
import app.feedback.FeedbackRepository
import app.feedback.FeedbackService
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
class FeedbackHistoryScreenTest {
    /**
     * Wraps idleUntil with a failure message built from the current labels and backend requests,
     * so a timeout shows what both the screen and the server held.
     */
    private fun waitFor(activity: ComponentActivity, backend: LocalBackend, done: () -> Boolean) {
        idleUntil({ "${screenLabels(activity)} ${backend.requests()}" }, done)
    }

    /** The history page lists the user's feedback from the backend, opens its thread (the admin's link a link) and sends a reply. */
    @Test
    fun listsOpensThreadAndReplies() {
        CoreTestApplication.started
        val backend = LocalBackend.start().apply { reset() }
        ServiceRegistry.getAccountStore().apply { setAccountNo("acct-1"); setSessionKey("session-1") }
        val service = FeedbackService(CmsHttpClient())
        // callBackend runs the suspend call against the local backend, and getOrThrow fails the
        // test at setup if creation fails. The returned id is what the admin reply is attached to.
        val id = callBackend(backend) { service.createFeedback("Where is my file?", "device", -1, null) }.getOrThrow().id
        // The full stop sits directly after the URL, so the link check below proves it is kept out
        // of the link range.
        val reply = "In Files: https://www.vendor.example/files."
        backend.replyAsAdmin(id, reply)
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The load list, load detail and reply callbacks passed below all come from this one
        // object built on the repository.
        val actions = MmFeedbackHistoryCapabilityPageActions.create(FeedbackRepository(service))
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) {
                MmFeedbackHistoryScreen("History", "Load failed", "Empty", "Admin", {}, actions.loadFeedbacks,
                    actions.loadFeedbackDetail, actions.replyFeedback)
            }
        }
        waitFor(activity, backend) { "Where is my file?" in screenLabels(activity) }
        clickLabel(activity, "Where is my file?")
        waitFor(activity, backend) { reply in screenLabels(activity) }
        // The admin's link shows as a link: tapping its range opens its url (the full stop left out).
        fun texts(node: SemanticsNode): List<AnnotatedString> = node.config.getOrNull(SemanticsProperties.Text).orEmpty() + node.children.flatMap { texts(it) }
        // Exactly one text on screen must equal the reply. Under the link tag there must be
        // exactly one annotation, and both its URL and the substring it spans must be the address
        // without the full stop.
        assertEquals(listOf("https://www.vendor.example/files".let { it to it }), texts(rootNode(activity)).single { it.text == reply }
            .getStringAnnotations("feedback_official_website_link", 0, reply.length).map { it.item to reply.substring(it.start, it.end) })

        // The first node with a set-text action is the thread's reply field.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull { find(it) }
        find(rootNode(activity))!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Found it"))
        shadowOf(Looper.getMainLooper()).idle()
        clickLabel(activity, "发送")
        waitFor(activity, backend) { "Found it" in screenLabels(activity) }
        // The messages field is serialized JSON. The regex collects every content value, and the
        // last one must be the reply just sent, so the earlier messages in the thread do not
        // affect the check.
        assertEquals("Found it", backend.feedback().single()["messages"].toString().let { Regex("\"content\":\"([^\"]*)\"").findAll(it).last().groupValues[1] })
    }
}
