/*
 * Runs the legacy conversion flow end to end under Robolectric with real m4s files in emulated
 * external storage. openMergeEntry writes a cached pair, opens the home tab and follows its merge
 * entry into EditDetailActivity. waitForItems then waits for lists that fill in the background and
 * lays them out, so their rows can be clicked. The other tests cover the hold list, the
 * output-name rows and select-all in FileAdapter.
 */
package com.drarinex.legacy

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ffmpeg.TestMedia
import cachefile.CacheFileManager
import com.drarinex.base.app.BaseApplication
import com.drarinex.m4s2mp4.R
import com.drarinex.m4s2mp4.activity.detail.EditDetailActivity
import com.drarinex.m4s2mp4.activity.main.maintab.MainFragment
import com.drarinex.m4s2mp4.module.adapter.FileAdapter
import com.drarinex.m4s2mp4.module.data.VideoData
import com.drarinex.m4s2mp4.module.detail.part.view.outfile.MultOutFileAdapter
import com.drarinex.m4s2mp4.module.detail.part.view.outfile.MultOutFileLayout
import com.drarinex.m4s2mp4.module.detail.part.view.scanfile.ScanFileAdapter
import java.io.File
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

/** The conversion page the home tab's entries open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LegacyDetailTest {

    /**
     * Polls up to 400 times, sleeping 50 ms between tries, which is about 20 seconds. Each poll
     * runs pending main-looper tasks, so results posted by background scans get applied. It
     * returns even when the list is still empty, and the callers' assertions catch that case.
     */
    private fun RecyclerView.waitForItems(): RecyclerView {
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (adapter!!.itemCount > 0) break
            Thread.sleep(50)
        }
        // Without a measure and layout pass, the RecyclerView has no child views, and getChildAt
        // would return null.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
        return this
    }

    /** A cached pair in storage, and the merge entry of the home tab opened. */
    private fun openMergeEntry(): EditDetailActivity {
        // The pair sits in a folder under Download/cache on emulated external storage, where the
        // home tab's scan finds it.
        val dir = File(Environment.getExternalStorageDirectory(), "Download/cache/clip")
        TestMedia.videoM4s(File(dir, "video.m4s"))
        TestMedia.audioM4s(File(dir, "audio.m4s"))
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, because the views inflated during setup need it.
        controller.get().setTheme(R.style.AppTheme)
        val host = controller.setup().get()
        val home = MainFragment()
        // commitNow attaches the fragment at once, so its view exists for the click on the next
        // line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        home.requireView().findViewById<View>(R.id.fff_root)!!.performClick()
        // The intent that the click recorded on the host starts the detail page, just as the
        // system would.
        return Robolectric.buildActivity(EditDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun mergeEntryFindsTheCachedPairAndMergesItIntoAnMp4() {
        val page = openMergeEntry()
        val pairs = page.findViewById<RecyclerView>(R.id.rv_list)!!.waitForItems()
        assertEquals(1, pairs.adapter!!.itemCount)
        // Picking the pair fills the output-name list below it.
        pairs.getChildAt(0).performClick()
        page.findViewById<RecyclerView>(R.id.mult_recycle)!!.waitForItems()
        val name = page.findViewById<android.widget.EditText>(R.id.et_file_name)!!
        // A name containing a slash makes the row's icon visible. The name is then reset to a
        // plain one before converting.
        name.setText("clip/x")
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.iv_item_icon)!!.visibility)
        name.setText("clip")
        page.findViewById<View>(R.id.convert_btn)!!.performClick()

        val outputs = page.findViewById<RecyclerView>(R.id.output_list)!!.waitForItems()
        // Each output row carries its FileAdapter.ItemData as the view tag, and that item's file
        // holds the written path.
        val out = ((outputs.getChildAt(0).tag as FileAdapter.ItemData).file as VideoData).path
        assertEquals("clip.mp4", File(out).name)
        assertEquals("clip.mp4", outputs.getChildAt(0).findViewById<android.widget.TextView>(R.id.name)!!.text.toString())
        // The merged file must contain both the video and the audio stream.
        assertEquals(listOf("video", "audio"), TestMedia.streams(File(out)))

        page.findViewById<View>(R.id.op_share)!!.performClick()
        // Share opens a chooser, and the SEND intent with the MIME type is nested under
        // EXTRA_INTENT.
        val share = shadowOf(page).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("video/mp4", share.type)
        page.findViewById<View>(R.id.op_delete)!!.performClick()
        assertEquals(0, outputs.adapter!!.itemCount)
        // Delete removes both the row and the file on disk.
        assertFalse(File(out).exists())
    }

    @Test
    fun anotherPickedPairShowsItsOwnOutputName() {
        // A second cached folder next to the clip folder that openMergeEntry writes, so the scan
        // finds two pairs.
        val other = File(Environment.getExternalStorageDirectory(), "Download/cache/other")
        TestMedia.videoM4s(File(other, "video.m4s"))
        TestMedia.audioM4s(File(other, "audio.m4s"))
        val page = openMergeEntry()
        val pairs = page.findViewById<RecyclerView>(R.id.rv_list)!!.waitForItems()
        val scanned = (pairs.adapter as ScanFileAdapter).items
        assertEquals(2, scanned.size)
        val names = page.findViewById<RecyclerView>(R.id.mult_recycle)!!
        for (i in 0..1) {
            pairs.getChildAt(i).performClick()
            names.waitForItems()
            val shown = names.getChildAt(0).findViewById<android.widget.EditText>(R.id.et_file_name)!!.text.toString()
            // Each pick replaces the name list, and its first row shows the title of the pair just
            // picked.
            assertEquals(scanned[i].videoInfo.title, shown)
        }
    }

    @Test
    fun heldPairsLeaveTheListUntilTakenOffTheHoldList() {
        // Starts from an empty hold list, so pairs held by earlier tests don't hide this one.
        CacheFileManager.getInstance().setHoldFiles(arrayListOf())
        val page = openMergeEntry()
        val pairs = page.findViewById<RecyclerView>(R.id.rv_list)!!.waitForItems()
        // Confirming moves the pair onto the hold list, which takes it out of the scan list.
        page.findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertEquals(0, pairs.adapter!!.itemCount)
        assertEquals(1, CacheFileManager.getInstance().holdFiles.size)

        page.findViewById<View>(R.id.tv_hold)!!.performClick()
        val holdList = shadowOf(page).nextStartedActivityForResult
        // Emptying the hold list before the result arrives stands for taking the pair off it. On
        // RESULT_OK the page rebuilds its list, and the pair returns.
        CacheFileManager.getInstance().setHoldFiles(arrayListOf())
        shadowOf(page).receiveResult(holdList.intent, Activity.RESULT_OK, Intent())
        assertEquals(1, pairs.adapter!!.itemCount)
    }

    /** The output-name list of the page with these names, laid out. */
    private fun outputNames(vararg names: String): MultOutFileLayout {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        // The layout is built on its own inside a themed activity, with no XML attributes.
        val layout = MultOutFileLayout(controller.setup().get(), null)
        layout.setData(ArrayList(names.map { MultOutFileAdapter.OutFileItem().apply { name = it } }))
        layout.findViewById<RecyclerView>(R.id.mult_recycle)!!.waitForItems()
        return layout
    }

    @Test
    fun aRowBoundToAnotherNameEditsOnlyThatName() {
        val layout = outputNames("a", "b")
        val list = layout.findViewById<RecyclerView>(R.id.mult_recycle)!!
        val adapter = list.adapter as MultOutFileAdapter
        // One holder bound first to row 0 and then to row 1 mimics a recycled row.
        val row = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(row, 0)
        adapter.bindViewHolder(row, 1)
        row.itemView.findViewById<android.widget.EditText>(R.id.et_file_name)!!.setText("c")
        // Only the second name changes. If the holder's text watcher still pointed at row 0, "a"
        // would have become "c".
        assertEquals(listOf("a", "c"), layout.data.map { it.name })
    }

    @Test
    fun renamingOneOfTwoEqualNamesClearsBoth() {
        val layout = outputNames("clip", "clip")
        // Two equal names fail the check. Renaming one makes both unique, so both rows pass.
        assertFalse(layout.isAllChecked)
        val list = layout.findViewById<RecyclerView>(R.id.mult_recycle)!!
        list.getChildAt(1).findViewById<android.widget.EditText>(R.id.et_file_name)!!.setText("clip2")
        assertTrue(layout.isAllChecked)
    }

    @Test
    fun selectAllWithoutHighlightReturnsEveryItem() {
        // Two items, with no highlight set.
        val adapter = FileAdapter(null, arrayListOf(FileAdapter.ItemData(), FileAdapter.ItemData()), null, 1)
        // With select mode 2 and a second argument of 0, both items must come back selected.
        adapter.setSelectMode(2, 0)
        assertEquals(2, adapter.selectedItems.size)
    }
}
