package app.ui

import androidx.activity.ComponentActivity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.core.AppRatingGuide
import app.analytics.ConsentStatus
import app.analytics.ServiceRegistry
import app.core.CoreTestApplication
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MmGatesTest {
    private lateinit var activity: ComponentActivity

    @Before
    fun start() {
        CoreTestApplication.started
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    /** Before consent only the dialog shows: disagree records the refusal and leaves through onBack; a document opens as a page and back closes it; agree needs the box ticked, then the content shows and consent is saved. */
    @Test
    fun privacyConsentGate() {
        var exits = 0
        activity.setContent { MmTheme(state = MmThemeState(ThemeMode.Light)) { ConsentGate("m2m", onBack = { exits++ }) { MmText("CONTENT") } } }
        assertTrue("用户协议与隐私政策" in screenLabels(activity))
        assertFalse("CONTENT" in screenLabels(activity))
        clickLabel(activity, "不同意")
        assertEquals(1, exits)
        assertEquals(ConsentStatus.Rejected, ServiceRegistry.privacyConsent.state.value.status)
        clickLabel(activity, "《隐私政策》")
        clickLabel(activity, "返回")
        clickLabel(activity, "同意")
        assertFalse("CONTENT" in screenLabels(activity))
        clickLabel(activity, "我已阅读并同意")
        clickLabel(activity, "同意")
        assertTrue("CONTENT" in screenLabels(activity))
        assertEquals(ConsentStatus.Agreed, ServiceRegistry.privacyConsent.state.value.status)
    }

    /** Enough successful writes a day after install bring the rating dialog (a window of its own); later closes it until the next writes past the cooldown, rate hands on the review request. */
    @Test
    fun ratingPromptRateOrLater() {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
        val store = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(market, store)
        val guide = AppRatingGuide.instance
        val installed = guide.getLongPref("appRatingGuide.installTimeMs")
        val hour = 3_600_000L
        val requests = mutableListOf<Any>()
        activity.setContent { MmTheme(state = MmThemeState(ThemeMode.Light)) { ratingPromptEntry(onRateRequested = { requests += it }) } }
        for (h in listOf(1, 2, 25)) guide.onCoreWriteSuccess("convert", installed + h * hour)
        assertTrue("喜欢这个应用吗？" in dialogLabels())
        clickInDialog("稍后再说")
        assertNull(AppRatingGuide.promptState.value)
        // Later pushes the next prompt some writes on; past the 30-day cooldown it comes back.
        var h = 31 * 24
        while (AppRatingGuide.promptState.value == null && h < 32 * 24) guide.onCoreWriteSuccess("convert", installed + h++ * hour)
        clickInDialog("去好评")
        assertEquals(1, requests.size)
    }

    /** While the server rule says must-update the dialog covers the content and stays: back does nothing, the action only reports that no store opened. */
    @Test
    fun forceUpdateDialogStaysWhileMustUpdate() {
        activity.setContent { MmTheme(state = MmThemeState(ThemeMode.Light)) { MmOverlayPortalHost { ForceUpdateGate { MmText("CONTENT") } } } }
        assertFalse("发现新版本" in screenLabels(activity))
        ServiceRegistry.INSTANCE.appUpdateManager.updateFromServer("TRUE", 0)
        assertTrue(screenLabels(activity).containsAll(listOf("CONTENT", "发现新版本")))
        activity.onBackPressedDispatcher.onBackPressed()
        clickLabel(activity, "立即升级")
        assertTrue(screenLabels(activity).containsAll(listOf("发现新版本", "无法自动打开应用市场，请前往应用市场搜索并更新。")))
    }

    /** The confirm dialog (a window of its own) shows its title and message; confirm and cancel each reach their own handler. */
    @Test
    fun confirmDialogConfirmsAndCancels() {
        val events = mutableListOf<String>()
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) {
                MmConfirmDialog("Delete?", "Gone for good", onConfirm = { events += "confirm" }, onDismiss = { events += "dismiss" })
            }
        }
        assertTrue(dialogLabels().containsAll(listOf("Delete?", "Gone for good")))
        clickInDialog("确认")
        clickInDialog("取消")
        assertEquals(listOf("confirm", "dismiss"), events)
    }

    private fun dialogRoot(): SemanticsNode {
        shadowOf(Looper.getMainLooper()).idle()
        fun find(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }

    private fun dialogLabels() = texts(dialogRoot())

    private fun clickInDialog(label: String) {
        fun find(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull { find(it) } ?: n.takeIf { SemanticsActions.OnClick in it.config && label in texts(it) }
        find(dialogRoot())!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
