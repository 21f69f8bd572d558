package app.shell

import android.Manifest
import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.core.idleUntil
import app.media.FakeMediaStore
import app.ui.clickLabel
import app.ui.rootNode
import backend.LocalBackend
import com.talretix.m4s2mp4.laidOutLabels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

/** Feedback from the start, signed in through [WechatHost] (its own class: one start a JVM). */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.drarinex.fire.app.m4s2mp4.M4s2Mp4Application::class)
class ShellFeedbackTest {
    /**
     * Signed in with WeChat, Me > Feedback opens the form, with the app's feedback hint; its
     * attachment control opens the app's media picker, whose one photo is uploaded to the backend;
     * the text is submitted with it, lists in My Feedback, and a reply typed in its thread reaches
     * the backend.
     */
    @Test
    fun feedbackWithAPickedPhotoListsInTheHistoryAndTakesAReply() {
        val backend = LocalBackend.start()
        WechatHost.install()
        ShadowEnvironment.addExternalDir("emulated")
        val store = FakeMediaStore.install()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val photo = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put("_display_name", "shot.jpg"); put("mime_type", "image/jpeg"); put("_size", 2048)
            put("bucket_id", "Camera".hashCode().toString()); put("bucket_display_name", "Camera")
        })!!
        val bytes = ByteArray(2048) { it.toByte() }
        store.fileOf(photo).apply { parentFile!!.mkdirs() }.writeBytes(bytes)
        val activity = startAgreed()
        clickLabel(activity, "Me")
        val state = { "${laidOutLabels(activity)} ${backend.requests()}" }
        WechatHost.signIn(activity, "Sign in", "code-1")
        awaitFrames(state) { backend.requests().any { it.path == "/v1/app-login/login" } && "Sign out" in laidOutLabels(activity) }
        clickLabel(activity, "Back")
        awaitFrames(state) { "Feedback" in laidOutLabels(activity) }
        clickLabel(activity, "Feedback")
        awaitFrames(state) { "Add Attachment" in laidOutLabels(activity) }
        // The text field's placeholder is the app's feedback hint (not the "enter text first" notice).
        assertTrue(laidOutLabels(activity).toString(), "Describe your issue or suggestion..." in laidOutLabels(activity))
        typeText(activity, "The merge keeps the audio")
        clickLabel(activity, "Add Attachment")
        awaitFrames(state) { "All Media" in laidOutLabels(activity) && photoMark(activity) != null }
        photoMark(activity)!!.config[SemanticsActions.OnClick].action!!.invoke()
        awaitFrames(state) { "OK(1/3)" in laidOutLabels(activity) }
        clickLabel(activity, "OK(1/3)")
        awaitFrames(state) { "Remove" in laidOutLabels(activity) }
        val upload = backend.uploads().single()
        assertEquals(bytes.toList(), upload.bytes!!.toList())
        clickLabel(activity, "Submit")
        awaitFrames(state) { backend.feedback().isNotEmpty() }
        val sent = backend.feedback().single()
        assertEquals("The merge keeps the audio", sent["content"].toString().trim('"'))
        assertTrue(sent["attachments"].toString(), upload.uploadId in sent["attachments"].toString())

        clickLabel(activity, "My Feedback")
        awaitFrames(state) { "The merge keeps the audio" in laidOutLabels(activity) }
        clickLabel(activity, "The merge keeps the audio")
        awaitFrames(state) { "Send" in laidOutLabels(activity) }
        typeText(activity, "It works now")
        clickLabel(activity, "Send")
        awaitFrames(state) { "It works now" in backend.feedback().single()["messages"].toString() }
    }

    /** Types [text] into the top page's text field (the pages under it keep theirs). */
    private fun typeText(activity: ComponentActivity, text: String) {
        fun field(node: SemanticsNode): SemanticsNode? =
            node.children.asReversed().firstNotNullOfOrNull { field(it) } ?: node.takeIf { SemanticsActions.SetText in it.config }
        field(rootNode(activity))!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // The page takes the text in its next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    /** The selection mark on the picker grid's one photo. */
    private fun photoMark(activity: ComponentActivity): SemanticsNode? {
        // The sheet's grid is the last one laid out (the Files tab has its own under it).
        fun grid(node: SemanticsNode): SemanticsNode? =
            node.children.asReversed().firstNotNullOfOrNull { grid(it) } ?: node.takeIf { SemanticsProperties.CollectionInfo in it.config }
        fun clickable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.OnClick in it.config } ?: node.children.firstNotNullOfOrNull { clickable(it) }
        return grid(rootNode(activity))?.children?.firstOrNull()?.children?.firstNotNullOfOrNull { clickable(it) }
    }
}
