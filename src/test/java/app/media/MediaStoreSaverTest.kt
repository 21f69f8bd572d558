/*
 * Checks the saver that copies a local file into the Android media store, using a fake store
 * installed at the start of each test. A copied video must land in the video collection under
 * DCIM, no longer pending, with its bytes and mime type. A status check by path alone must find
 * it, and must stop finding it after deletion. When the store refuses updates, the copy must
 * return null and leave no row in the external files collection.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaStoreSaverTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun savesIntoTheGalleryThenReportsItPresent() = runBlocking {
        val store = FakeMediaStore.install()
        val video = File(context.filesDir, "out.mp4").apply { writeText("mp4 bytes") }
        val saver: SystemLibrarySaver = MediaStoreSaver(context)

        // The !! fails the test at once if the copy returns null, which is the outcome the refused
        // case below expects.
        val saved = saver.copyToSystemLibrary(video.path, "video/mp4")!!
        val uri = Uri.parse(saved.mediaUri)
        // The entry's uri is a collection uri with one id segment on the end, so cutting the last
        // segment must leave the video collection's uri.
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString(), uri.toString().substringBeforeLast('/'))
        assertEquals("mp4 bytes", store.fileOf(uri).readText())
        context.contentResolver.query(uri, arrayOf("relative_path", "is_pending", "mime_type"), null, null, null)!!.use {
            it.moveToFirst()
            assertEquals("DCIM", it.getString(0))
            // An is_pending of 0 shows the entry was finished and made visible, not left
            // half-saved.
            assertEquals(0, it.getInt(1))
            assertEquals("video/mp4", it.getString(2))
        }
        // The saved path is remembered, so a status check without a uri finds the entry.
        assertEquals(SaveStatus.Present, saver.systemLibraryStatus(video.path, null))
        // Removing it from the gallery (the app's remove-from-library action) deletes that entry.
        (saver as MediaStoreSaver).deleteFromSystemLibrary(video.path, null)
        assertEquals(SaveStatus.Absent, saver.systemLibraryStatus(video.path, null))
    }

    @Test
    fun aSaveTheStoreDoesNotFinishLeavesNoPendingEntry() = runBlocking {
        val store = FakeMediaStore.install()
        // With updates refused the save can't be completed, so the test expects no result and no
        // row left behind.
        store.refuseUpdates = true
        val song = File(context.filesDir, "song.mp3").apply { writeText("mp3 bytes") }

        assertNull(MediaStoreSaver(context).copyToSystemLibrary(song.path, "audio/mp3"))
        // A null projection over the whole external files collection counts every row the store
        // holds, whatever its type.
        context.contentResolver.query(MediaStore.Files.getContentUri("external"), null, null, null, null)!!.use {
            assertEquals(0, it.count)
        }
    }
}
