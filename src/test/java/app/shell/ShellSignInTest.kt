package app.shell

import androidx.activity.ComponentActivity
import app.analytics.ServiceRegistry
import app.core.idleUntil
import java.time.Duration
import app.pay.PurchaseState
import app.ui.clickLabel
import backend.LocalBackend
import com.drarinex.fire.app.m4s2mp4.MainActivity
import com.talretix.m4s2mp4.clickInDialog
import com.talretix.m4s2mp4.laidOutLabels
import app.core.UiStrings
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import pay.PayModule

/** Sign-in from the start, WeChat's part played by [WechatHost] (its own class: one start a JVM). */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.drarinex.fire.app.m4s2mp4.M4s2Mp4Application::class)
class ShellSignInTest {
    /**
     * Me > Sign in opens the account page; its WeChat sign-in reaches the backend's account, whose
     * nickname the page shows. Signing out ends the session; signed in again, deleting the account
     * releases it at the backend and ends the session too.
     */
    @Test
    fun signInShowsTheNicknameSignOutAndDeleteEndTheSession() {
        val backend = LocalBackend.start()
        WechatHost.install()
        ShadowEnvironment.addExternalDir("emulated")
        val activity = startAgreed()
        val vm = (MainActivity::class.java.getDeclaredMethod("getPayModule").let { it.isAccessible = true; it.invoke(activity) } as PayModule).viewModel
        clickLabel(activity, "Me")
        val appId = ServiceRegistry.INSTANCE.deviceId
        val store = ServiceRegistry.getAccountStore()
        val state = { "${vm.uiState.value} ${vm.loginProgress.value} ${laidOutLabels(activity)} ${backend.requests()}" }

        WechatHost.signIn(activity, "Sign in", "code-1")
        // The "Signing in…" overlay closes once the answer is in.
        awaitFrames(state) { backend.wechatAccount(appId, "code-1")?.nickName in laidOutLabels(activity) && "Signing in…" !in laidOutLabels(activity) }
        val account = backend.wechatAccount(appId, "code-1")!!
        assertEquals(account.accountNo, store.getAccountNo())
        // The page's WeChat row is the current sign-in, not "Not linked".
        awaitFrames(state) { laidOutLabels(activity).containsAll(listOf("WeChat", "Signed in")) && "Not linked" !in laidOutLabels(activity) }

        confirmOnPage(activity, "Sign out")
        awaitFrames(state) { !vm.isLoggedIn() && store.getAccountNo() == "" && "Sign in with WeChat" in laidOutLabels(activity) }

        clickLabel(activity, "Sign in with WeChat")
        WechatHost.answerAuth("code-1")
        awaitFrames(state) { vm.uiState.value is PurchaseState.LoggedIn }
        assertEquals(account.accountNo, store.getAccountNo())
        confirmOnPage(activity, "Delete account")
        awaitFrames(state) {
            "$appId/${account.accountNo}" in backend.releasedAccounts() && vm.uiState.value == PurchaseState.LoggedOut.INSTANCE &&
                !vm.isLoggedIn() && store.getSessionKey().isNullOrEmpty()
        }
    }

    /** Clicks the page's [button], then its confirm dialog's confirm. */
    private fun confirmOnPage(activity: ComponentActivity, button: String) {
        awaitFrames({ laidOutLabels(activity).toString() }) { button in laidOutLabels(activity) }
        clickLabel(activity, button)
        awaitFrames({ "no dialog" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickInDialog(UiStrings.englishStrings.values[33] as String)
    }
}
