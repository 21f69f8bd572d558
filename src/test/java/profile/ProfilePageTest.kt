package profile

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.core.AppLanguage
import app.core.CoreTestApplication
import app.ui.MmOverlayPortalHost
import app.ui.MmTheme
import app.ui.MmThemeState
import app.ui.ThemeMode
import app.ui.clickLabel
import app.ui.screenLabels
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import user.vip.ReviewAccessPolicyStateKt
import user.vip.VipStatusFormatterKt
import user.vip.VipStatusSnapshot

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfilePageTest {
    /** Signed out and unpaid (as the shell calls it): the VIP header reads "not active"; each entry reaches its handler. */
    @Test
    fun profileEntriesCallTheirHandlersAndVipHeaderShowsUnpaid() {
        CoreTestApplication.started
        val events = mutableListOf<String>()
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) {
                MmOverlayPortalHost {
                    M4sProfileScreenKt.M4sProfileScreen(
                        MmThemeState(ThemeMode.Light), false, false, "", "", "",
                        VipStatusFormatterKt.vipStatusText(VipStatusSnapshot(false, 0), AppLanguage.ZH, currentComposer, 0),
                        ReviewAccessPolicyStateKt.rememberReviewAccessPolicy(false, currentComposer, 0),
                        { events += "account" }, { events += "vip" }, { events += "theme" }, { events += "function" },
                        { events += "legal" }, { events += "feedback" }, { events += "invite" }, { events += "rate" },
                        { events += "update" }, { events += "debug" }, false, false, false, currentComposer, 0, 0, 0, 0,
                    )
                }
            }
        }
        assertTrue(screenLabels(activity).toString(), "未开通会员" in screenLabels(activity))
        for (label in listOf("登录/注册", "未开通会员", "外观设置", "功能设置", "我的邀请码", "意见反馈", "给我们一个好评吧", "信息")) clickLabel(activity, label)
        assertEquals(listOf("account", "vip", "theme", "function", "invite", "feedback", "rate", "legal"), events)
    }
}
