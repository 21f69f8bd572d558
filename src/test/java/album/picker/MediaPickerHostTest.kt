/*
 * Robolectric test of MediaPickerHost without the UI. It seeds a JPEG, a GIF and a 9 MB video,
 * then starts a pick through MediaPickerHosts. It plays the sheet's part itself by loading the
 * host's initial data and delivering assets. It checks that the constraints leave only the JPEG,
 * and that delivery completes the pick and clears the pending request.
 */
package album.picker

import android.Manifest
import android.content.ContentValues
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import app.analytics.ServiceRegistry
import app.media.FakeMediaStore
import app.media.MediaLibraryAccess
import app.media.ProviderStateHolder
import app.media.createMediaLibrary
import app.mediapicker.MediaKind
import app.mediapicker.MediaPickerAllowedFormats
import app.mediapicker.MediaPickerAsset
import app.mediapicker.MediaPickerConfig
import app.mediapicker.MediaPickerConstraints
import app.mediapicker.MediaPickerResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import pickerregistry.MediaPickerHosts

@RunWith(RobolectricTestRunner::class)
class MediaPickerHostTest {

    @Test
    fun aPickShowsTheEligibleLibraryAndHandsThePickedItemsBack() = runBlocking {
        FakeMediaStore.install()
        ShadowEnvironment.addExternalDir("emulated")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        for ((name, mime, size) in listOf(Triple("a.jpg", "image/jpeg", 1000), Triple("b.gif", "image/gif", 1000), Triple("c.mp4", "video/mp4", 9_000_000))) {
            // Videos go to the video collection and everything else to images, so the host's
            // queries find each item where the system store keeps it.
            val collection = if (mime.startsWith("video")) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            app.contentResolver.insert(collection, ContentValues().apply {
                put("_display_name", name); put("mime_type", mime); put("_size", size); put("bucket_display_name", "Camera")
            })
        }
        // As the app joins it: the application's permission proxy over the activity's tracker.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        ProviderStateHolder.attach(MediaLibraryAccess(controller.get()))
        ServiceRegistry.INSTANCE.setPermissionApi(ProviderStateHolder)
        controller.start().resume()
        val host = MediaPickerHost(createMediaLibrary(app))
        MediaPickerHosts.register(host)

        // No GIFs and videos up to 5 MB, two items at most.
        val constraints = MediaPickerConstraints(null, null, 5_000_000L, null, MediaPickerAllowedFormats(emptySet(), emptySet()), false, false, false)
        // UNDISPATCHED runs pick on this thread until it suspends, so the pending request is
        // already set when peekPendingRequest is read.
        val result = async(start = CoroutineStart.UNDISPATCHED) { MediaPickerHosts.pick(MediaPickerConfig(MediaKind.All, 2, constraints)) }
        val request = host.peekPendingRequest!!
        val data = host.loadInitialData(request.config)
        // The GIF is excluded and the 9 MB video is over the 5 MB limit, which leaves only a.jpg.
        assertEquals(listOf("a.jpg"), data.photos.map { it.displayName })

        // The photos are converted into the candidates the sheet would hand over; delivering them
        // resumes the waiting pick.
        host.deliverAssets(request, data.photos.map(PickerRulesKt::toMediaCandidate))
        val picked = result.await() as MediaPickerResult.Selected
        assertEquals(listOf("a.jpg"), picked.assets.map { (it as MediaPickerAsset).displayName })
        // The pending request is consumed by the delivery.
        assertEquals(null, host.peekPendingRequest)
    }
}
