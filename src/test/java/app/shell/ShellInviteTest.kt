package app.shell

import app.core.idleUntil
import android.os.Looper
import androidx.activity.ComponentActivity
import app.analytics.ServiceRegistry
import app.ui.clickLabel
import backend.LocalBackend
import com.drarinex.fire.app.m4s2mp4.MainActivity
import com.talretix.m4s2mp4.M4sToMp4ViewModel
import com.talretix.m4s2mp4.MainAction
import com.talretix.m4s2mp4.laidOutLabels
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

/** The invite page from the start (its own class: the Application starts once a JVM, and each test class gets its own). */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.drarinex.fire.app.m4s2mp4.M4s2Mp4Application::class)
class ShellInviteTest {
    /** For a signed-in account, the invite action opens the invite page, which shows the account's own code from the backend. */
    @Test
    fun invitePageShowsTheOwnCode() {
        val backend = LocalBackend.start()
        ServiceRegistry.getAccountStore().apply { setAccountNo("acct-1"); setSessionKey("session-1") }
        ShadowEnvironment.addExternalDir("emulated")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get() as ComponentActivity
        idle()
        clickLabel(activity, "I have read and agree to")
        clickLabel(activity, "Agree")
        val viewModel = MainActivity::class.java.getDeclaredMethod("getViewModel").let { it.isAccessible = true; it.invoke(activity) } as M4sToMp4ViewModel
        viewModel.handleIntent(MainAction.OpenInvite.INSTANCE)
        val code = backend.inviteCode(ServiceRegistry.INSTANCE.deviceId, "acct-1")
        idleUntil({ laidOutLabels(activity).toString() }) { code in laidOutLabels(activity) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
