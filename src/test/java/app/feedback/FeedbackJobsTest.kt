/*
 * Runs feedback flows against LocalBackend for an account signed in before each test and cleared
 * after it. One test picks an attachment through a stubbed album picker, uploads it and creates
 * feedback that refers to it. The other creates feedback, adds an admin reply on the backend, then
 * reads the list and thread and posts a reply through FeedbackRepository. Every suspend call goes
 * through callBackend, which idles the main looper until the answer arrives or 10 s pass.
 */
package app.feedback

import app.analytics.ServiceRegistry
import app.cms.CmsHttpClient
import app.core.CoreTestApplication
import app.core.callBackend
import android.net.Uri
import app.files.FileResolver
import app.mediapicker.MediaPickerAsset
import app.mediapicker.MediaPickerConfig
import app.mediapicker.MediaPickerMediaType
import app.mediapicker.MediaPickerOperation
import app.mediapicker.MediaPickerResult
import com.drarinex.fire.inject.PhotoMediaKind
import backend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Feedback with a picked attachment uploaded, and the history: list, thread and a reply. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobsTest {
    private val app = CoreTestApplication.started
    private val backend = LocalBackend.start()
    private val accounts = ServiceRegistry.getAccountStore()
    private val client = CmsHttpClient()
    private val service = FeedbackService(client)

    @Before
    fun signedIn() {
        // Clears the backend's stored data, so the single() and list checks below see only this
        // test's feedback.
        backend.reset()
        accounts.setAccountNo("acct-1")
        accounts.setSessionKey("session-1")
    }

    @After
    fun signedOut() {
        // Empty values sign the account out again, because the store is shared with the other test
        // classes in the process.
        accounts.setAccountNo("")
        accounts.setSessionKey("")
    }

    private fun <T> call(block: suspend () -> T): T = callBackend(backend, block)

    @Test
    fun feedbackWithAPickedAttachmentUploaded() {
        // Byte i holds i truncated to a byte, so the 2048 bytes repeat the values 0 to 255 eight
        // times. The upload check below compares every byte.
        val picked = File(app.cacheDir, "shot.png").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val asset = MediaPickerAsset("1", Uri.fromFile(picked).toString(), MediaPickerMediaType.Image, "image/png", "shot.png",
            0, "", picked.length(), 32, 32, 0, PhotoMediaKind.Image, "")
        // The user's choice in the album picker.
        val album = object : MediaPickerOperation {
            // Always returns the one asset, so the flow never waits for a user.
            override suspend fun pick(config: MediaPickerConfig) = MediaPickerResult.Selected(listOf(asset))
        }
        val components = FeedbackComponentsFactory.create(client, FileResolver(app, AttachmentDefaults.defaultStorageConfig()), album,
            MediaPickerConfig().constraints, AttachmentDefaults.defaultProcessorConfig(), 8)
        // Exactly one attachment is expected back. Its uploadId must match a stored upload with
        // the same bytes as the file.
        val attachment = call { components.attachmentManager.pickAndUpload(3) }.getOrThrow().single()
        assertEquals(picked.readBytes().toList(), backend.uploads().single { it.uploadId == attachment.uploadId }.bytes!!.toList())

        val created = call { components.service.createFeedback("The merge keeps the audio", "device", 1, listOf(attachment)) }.getOrThrow()
        val stored = backend.feedback().single()
        assertEquals(created.id.toString(), stored["id"].toString())
        // The stored feedback must refer to the upload by its id.
        assertTrue(stored["attachments"].toString().contains(attachment.uploadId!!))
    }

    @Test
    fun historyThreadAndReply() {
        // Created with no attachments, passing null for the list.
        val id = call { service.createFeedback("Where is my file?", "device", -1, null) }.getOrThrow().id
        // Adds an admin message on the backend's side, so the thread holds two messages.
        backend.replyAsAdmin(id, "In Files.")
        val history = FeedbackRepository(service)
        // After the reset, the list holds only the feedback made here.
        assertEquals(listOf(id), call { history.fetchPageData() }.getOrThrow().map { it.id })
        val thread = call { history.fetchPage(id) }.getOrThrow()
        // The order is the user's message, then the admin reply.
        assertEquals(listOf(FeedbackSender.User, FeedbackSender.Admin), thread.messages!!.map { FeedbackExtensions.getSender(it) })

        // Posts the text as a reply. The returned detail ends with it and is still open.
        val replied = call { history.fetchFeedbackDetail(id, "Found it, thanks") }.getOrThrow()
        assertEquals("Found it, thanks", replied.messages!!.last().content)
        assertTrue(FeedbackExtensions.isDetailOpen(replied))
    }
}
