/*
 * Renders the feedback screen with a submit callback that calls FeedbackService, types text into
 * the first editable field, presses submit and waits until the local backend holds an entry. The
 * backend is reset first, so exactly one entry can be expected. An account number and session key
 * are put in the shared account store before the service is used.
 */
package app.ui

import app.core.idleUntil
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import app.analytics.ServiceRegistry
import app.cms.CmsHttpClient
import app.core.CoreTestApplication
import app.feedback.FeedbackService
import backend.LocalBackend
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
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
class FeedbackFormTest {
    /** The feedback form's text, submitted the way MainActivity's submitter does, reaches the backend. */
    @Test
    fun submittedTextReachesTheBackend() {
        CoreTestApplication.started
        val backend = LocalBackend.start().apply { reset() }
        ServiceRegistry.getAccountStore().apply { setAccountNo("acct-1"); setSessionKey("session-1") }
        val service = FeedbackService(CmsHttpClient())
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) {
                // The third lambda is the submitter: it launches on the main scope, replaces a
                // blank device string with "device", and folds createFeedback's result into
                // onResult as success or failure with its message. The fourth lambda returns no
                // attachments.
                feedbackScreenEntry({}, {}, { content, device, type, attachments, onResult ->
                    MainScope().launch {
                        service.createFeedback(content, device.ifBlank { "device" }, type, attachments)
                            .fold({ onResult(true, it.message) }, { onResult(false, it.message ?: "") })
                    }
                }, { Result.success(emptyList()) }, "Describe your issue")
            }
        }
        // Depth-first search for the first node with a set-text action, checking the node before
        // its children; on this screen that is the feedback text field.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull { find(it) }
        // The set-text semantics action enters the text without a keyboard or focus.
        find(rootNode(activity))!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("The merge lost its audio"))
        // Idling puts the new text into state before submit is clicked, so the submitter receives
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        clickLabel(activity, "提交")
        // Polls until the backend records feedback. On timeout, the message shows both the screen
        // labels and the backend requests.
        idleUntil({ "${screenLabels(activity)} ${backend.requests()}" }) { backend.feedback().isNotEmpty() }
        // The stored content is a JSON value, so its surrounding quotes are trimmed before the
        // comparison.
        assertEquals("The merge lost its audio", backend.feedback().single()["content"].toString().trim('"'))
    }
}
