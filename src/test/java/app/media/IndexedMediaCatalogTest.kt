package app.media

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class IndexedMediaCatalogTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val noFilters = MediaLibraryFilters(null, null, null, null, null, null, null, null, 0xFF, null)

    private fun add(collection: Uri, name: String, mime: String, addedAt: Long, bucket: String): Uri =
        context.contentResolver.insert(collection, ContentValues().apply {
            put("_display_name", name)
            put("mime_type", mime)
            put("date_added", addedAt)
            put("bucket_id", bucket.hashCode().toString())
            put("bucket_display_name", bucket)
            put("_size", 1000)
        })!!

    private suspend fun awaitCompletedIndex() {
        val index = MediaStoreFactory.createMediaStore(context, null)
        repeat(100) {
            if (index.loadScanState()?.status == ScanStatus.Completed) return
            delay(50)
        }
        throw AssertionError("the index scan did not complete")
    }

    private fun albums(list: List<AlbumSummary>) = list.map { "${it.name}:${it.count}" }

    @Test
    fun servesTheProviderFirstThenItsIndexKeptInStepWithTheStore() = runBlocking {
        FakeMediaStore.install()
        // A device has a primary external volume; the all-files access check reads it.
        ShadowEnvironment.addExternalDir("emulated")
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        add(images, "a.jpg", "image/jpeg", 100, "Camera")
        val old = add(images, "b.png", "image/png", 200, "Camera")
        add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "c.mp4", "video/mp4", 300, "Movies")
        val catalog = createMediaLibrary(context)

        // No index yet: the page comes from the system store, newest first, and a scan starts.
        val page = catalog.resolveSource(MediaLibraryPageQuery(MediaPermissionKind.All, null, 0, 2, noFilters))
        assertEquals(listOf("c.mp4", "b.png"), page.assets.map { (it as MediaPickerAsset).displayName })
        assertTrue(page.hasMore)
        awaitCompletedIndex()

        // The index follows the store: a removed photo and a new one are synced before albums are served.
        context.contentResolver.delete(old, null, null)
        add(images, "d.gif", "image/gif", 400, "Downloads")
        val albums = catalog.fetchSource("All", "Other", MediaPermissionKind.All, noFilters)
        assertEquals("All:3", albums(albums).first())
        assertEquals(setOf("Camera:1", "Downloads:1", "Movies:1"), albums(albums).drop(1).toSet())
    }
}
