/*
 * Hosts each tab fragment in a plain AppCompatActivity with the app theme and drives it. Rows are
 * found by their text, clicks are checked through the next started activity, and background work
 * is flushed by idling loopers. The launcher tests grant storage permissions first and steer by
 * the APP_IS_SHOWED_PRIVACY_DIALOG flag in SharedPrefsHelper. When the flag is unset a consent
 * dialog comes first; when it is set the launcher goes on to AppMainActivity.
 */
package com.drarinex.legacy

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.drarinex.base.app.BaseApplication
import com.drarinex.common.activity.LoginInfoActivity
import com.drarinex.common.activity.PrivacyActivity
import android.webkit.WebView
import com.drarinex.common.storage.SharedPrefsHelper
import com.drarinex.m4s2mp4.R
import com.drarinex.m4s2mp4.activity.LauncherActivity
import com.drarinex.m4s2mp4.activity.main.AppMainActivity
import com.drarinex.m4s2mp4.activity.main.maintab.MainFragment
import com.drarinex.m4s2mp4.activity.main.metab.MeFragment
import com.drarinex.m4s2mp4.activity.main.outfiletab.OutFileTabFragment
import com.drarinex.m4s2mp4.activity.setting.FeedbackActivity
import com.drarinex.m4s2mp4.module.data.VideoData
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import event.VideoEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import com.drarinex.apprecommend.netgif.NetGifDetailActivity
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import java.io.File

/** The legacy tab pages, each shown in a host activity the way the tab shell shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LegacyTabsTest {

    private val context = ApplicationProvider.getApplicationContext<BaseApplication>()

    /**
     * The theme is applied before setup so it is in place when the activity is created. commitNow
     * adds the fragment under the content view at once, so its view exists when host returns.
     */
    private fun host(fragment: Fragment): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /**
     * Takes the first view whose text contains the given text and climbs its parents to the
     * enclosing QMUICommonListItemView, so the click lands on the row. No match throws from
     * first(), and climbing past the view tree fails in the cast.
     */
    private fun row(root: View, text: String): View {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var row = found.first()
        while (row !is QMUICommonListItemView) row = row.parent as View
        return row
    }

    @Test
    fun meTabOpensFeedbackAndTheAccountPage() {
        val fragment = MeFragment()
        val activity = host(fragment)
        // nextStartedActivity hands out each started intent once, in order, so each check sees the
        // click just made.
        row(fragment.requireView(), context.getString(R.string.feedback_title)).performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        row(fragment.requireView(), context.getString(R.string.account_info_title)).performClick()
        assertEquals(LoginInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        fragment.requireView().findViewById<View>(R.id.user_agreement)!!.performClick()
        // The agreement intent is run to show which page the privacy screen loads.
        val terms = Robolectric.buildActivity(PrivacyActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("file:///android_asset/user.html", shadowOf(terms.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun fileTabListsANewOutputAndDropsItOnceTheFileIsGone() {
        val fragment = OutFileTabFragment()
        host(fragment)
        // vipView is private and is read by reflection; it must be visible on a fresh tab.
        val vip = OutFileTabFragment::class.java.getDeclaredField("vipView").apply { isAccessible = true }.get(fragment) as View
        assertEquals(View.VISIBLE, vip.visibility)
        val out = File(context.filesDir, "out_1.mp4").apply { writeBytes(ByteArray(16)) }
        val data = VideoData().apply { path = out.path; name = out.name }
        // A 16-byte output file is posted as a VideoEvent on the default EventBus. Idling the main
        // looper delivers it, and the list gains one row naming the file.
        EventBus.getDefault().post(VideoEvent(1, data))
        ShadowLooper.idleMainLooper()
        val list = fragment.requireView().findViewById<LinearLayout>(R.id.out_file_list)!!
        assertEquals(1, list.childCount)
        assertTrue((list.getChildAt(0) as TextView).text.startsWith("out_1.mp4"))
        out.delete()
        // With the file gone, onShown(1) rechecks the list. The check is flushed by main,
        // background for 100 ms, then main again, after which the row is gone.
        fragment.onShown(1)
        ShadowLooper.idleMainLooper()
        shadowOf(shared.lib.core.thread.ThreadManager.getHandler("BackGround_HandlerThread").looper).idleFor(java.time.Duration.ofMillis(100))
        ShadowLooper.idleMainLooper()
        assertEquals(0, list.childCount)
    }

    private fun launch(): LauncherActivity {
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        return Robolectric.buildActivity(LauncherActivity::class.java, Intent(context, LauncherActivity::class.java)).setup().get()
    }

    @Test
    fun launcherAsksForPrivacyConsentThenOpensTheTabShell() {
        val launcher = launch()
        // Accepting the consent dialog stores the privacy flag and, after the main looper idles,
        // starts the tab shell.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(SharedPrefsHelper.getInstance().getBoolean("APP_IS_SHOWED_PRIVACY_DIALOG"))
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(AppMainActivity::class.java.name, next.component!!.className)
        val shell = Robolectric.buildActivity(AppMainActivity::class.java, next).setup().get()
        val pager = shell.findViewById<ViewPager>(R.id.view_pager)!!
        // The shell has three tabs and resumes the MainFragment page; back from page 2 moves the
        // pager to page 1.
        assertEquals(3, shell.findViewById<QMUITabSegment>(R.id.tabs)!!.tabCount)
        assertTrue(shell.supportFragmentManager.fragments.any { it is MainFragment && it.isResumed })
        pager.setCurrentItem(2, false)
        shell.onBackPressed()
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun laterLaunchTriesTheSplashAdAndGoesOnWhenNoneComes() {
        SharedPrefsHelper.getInstance().putBoolean("APP_IS_SHOWED_PRIVACY_DIALOG", true)
        val launcher = launch()
        // With consent stored, the cancel view shows at once. Once the main looper idles with no
        // splash ad, the shell is started and APP_LAUNCH_AD_TIME_STAMP stays at its default 0.
        assertEquals(View.VISIBLE, launcher.findViewById<View>(R.id.cancel)!!.visibility)
        ShadowLooper.idleMainLooper()
        assertEquals(AppMainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
        assertEquals(0L, SharedPrefsHelper.getInstance().getLong("APP_LAUNCH_AD_TIME_STAMP", 0L))
    }

    @Test
    fun launcherOpensTheTabShellOnceAndCloses() {
        SharedPrefsHelper.getInstance().putBoolean("APP_IS_SHOWED_PRIVACY_DIALOG", true)
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val controller = Robolectric.buildActivity(LauncherActivity::class.java, Intent(context, LauncherActivity::class.java)).setup()
        ShadowLooper.idleMainLooper()
        // A pause and resume after the shell is started must not start it a second time: the
        // second nextStartedActivity is null, and the launcher finishes.
        controller.pause().resume()
        val launcher = controller.get()
        assertEquals(AppMainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
        assertEquals(null, shadowOf(launcher).nextStartedActivity)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun homeTabShowsTheHotMemesWhenTheServerTurnsThemOnAndOpensOne() {
        backend.LocalBackend.start()
        // RemoteConfig is told to show memes before the fragment is created. The grid then loads
        // its one hot meme from the local backend, polled up to 100 times with 50 ms sleeps.
        config.RemoteConfig.getInstance().update(org.json.JSONObject().put("isShowBqb", true))
        val fragment = MainFragment()
        val activity = host(fragment)
        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.L)!!
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (grid.adapter!!.itemCount > 0) break
            Thread.sleep(50)
        }
        assertEquals(1, grid.adapter!!.itemCount)
        // Measuring at AT_MOST 1920 and laying out at 1080 by 1920 creates the row; clicking it
        // opens the meme's detail screen.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        grid.layout(0, 0, 1080, 1920)
        grid.getChildAt(0).performClick()
        assertEquals(NetGifDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
