/*
 * Starts each legacy info screen through an explicit intent and checks what it does in response:
 * the page it loads, the activity it opens, the flag or event it records, or the prefix it saves.
 * The start helper sets the component and runs the full lifecycle. The v helper fails fast when a
 * view is missing. Several tests click a control and then read the shadow's started intent, the
 * latest dialog or the recorded events.
 */
package com.drarinex.legacy

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.drarinex.base.app.BaseApplication
import com.drarinex.apprecommend.name.NameFormatActivity
import com.drarinex.common.activity.AboutActivity
import com.drarinex.common.activity.LoginInfoActivity
import com.drarinex.common.activity.PrivacyActivity
import com.drarinex.common.activity.RewardAdActivity
import com.drarinex.common.storage.SharedPrefsHelper
import com.drarinex.m4s2mp4.R
import com.drarinex.m4s2mp4.activity.setting.FeedbackActivity
import com.drarinex.m4s2mp4.activity.setting.SettingActivity
import com.drarinex.m4s2mp4.activity.web.WebviewActivity
import com.drarinex.m4s2mp4.common.settings.ActionTracker
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView
import com.umeng.analytics.MobclickAgent
import android.app.AlertDialog
import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The legacy info screens, each started by intent the way MeFragment starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LegacyInfoScreensTest {

    /**
     * The BaseApplication instance that Robolectric created from the class-level config.
     */
    private val context = ApplicationProvider.getApplicationContext<BaseApplication>()

    /**
     * Sets the intent's component to the requested activity and runs it through create, start and
     * resume.
     */
    private inline fun <reified A : android.app.Activity> start(intent: Intent = Intent()) =
        Robolectric.buildActivity(A::class.java, intent.setClass(context, A::class.java)).setup().get()

    /**
     * Asserts with !! that the view exists, so a missing id fails right here rather than in a
     * later call.
     */
    private fun <T : View> android.app.Activity.v(id: Int): T = findViewById<T>(id)!!

    @Test
    fun privacyPageLoadsTheAssetPickedByItsCode() {
        // The display code in the extra picks the bundled HTML asset. Here, 3 must load
        // disclaimer.html.
        val activity = start<PrivacyActivity>(Intent().putExtra("KEY_DISPLAY_HTML", 3))
        val webView = activity.v<WebView>(R.id.webview)
        assertEquals("file:///android_asset/disclaimer.html", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun webviewLoadsTheUrlExtra() {
        // The URL extra is loaded into the WebView unchanged.
        val activity = start<WebviewActivity>(Intent().putExtra("URL", "https://beian.miit.gov.cn/").putExtra("TITLE", "ICP"))
        assertEquals("https://beian.miit.gov.cn/", shadowOf(activity.v<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun aboutItemOpensPrivacyPageWithItsCode() {
        val activity = start<AboutActivity>()
        val list = activity.v<QMUIGroupListView>(R.id.a)
        val items = ArrayList<View>()
        // The text match is an inner view of the row, so the loop walks up the parents to the list
        // item itself.
        list.findViewsWithText(items, context.getString(R.string.a), View.FIND_VIEWS_WITH_TEXT)
        var item: View = items.first()
        while (item !is QMUICommonListItemView) item = item.parent as View
        // Reflection reads the private layout helper to check that the row's bottom divider inset
        // equals a dimension resource.
        val helper = com.qmuiteam.qmui.layout.QMUIConstraintLayout::class.java.getDeclaredField("mLayoutHelper").apply { isAccessible = true }.get(item)
        assertEquals(context.resources.getDimensionPixelSize(R.dimen.a), helper.javaClass.getDeclaredField("mBottomDividerInsetLeft").apply { isAccessible = true }.get(helper))
        item.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PrivacyActivity::class.java.name, next.component!!.className)
        // This row opens the privacy page with display code 1.
        assertEquals(1, next.getIntExtra("KEY_DISPLAY_HTML", 0))
    }

    @Test
    fun loginInfoLogsOutAfterConfirmation() {
        val activity = start<LoginInfoActivity>()
        val logout = activity.v<Button>(R.id.login_out_btn)
        assertEquals(View.VISIBLE, logout.visibility)
        logout.performClick()
        // Idling lets the confirmation dialog show. The second idle lets the logout that the
        // positive button triggers finish.
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Logging out sets this flag in shared preferences and closes the screen.
        assertTrue(SharedPrefsHelper.getInstance().getBoolean("APP_IS_LOGIN_OUT_ACCOUT"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun settingSwitchStoresTheDiscoverFlag() {
        val activity = start<SettingActivity>()
        val list = activity.v<QMUIGroupListView>(R.id.setting_list)
        // The flag starts off, and checking the row's switch stores it at once, with no separate
        // save.
        assertFalse(ActionTracker.isEnabled())
        val views = ArrayList<View>()
        list.findViewsWithText(views, context.getString(R.string.setting_enable_discover_bilibili_cache), View.FIND_VIEWS_WITH_TEXT)
        var row: View = views.first()
        while (row !is QMUICommonListItemView) row = row.parent as View
        row.switch.isChecked = true
        assertTrue(ActionTracker.isEnabled())
    }

    @Test
    fun feedbackIsSentAsAnEventWithDeviceInfo() {
        val activity = start<FeedbackActivity>()
        activity.v<EditText>(R.id.edit_text).setText("合并后没有声音")
        activity.v<Button>(R.id.submit_suggestion).performClick()
        val event = MobclickAgent.EVENTS.last { it.key == "event_feedback" }
        // The stored suggestion is the typed text, followed by a type of -1 and the device info.
        assertTrue(event.value["suggestion"]!!.startsWith("合并后没有声音 | type:-1 | deviceInfo:"))
        // The field is cleared after sending.
        assertEquals("", activity.v<EditText>(R.id.edit_text).text.toString())
    }

    @Test
    fun rewardAdRecordsTheRewardAndCloses() {
        val activity = start<RewardAdActivity>()
        // Idling runs the reward path, which records an event and finishes the activity.
        ShadowLooper.idleMainLooper()
        assertTrue(MobclickAgent.EVENTS.any { it.key == "reward_ad" })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nameFormatPreviewsAndSavesTheNewPrefix() {
        val activity = start<NameFormatActivity>()
        activity.v<EditText>(R.id.name_prefix_edit).setText("MY")
        // The preview updates as the prefix is typed, showing the prefix followed by an
        // underscore.
        assertTrue(activity.v<android.widget.TextView>(R.id.preview_video).text.startsWith("MY_"))
        activity.v<Button>(R.id.name_format_save).performClick()
        // Saving writes the prefix to the NameFormatManager singleton and closes the screen.
        assertEquals("MY", naming.NameFormatManager.getInstance().nameFormatInfo.prefix)
        assertTrue(activity.isFinishing)
    }
}
