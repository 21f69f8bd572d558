/*
 * Turns an attachment's type, name and URLs into a media kind, and draws the feedback form that
 * gathers text and attachments and submits them. The form keeps all its state in one remembered
 * FeedbackCapabilityPageState. The local update function replaces that state whole and keeps any
 * field it is not passed. Adding runs in a coroutine: the adding flag goes up first, and the
 * picker's result or failure lowers it. Submit raises the submitting flag, which locks the text
 * area, the remove buttons and both action buttons until submitFeedback's callback lowers it
 * again.
 */
@file:JvmName("MmFeedbackCapabilityPagesKt")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.core.PhotoMediaKindResolver
import com.drarinex.fire.feedback.Attachment
import com.drarinex.fire.inject.PhotoMediaKind
import kotlinx.coroutines.launch

/**
 * An attachment's kind from its type label ("video" or "image", any case), its name and its URLs:
 * a video type is a video; otherwise a GIF or video file name or URL decides, else an image.
 */
fun mediaKindOf(type: String, name: String, previewUrl: String, thumbnailUrl: String): PhotoMediaKind =
    PhotoMediaKindResolver.resolveMediaKind(if (type.equals("video", ignoreCase = true)) 1 else 0, "", name, previewUrl, listOf(thumbnailUrl))

/** The form allows this many attachments ("Up to 3 attachments"). */
private const val MAX_FEEDBACK_ATTACHMENTS = 3

/**
 * The feedback form: the text, up to three attachments picked and uploaded through
 * [pickAttachments] (the album picker; it gets the number still free), and submit, which hands the
 * text and the uploaded attachments to [submitFeedback] and reports its result as a toast; a
 * success clears the form. The title bar's action opens the history ([onOpenHistory]).
 * [submitFeedback] takes content, device info (blank: the submitter's own), type (-1: none),
 * attachments and the result callback (success, message). [hint] is the text field's placeholder.
 */
@Composable
fun feedbackScreenEntry(
    onBack: () -> Unit,
    onOpenHistory: () -> Unit,
    submitFeedback: (String, String, Int, List<Attachment>, (Boolean, String) -> Unit) -> Unit,
    pickAttachments: suspend (Int) -> Result<List<Attachment>>,
    hint: String,
) {
    val strings = FeedbackStrings.INSTANCE
    val text = FeedbackCapabilityPageText(
        strings.getTitle(currentComposer, 0), hint,
        FeedbackStringsKt.feedbackString("提交", "Submit", currentComposer, 54), strings.getMyHistory(currentComposer, 0),
    )
    // Starts idle, with an empty draft and no attachments, and with the history action and the add
    // button shown; remember keeps it across recompositions. The fifth argument is null here and
    // on every update.
    var state by remember { mutableStateOf(FeedbackCapabilityPageState(false, true, false, 0, null, "", emptyList<Attachment>(), false, true)) }
    // Each default reads state at the moment update is called, so a call from a late callback
    // keeps the newest values of the fields it does not pass. The history flags and
    // showAttachmentEntry are never parameters and are carried over as they are.
    fun update(
        submitting: Boolean = state.submitting, draft: String = state.text.orEmpty(),
        attachments: List<Attachment> = state.attachments.filterIsInstance<Attachment>(), adding: Boolean = state.addingAttachment,
        successKey: Int = state.submitSuccessKey,
    ) {
        // Assigning a new value to the mutableStateOf-backed state is what makes the screen
        // recompose.
        state = FeedbackCapabilityPageState(submitting, state.showHistoryEntry, state.showHistoryBadge, successKey, null, draft, attachments, adding, state.showAttachmentEntry)
    }
    // The scope is tied to this composition, so a picker call still running is cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()
    // Only Attachment entries are kept. This one snapshot feeds the thumbnail row, the three-item
    // limit and the list sent on submit.
    val attachments = state.attachments.filterIsInstance<Attachment>()
    // The toast texts are read here, during composition, because the callbacks that show them run
    // outside it, where composable getters cannot be called.
    val successText = strings.getSubmitSuccess(currentComposer, 0)
    val failedText = strings.getSubmitFailed(currentComposer, 0)
    val addFailedText = strings.getAttachmentAddFailed(currentComposer, 0)
    val addingText = strings.getSubmitAddingAttachment(currentComposer, 0)

    Column(Modifier.fillMaxSize().background(Color(MmColor.surfaceVariant))) {
        // The history action shows while showHistoryEntry is true; it starts true and update
        // copies it unchanged.
        MmTitleBar(text.title, onBack, actions = {
            if (state.showHistoryEntry) {
                mmButton(text.historyText, onOpenHistory, variant = ButtonVariant.Tertiary)
            }
        })
        // weight(1f) gives the scrolling body all the height left under the title bar.
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(MmSpacing.large),
            verticalArrangement = Arrangement.spacedBy(MmSpacing.medium),
        ) {
            // Every keystroke stores the untrimmed text; trimming happens only where the submit
            // button is built. Editing is off while a submit is pending.
            MmInputKt.mmTextArea(state.text.orEmpty(), { value: String -> update(draft = value) }, Modifier.fillMaxWidth(),
                text.hint, !state.submitting, 8, 5, currentComposer, 0, 0)
            MmText(strings.getAttachmentHelp(currentComposer, 0), role = TextRole.Caption, color = MmColor.textSecondary)
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(MmSpacing.small)) {
                // Each attachment becomes a UI item whose first value is uploadId, or cdnUrl when
                // that is null, and whose name is fileName, or mediaType when that is null. Only a
                // 64 dp cropped thumbnail and a remove button are drawn.
                attachments.forEach { attachment ->
                    val item = FeedbackAttachmentUiItem(
                        attachment.uploadId ?: attachment.cdnUrl, attachment.fileName ?: attachment.mediaType, attachment.mediaType,
                        "", attachment.cdnUrl, attachment.thumbnailUrl.orEmpty(), false, null,
                    )
                    Column(Modifier.widthIn(min = 88.dp), verticalArrangement = Arrangement.spacedBy(MmSpacing.extraSmall)) {
                        MmImage(item.displayThumbnailUrl, item.name, Modifier.size(64.dp), MmRadius.medium, ContentScale.Crop)
                        // Removes the first attachment equal to this one from the snapshot, so
                        // with two equal entries one click removes only the first.
                        mmButton(strings.getAttachmentRemove(currentComposer, 0), { update(attachments = attachments - attachment) },
                            enabled = !state.submitting, variant = ButtonVariant.Tertiary)
                    }
                }
            }
            // A null showAttachmentEntry counts as hidden. The button disappears at three
            // attachments and comes back after a removal.
            if (state.showAttachmentEntry == true && attachments.size < MAX_FEEDBACK_ATTACHMENTS) {
                mmButton(
                    strings.getAddAttachment(currentComposer, 0),
                    {
                        // The flag is raised before the coroutine starts, so the button shows
                        // loading and submit stays blocked until the picker answers.
                        update(adding = true)
                        scope.launch {
                            // The picker is asked only for the free slots: with one attachment it
                            // gets 2. Its result is appended to the list as it stood when the
                            // button was pressed, then cut to three. If the picker returns four
                            // items, the existing attachment and the first two picked are kept. A
                            // failure only lowers the flag and shows a toast.
                            pickAttachments(MAX_FEEDBACK_ATTACHMENTS - attachments.size).fold(
                                onSuccess = { picked -> update(attachments = (attachments + picked).take(MAX_FEEDBACK_ATTACHMENTS), adding = false) },
                                onFailure = {
                                    update(adding = false)
                                    FeedbackKt.showToast(addFailedText, ToastDuration.Short)
                                },
                            )
                        }
                    },
                    Modifier.fillMaxWidth(),
                    enabled = !state.addingAttachment && !state.submitting,
                    variant = ButtonVariant.Secondary,
                    loading = state.addingAttachment,
                )
            }
            MmText(strings.getAttachmentLimit(currentComposer, 0), role = TextRole.Caption, color = MmColor.textTertiary, overflow = TextOverflow.Ellipsis)
            // Submitting needs text and waits for an attachment still being added.
            val draft = state.text.orEmpty().trim()
            // Enabled only for non-blank text while no add or submit is in progress. When it is
            // disabled, an add in progress is the reason shown ahead of missing text.
            mmButton(
                text.submitText,
                {
                    // Raised before calling submitFeedback so the button and the form lock while
                    // its callback is pending.
                    update(submitting = true)
                    // Sends the trimmed text, blank device info and type -1 with the attachment
                    // snapshot.
                    submitFeedback(draft, "", -1, attachments) { success, message ->
                        if (success) {
                            // Success clears the draft and the attachments and raises
                            // submitSuccessKey by one, read at callback time. A failure keeps both
                            // so the user can send again.
                            update(submitting = false, draft = "", attachments = emptyList(), successKey = state.submitSuccessKey + 1)
                        } else {
                            update(submitting = false)
                        }
                        // Success shows the fixed success text. A failure shows the callback's
                        // message, or the generic failure text when that message is blank.
                        FeedbackKt.showToast(if (success) successText else message.ifBlank { failedText }, ToastDuration.Short)
                    }
                },
                Modifier.fillMaxWidth(),
                enabled = draft.isNotEmpty() && !state.addingAttachment && !state.submitting,
                disabledReason = if (state.addingAttachment) addingText else if (draft.isEmpty()) strings.getSubmitContentRequired(currentComposer, 0) else null,
                loading = state.submitting,
            )
        }
    }
}
