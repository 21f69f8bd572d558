package app.feedback

import android.os.Looper
import app.analytics.ServiceRegistry
import app.cms.CmsHttpClient
import app.core.CoreTestApplication
import app.files.MediaAsset
import backend.LocalBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Feedback with an uploaded attachment, and the history: list, thread and a reply. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobsTest {
    private val app = CoreTestApplication.started
    private val backend = LocalBackend.start()
    private val accounts = ServiceRegistry.getAccountStore()
    private val client = CmsHttpClient()
    private val service = FeedbackService(client)

    @Before
    fun signedIn() {
        backend.reset()
        accounts.setAccountNo("acct-1")
        accounts.setSessionKey("session-1")
    }

    @After
    fun signedOut() {
        accounts.setAccountNo("")
        accounts.setSessionKey("")
    }

    /** Runs a backend call off the main thread while the main looper delivers its answer. */
    private fun <T> call(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "no answer: ${backend.requests()}" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return runBlocking { result.await() }
    }

    @Test
    fun feedbackWithAnUploadedAttachment() {
        val picked = File(app.cacheDir, "shot.png").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val uploader = FeedbackUploader(client, AttachmentDefaults.defaultProcessorConfig())
        val attachment = call {
            uploader.uploadFeedbackAttachment(MediaAsset(picked, "shot.png", "image/png", "image", 32, 32, 0))
        }.getOrThrow()
        assertEquals(picked.readBytes().toList(), backend.uploads().single { it.uploadId == attachment.uploadId }.bytes!!.toList())

        val created = call { service.createFeedback("The merge keeps the audio", "device", 1, listOf(attachment)) }.getOrThrow()
        val stored = backend.feedback().single()
        assertEquals(created.id.toString(), stored["id"].toString())
        assertTrue(stored["attachments"].toString().contains(attachment.uploadId!!))
    }

    @Test
    fun historyThreadAndReply() {
        val id = call { service.createFeedback("Where is my file?", "device", -1, null) }.getOrThrow().id
        backend.replyAsAdmin(id, "In Files.")
        val history = FeedbackRepository(service)
        assertEquals(listOf(id), call { history.fetchPageData() }.getOrThrow().map { it.id })
        val thread = call { history.fetchPage(id) }.getOrThrow()
        assertEquals(listOf(FeedbackSender.User, FeedbackSender.Admin), thread.messages!!.map { FeedbackExtensions.getSender(it) })

        val replied = call { history.fetchFeedbackDetail(id, "Found it, thanks") }.getOrThrow()
        assertEquals("Found it, thanks", replied.messages!!.last().content)
        assertTrue(FeedbackExtensions.isDetailOpen(replied))
    }
}
