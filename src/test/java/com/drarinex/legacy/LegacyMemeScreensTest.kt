/*
 * Drives the meme screens and grid against LocalBackend, which most tests start first, and also
 * the WeChat callback screen. Server answers arrive off the main thread, so waitFor polls until a
 * condition holds, and the assertion after each wait reports a timeout. A meme reaches the detail
 * screen as a parcelable in KEY_BQB_DATA, and a category is handed on in KEY_TARGET_CATEGORY_DATA.
 */
package com.drarinex.legacy

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.LocalBackend
import cache.CategoryCache
import com.drarinex.apprecommend.netgif.NetGifAllCategoryActivity
import com.drarinex.apprecommend.netgif.NetGifDetailActivity
import com.drarinex.apprecommend.netgif.NetGifMainActivity
import com.drarinex.apprecommend.netgif.data.NetGifRsp
import com.drarinex.apprecommend.netgif.fragment.NetGifFragment
import com.drarinex.apprecommend.netgif.layout.NetGifGridLayout
import com.drarinex.base.app.BaseApplication
import com.drarinex.m4s2mp4.R
import com.drarinex.m4s2mp4.wxapi.WXEntryActivity
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import android.os.Environment
import repository.DownloadHistory
import java.io.File

/** The meme (bqb) screens against the local backend, and the WeChat callback screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LegacyMemeScreensTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    private inline fun <reified A : Activity> start(intent: Intent = Intent()) =
        Robolectric.buildActivity(A::class.java, intent.setClass(context, A::class.java)).setup().get()

    /**
     * Up to 100 rounds, each running main-looper tasks due within 100 ms of simulated time,
     * checking, then sleeping 50 ms of real time for other threads. It returns without failing
     * after the last round.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * A meme in category c2; tests change its fields with apply where they need another one.
     */
    private fun bqb() = NetGifRsp.Bqb().apply { bqbId = "c2a"; bqbName = "狗一"; url = "https://x/c2a.gif"; categoryId = "c2"; categoryName = "狗狗" }

    @Test
    fun memeHomeShowsTheHotListAndTheServersCategories() {
        LocalBackend.start()
        val activity = start<NetGifMainActivity>()
        // Expected tabs: the hot list first, then the two categories the local server returns.
        val tabs = activity.findViewById<QMUITabSegment>(R.id.Z)!!
        waitFor { tabs.tabCount == 3 }
        assertEquals(listOf("热门表情", "猫猫", "狗狗"), (0 until 3).map { tabs.getTab(it).text.toString() })
        val hot = activity.supportFragmentManager.fragments.filterIsInstance<NetGifFragment>().first()
        val grid = hot.requireView().findViewById<RecyclerView>(R.id.L)!!
        waitFor { grid.adapter!!.itemCount == 1 }
        assertEquals(1, grid.adapter!!.itemCount)
        assertEquals(listOf("猫猫", "狗狗"), CategoryCache.getInstance().categories.map { it.categoryName })
    }

    @Test
    fun memeHomeFillsItsRestoredPagesAfterRecreation() {
        LocalBackend.start()
        val controller = Robolectric.buildActivity(NetGifMainActivity::class.java, Intent(context, NetGifMainActivity::class.java)).setup()
        // Waiting until a page fragment exists before recreate means the new activity restores
        // saved fragments, and the hot page must still load its item.
        waitFor { controller.get().supportFragmentManager.fragments.any { it is NetGifFragment } }
        controller.recreate()
        // After recreate, the controller hands back the new activity instance.
        val activity = controller.get()
        waitFor { activity.findViewById<QMUITabSegment>(R.id.Z)!!.tabCount == 3 }
        val hot = activity.supportFragmentManager.fragments.filterIsInstance<NetGifFragment>().first()
        val grid = hot.requireView().findViewById<RecyclerView>(R.id.L)!!
        waitFor { grid.adapter!!.itemCount == 1 }
        assertEquals(1, grid.adapter!!.itemCount)
    }

    @Test
    fun memeDetailShowsTheMemeAndOpensItsCategory() {
        val activity = start<NetGifDetailActivity>(Intent().putExtra("KEY_BQB_DATA", bqb()))
        assertEquals("狗一", activity.findViewById<TextView>(R.id.q)!!.text.toString())
        // The category view carries the meme's categoryId c2 on to the home screen.
        activity.findViewById<android.view.View>(R.id.j)!!.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NetGifMainActivity::class.java.name, next.component!!.className)
        assertEquals("c2", next.getParcelableExtra<NetGifRsp.Category>("KEY_TARGET_CATEGORY_DATA")!!.categoryId)
    }

    @Test
    fun memeDetailDownloadsTheMemeIntoTheAlbum() {
        LocalBackend.start()
        shadowOf(context).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        // The URL points at the local backend's domain, read from its system property, so the
        // download is served locally. Success adds h1 to DownloadHistory and writes
        // Pictures/M4S2MP4/h1.gif.
        val meme = bqb().apply { bqbId = "h1"; url = "https://" + System.getProperty(LocalBackend.DOMAIN_PROPERTY) + "/v1/net-gif/files/h1.gif" }
        val activity = start<NetGifDetailActivity>(Intent().putExtra("KEY_BQB_DATA", meme))
        activity.findViewById<android.view.View>(R.id.r)!!.performClick()
        waitFor { DownloadHistory.getInstance().all.contains("h1") }
        assertTrue(DownloadHistory.getInstance().all.contains("h1"))
        assertTrue(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "M4S2MP4/h1.gif").isFile)
    }

    @Test
    fun allCategoriesListsTheSavedOnesAndOpensTheTappedOne() {
        CategoryCache.getInstance().save(arrayListOf(NetGifRsp.Category().apply { categoryId = "c1"; categoryName = "猫猫" }))
        val activity = start<NetGifAllCategoryActivity>()
        val list = activity.findViewById<RecyclerView>(R.id.category_list)!!
        // measure(0, 0) passes UNSPECIFIED specs, and the layout after it creates the row for the
        // saved category.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        assertEquals("c1", shadowOf(activity).nextStartedActivity.getParcelableExtra<NetGifRsp.Category>("KEY_TARGET_CATEGORY_DATA")!!.categoryId)
    }

    @Test
    fun categoryGridLoadsTheCategoryFromTheServer() {
        LocalBackend.start()
        // The grid is used alone with no activity: setData starts the load, and isDataLoaded turns
        // true once the load is done.
        val grid = NetGifGridLayout(context)
        grid.setData(NetGifRsp.Category().apply { categoryId = "c1"; categoryName = "猫猫" })
        waitFor { grid.isDataLoaded }
        assertEquals(1, grid.adapter.itemCount)
    }

    @Test
    @Config(application = app.core.CoreTestApplication::class)
    fun weChatCallbackClosesWhenTheIntentIsNotFromWeChat() {
        assertTrue(start<WXEntryActivity>().isFinishing)
    }
}
