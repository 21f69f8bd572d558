/*
 * Drives the app from a fresh start through a WeChat sign-in and then opens the invite page,
 * checking it against what LocalBackend records. The sign-in must finish before anything else,
 * because the backend keys both the account and its invite code by the device id and the account
 * number. The page is opened by sending an action straight to the activity's view model, not by
 * tapping through the tabs. The test then tries Submit with nothing typed, and after that with a
 * friend's code.
 */
package app.shell

import app.core.idleUntil
import java.time.Duration
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import app.analytics.ServiceRegistry
import app.ui.clickLabel
import app.ui.rootNode
import backend.LocalBackend
import com.drarinex.fire.app.m4s2mp4.MainActivity
import com.talretix.m4s2mp4.M4sToMp4ViewModel
import com.talretix.m4s2mp4.MainAction
import com.talretix.m4s2mp4.laidOutLabels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** The invite page from the start (its own class: the Application starts once a JVM, and each test class gets its own). */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.drarinex.fire.app.m4s2mp4.M4s2Mp4Application::class)
class ShellInviteTest {
    /**
     * Signed in with WeChat ([WechatHost]), the invite action opens the invite page, which shows the
     * account's own code from the backend, with the stand-in's reward name in its footers and copied
     * invite message; an empty code gets the page's own answer, and a friend's
     * typed code is bound at the backend.
     */
    @Test
    fun invitePageShowsTheOwnCodeAndBindsATypedCode() {
        // The backend and the installed WeChat package must both be ready before startAgreed,
        // since WechatHost.install has to run before the app first talks to the OpenSDK.
        val backend = LocalBackend.start()
        WechatHost.install()
        ShadowEnvironment.addExternalDir("emulated")
        val activity = startAgreed()
        clickLabel(activity, "Me")
        val appId = ServiceRegistry.INSTANCE.deviceId
        WechatHost.signIn(activity, "Sign in", "code-1")
        // Waits until the locally stored account number matches the backend's account for
        // "code-1", so that accountNo below is read only after the sign-in is complete.
        awaitFrames({ laidOutLabels(activity).toString() }) { backend.wechatAccount(appId, "code-1")?.accountNo == ServiceRegistry.getAccountStore().getAccountNo() }
        val accountNo = backend.wechatAccount(appId, "code-1")!!.accountNo
        // getViewModel is not public, so reflection makes it accessible and calls it on the
        // running activity.
        val viewModel = MainActivity::class.java.getDeclaredMethod("getViewModel").let { it.isAccessible = true; it.invoke(activity) } as M4sToMp4ViewModel
        viewModel.handleIntent(MainAction.OpenInvite.INSTANCE)
        // The code the backend issued for this account; the page must show it as one of its
        // labels.
        val code = backend.inviteCode(appId, accountNo)
        awaitFrames({ laidOutLabels(activity).toString() }) { code in laidOutLabels(activity) }
        // Both footers come from the backend's reward data, and "0 invited" holds because no
        // friend has bound this account's code yet.
        assertTrue(laidOutLabels(activity).toString(), "7 days of VIP for each friend you invite; 0 invited so far" in laidOutLabels(activity))
        assertTrue(laidOutLabels(activity).toString(), "Enter a code to get 7 days of VIP" in laidOutLabels(activity))
        clickLabel(activity, "Copy invite")
        val clip = activity.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        // The copied message may start with any text, but it must end with the code and the
        // reward.
        assertTrue(clip, clip.endsWith("Enter my invite code $code to get 7 days of VIP"))

        awaitFrames({ laidOutLabels(activity).toString() }) { "Submit" in laidOutLabels(activity) }
        // Submit with an empty field must be answered on the device with a toast and must send no
        // set_invite_code request.
        clickLabel(activity, "Submit")
        assertTrue(ShadowToast.getTextOfLatestToast().orEmpty().isNotEmpty())
        assertTrue(backend.requests().none { it.path == "/v1/invite/set_invite_code" })

        val friendCode = backend.inviteCode(appId, "friend-1")
        // A depth-first search that takes the first node with a SetText action, starting from the
        // root.
        fun field(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull { field(it) }
        field(rootNode(activity))!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(friendCode))
        // The typed code is looked for in all labels joined together, so it can match even when it
        // is not one whole label.
        awaitFrames({ laidOutLabels(activity).toString() }) { friendCode in laidOutLabels(activity).joinToString("") }
        clickLabel(activity, "Submit")
        awaitFrames({ laidOutLabels(activity).toString() }) { "Invite code entered" in laidOutLabels(activity) }
        awaitFrames({ laidOutLabels(activity).toString() }) { "You got 7 days of VIP" in laidOutLabels(activity) }
        // The backend now holds the friend's code as bound to this device and account.
        assertEquals(friendCode, backend.boundInviteCode(appId, accountNo))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

}
