/*
 * Starts each legacy list screen by intent under BaseApplication and lets its loopers run until
 * data shows. It then lays out the RecyclerView at a fixed size so rows exist, and checks their
 * texts, their clicks and the next started activity. State is seeded through the app's singletons
 * (CoinInfoLoader, CacheFileManager, NetworkStateHolder, PermissionManager) before a screen
 * starts. The helpers keep one order: start, then idle, then texts before any getChildAt.
 */
package com.drarinex.legacy

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cachefile.CacheFileManager
import com.drarinex.apprecommend.AppRecommendActivity
import com.drarinex.base.app.BaseApplication
import com.drarinex.m4s2mp4.R
import com.drarinex.m4s2mp4.activity.setting.CoinHistoryActivity
import com.drarinex.m4s2mp4.activity.setting.UpdateListActivity
import com.drarinex.m4s2mp4.core.NetworkStateHolder
import com.drarinex.m4s2mp4.perm.PermActivity
import com.drarinex.m4s2mp4.perm.PermissionCallback
import com.drarinex.m4s2mp4.perm.PermissionManager
import com.drarinex.m4s2mp4.perm.PermissionRequest
import android.Manifest
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.shadows.ShadowNetworkInfo
import com.drarinex.m4s2mp4.app.coin.CoinInfo
import com.drarinex.m4s2mp4.module.detail.part.view.holdfile.HoldFileActivity
import com.drarinex.m4s2mp4.module.detail.part.view.multfile.BlblCacheFileInfo
import com.drarinex.m4s2mp4.module.detail.part.view.scanfile.ScanFileAdapter
import com.drarinex.m4s2mp4.util.CoinInfoLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The legacy list screens, each started by intent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LegacyListScreensTest {

    private val context = ApplicationProvider.getApplicationContext<BaseApplication>()

    private inline fun <reified A : Activity> start(intent: Intent = Intent()) =
        Robolectric.buildActivity(A::class.java, intent.setClass(context, A::class.java)).setup().get()

    /**
     * The !! fails right at the lookup when the id is absent, not at a later use.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    /**
     * RecyclerView adds no child rows until it is laid out, so it is measured and laid out at
     * exactly 1080 by 4000 first. The texts then come from each attached row in child order.
     */
    private fun RecyclerView.texts(): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        val out = ArrayList<View>()
        val texts = ArrayList<String>()
        for (i in 0 until childCount) {
            getChildAt(i).findViewsWithText(out, "", 0)
            collect(getChildAt(i), texts)
        }
        return texts
    }

    /**
     * Pre-order walk: a view's own text comes before the texts below it, and any TextView subclass
     * counts, so the result follows the order of the view tree.
     */
    private fun collect(view: View, into: MutableList<String>) {
        if (view is TextView) into += view.text.toString()
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    @Test
    fun coinHistoryListsTheLedgerNewestFirst() {
        CoinInfoLoader.getInstance().addCoinInfo(CoinInfo("a", 1_000L, "u", 5, "签到", null, null, null))
        CoinInfoLoader.getInstance().addCoinInfo(CoinInfo("b", 2_000L, "u", -3, "合并视频", null, null, null))
        val activity = start<CoinHistoryActivity>()
        val list = activity.v<RecyclerView>(R.id.container)
        // Up to 50 rounds of main looper, background handler thread, then main again, so work
        // handed to the background and posted back both run. The loop stops as soon as a row is
        // in.
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper()
            shadowOf(shared.lib.core.thread.ThreadManager.getHandler("BackGround_HandlerThread").looper).idle()
            ShadowLooper.idleMainLooper()
            if (list.adapter!!.itemCount > 0) break
        }
        assertEquals(2, list.adapter!!.itemCount)
        val texts = list.texts()
        // Filtering keeps the row order, so this checks that the label and its amount each occur
        // once, with the label before the amount.
        assertEquals(listOf("合并视频", "-3"), texts.filter { it == "合并视频" || it == "-3" })
        // indexOf gives the first match, so the newer entry must come before the older one.
        assertTrue(texts.indexOf("合并视频") < texts.indexOf("签到"))
    }

    @Test
    fun appRecommendOpensTheMarketPageOfTheClickedApp() {
        val activity = start<AppRecommendActivity>()
        val list = activity.v<RecyclerView>(R.id.recycler_view)
        assertEquals(2, list.adapter!!.itemCount)
        // Called only for its layout, so that child 0 exists for the click.
        list.texts()
        list.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=com.drarinex.musciextract", next.dataString)
    }

    /**
     * A scanned pair numbered n, with paths under /c/n/, so the pair left after a delete can be
     * told apart by its video path.
     */
    private fun pair(n: Int) = ScanFileAdapter.ScanItem().apply {
        videoInfo = BlblCacheFileInfo().apply { videoM4S = "/c/$n/video.m4s" }
        audioInfo = BlblCacheFileInfo().apply { audioM4S = "/c/$n/audio.m4s" }
    }

    @Test
    fun holdFilesDeletesTheSelectedPairsFromTheHeldList() {
        CacheFileManager.getInstance().setHoldFiles(arrayListOf(pair(1), pair(2)))
        val activity = start<HoldFileActivity>()
        val list = activity.v<RecyclerView>(R.id.recycler_view)
        assertEquals(2, list.adapter!!.itemCount)
        list.texts()
        // After a click on the second row and then delete, one row stays. The held list in
        // CacheFileManager keeps pair 2 alone, so the delete reaches the shared list and not only
        // the adapter.
        list.getChildAt(1).performClick()
        activity.v<View>(R.id.delete).performClick()
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("/c/2/video.m4s", CacheFileManager.getInstance().holdFiles.single().videoInfo.videoM4S)
    }

    @Test
    fun updateLogListsTheReleases() {
        val activity = start<UpdateListActivity>()
        val container = activity.v<android.widget.LinearLayout>(R.id.container)
        assertEquals(1, container.childCount)
        val texts = ArrayList<String>()
        collect(container, texts)
        assertTrue(texts.any { it.contains("1.0.0") })
        // AT_MOST lets the container take its content's height, and layout uses that height, so a
        // width above 0 shows the note was really laid out.
        container.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        container.layout(0, 0, 1080, container.measuredHeight)
        val note = activity.v<TextView>(R.id.subject1)
        assertTrue(note.text.startsWith("1.M4S") && note.width > 0)
    }

    @Test
    fun connectivityReceiverRecordsTheWifiConnection() {
        // The active network is set to a connected Wi-Fi while the holder is preset to mobile
        // only. The connectivity broadcast, kept inside this package, reaches the receiver once
        // the main looper idles.
        val cm = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        NetworkStateHolder.getInstance().setWifiConnected(false)
        NetworkStateHolder.getInstance().setMobileConnected(true)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).setPackage(context.packageName))
        ShadowLooper.idleMainLooper()
        assertTrue(NetworkStateHolder.getInstance().isWifiConnected)
        // A switch from mobile data to Wi-Fi leaves mobile disconnected.
        assertFalse(NetworkStateHolder.getInstance().isMobileConnected)
    }

    @Test
    fun permissionHelperAsksInItsScreenAndReportsTheDenial() {
        // A grant adds the word granted and a denial adds each denied permission name, so the last
        // check tells the two apart.
        val outcome = ArrayList<String>()
        PermissionManager.getInstance().request(PermissionRequest.Builder().permissions(Manifest.permission.READ_EXTERNAL_STORAGE).build(),
            object : PermissionCallback {
                override fun onGranted() { outcome += "granted" }
                override fun onDenied(deniedPermissions: List<String>) { outcome += deniedPermissions }
            })
        val next = shadowOf(context).nextStartedActivity
        assertEquals(PermActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(PermActivity::class.java, next).setup().get()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        // Answers the recorded request with a denial; the callback must get the one denied
        // permission, and the screen must finish.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), outcome)
        assertTrue(activity.isFinishing)
    }
}
