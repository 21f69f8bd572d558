/*
 * Drives the invite page against the local backend under Robolectric. The test logs in as acct-1
 * and renders the page, then waits until the page shows acct-1's own code, which proves the page
 * has loaded from the backend. It types acct-2's code in lowercase into the code field and
 * submits. It then waits for the filled-in notice and checks that the backend bound acct-2's code,
 * in its original form, to acct-1.
 */
package app.invite

import app.core.idleUntil
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import app.analytics.ServiceRegistry
import app.cms.CmsHttpClient
import app.core.CoreTestApplication
import app.ui.MmTheme
import app.ui.MmThemeState
import app.ui.ThemeMode
import app.ui.clickLabel
import app.ui.rootNode
import app.ui.screenLabels
import backend.LocalBackend
import component.ComponentRegistry
import invite.createInviteModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvitePageTest {
    /** On the invite page, typing a friend's code into the cells and submitting binds it at the backend and shows its answer. */
    @Test
    fun bindingACodeOnThePage() {
        // Reading started brings up the process-wide application and backend once; later tests
        // reuse them.
        CoreTestApplication.started
        val backend = LocalBackend.start()
        // acct-1 becomes the logged-in account, whose code the page shows and to which the
        // friend's code gets bound.
        ServiceRegistry.getAccountStore().apply { setAccountNo("acct-1"); setSessionKey("session-1") }
        val appId = ServiceRegistry.INSTANCE.deviceId
        val friendCode = backend.inviteCode(appId, "acct-2")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) { InvitePage(createInviteModule(CmsHttpClient(), ComponentRegistry).viewModel) {} }
        }
        waitFor(activity) { backend.inviteCode(appId, "acct-1") in screenLabels(activity) }

        // Depth-first search for the first node that accepts SetText, which is the code input.
        fun field(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull { field(it) }
        // The code is typed lowercase, yet the assertion below expects the original code to be
        // bound.
        field(rootNode(activity))!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(friendCode.lowercase()))
        clickLabel(activity, "提交")
        waitFor(activity) { "已填写邀请码" in screenLabels(activity) }
        assertEquals(friendCode, backend.boundInviteCode(appId, "acct-1"))
    }

    /**
     * On timeout, idleUntil fails with the labels then on screen.
     */
    private fun waitFor(activity: ComponentActivity, done: () -> Boolean) {
        idleUntil({ screenLabels(activity).toString() }, done)
    }
}
