/*
 * Renders the user's feedback history as a scrolling list of cards, each of which can expand into
 * its message thread and, where allowed, a reply box. MmFeedbackHistoryScreen loads the list once
 * through loadFeedbacks and keeps all page state keyed by feedback id: the expanded card, per-card
 * drafts and errors, and the one thread load or reply in flight. Entries returned by
 * loadFeedbackDetail or submitReply replace the old ones by id. Until a thread is fetched, cards
 * show messages built from the entry's own content and admin reply. Attachment tiles open a shared
 * MediaPreviewOverlay drawn over the list, and toDetailUi plus the private mappers turn
 * FeedbackDetail and Attachment models into the entries and tiles the composables read.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.core.FileLogger
import app.feedback.FeedbackExtensions.isDetailOpen as canReplyToFeedback
import app.feedback.FeedbackExtensions.isAdminMessage
import app.media.FramePlayer
import app.media.FramePlaybackSpec
import app.media.FramePlayerSource
import app.media.MediaItemMappers
import app.media.MediaPreviewMetadata
import app.media.PlaybackHandoffState
import app.media.MediaPreviewItem
import app.media.MediaPreviewOverlay
import app.media.MediaPreviewOverlayState
import app.media.MmMediaPreviewSource
import app.media.PreviewRequest
import app.media.PreviewStateHolder
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.media.rememberPreviewStateHolder
import app.ui.LinkExtractor.extractLinks
import com.drarinex.fire.feedback.Attachment
import com.drarinex.fire.feedback.FeedbackDetail
import com.drarinex.fire.feedback.FeedbackMessage
import com.drarinex.fire.inject.PhotoMediaKind
import kotlinx.coroutines.launch
import java.util.Locale
import app.ui.MmRadius as MmCornerRadius

/**
 * Stateful screen that owns every piece of page state and hands the cards plain values and
 * callbacks. loadFeedbacks runs once when the screen enters composition. When loadFeedbackDetail
 * is null, expanding a card never fetches its thread, and the card shows only the fallback
 * messages. When submitReply is null, no reply box is shown, even on entries that allow replies.
 */
@Composable
fun MmFeedbackHistoryScreen(
    title: String,
    loadFailedText: String,
    emptyText: String,
    adminReplyLabel: String,
    onBack: () -> Unit,
    loadFeedbacks: suspend () -> Result<List<FeedbackHistoryEntry>>,
    loadFeedbackDetail: (suspend (Int) -> Result<FeedbackHistoryEntry>)? = null,
    submitReply: (suspend (Int, String) -> Result<FeedbackHistoryEntry>)? = null
) {
    var isLoading by remember { mutableStateOf(true) }
    var loadError by remember { mutableStateOf("") }
    var feedbacks by remember { mutableStateOf(emptyList<FeedbackHistoryEntry>()) }
    // Holds a single id, so expanding one card collapses whichever card was open before.
    var expandedItemId by remember { mutableStateOf<Int?>(null) }
    // Holds one id for the whole page, so only one reply can be sent at a time across all cards,
    // not one per card.
    var submittingReplyItemId by remember { mutableStateOf<Int?>(null) }
    // Page-wide like the submit id: while one thread is loading, expanding another card that has
    // no messages starts no load for it.
    var loadingThreadItemId by remember { mutableStateOf<Int?>(null) }
    var previewState by remember { mutableStateOf<MediaPreviewOverlayState?>(null) }
    val previewHolder = rememberPreviewStateHolder()
    // These maps survive recomposition and are keyed by feedback id, so each card's draft and
    // errors stay separate; entries are removed rather than set to "" when cleared.
    val replyDrafts = remember { mutableStateMapOf<Int, String>() }
    val replyErrors = remember { mutableStateMapOf<Int, String>() }
    val threadErrors = remember { mutableStateMapOf<Int, String>() }
    val coroutineScope = rememberCoroutineScope()
    // FeedbackHistoryStrings functions are composable, so these fallback texts are read here
    // during composition and captured for the coroutines below, which cannot call them.
    val replyFailedText = FeedbackHistoryStrings.replyFailed()
    val threadLoadFailedText = FeedbackHistoryStrings.threadLoadFailed()

    // Swaps in the entry with the same id and leaves the others untouched; if no entry has that
    // id, the list is unchanged and the update is dropped.
    fun replaceFeedback(updated: FeedbackHistoryEntry) {
        feedbacks = feedbacks.map { current ->
            if (current.id == updated.id) updated else current
        }
    }

    // Loads the full conversation of an entry whose messages have not been fetched yet.
    fun loadThread(item: FeedbackHistoryEntry) {
        // Without a detail loader, an expanded card keeps showing its fallback messages.
        if (loadFeedbackDetail == null) {
            return
        }
        // A second request while one is running is ignored, not queued; it is only retried when
        // the user collapses and re-expands that card while its messages are still empty.
        if (loadingThreadItemId != null) {
            return
        }
        // The id is set before the coroutine starts, so a second tap in the same frame already
        // sees the guard above.
        loadingThreadItemId = item.id
        threadErrors.remove(item.id)
        coroutineScope.launch {
            try {
                // On failure, the throwable's message is stored; the generic text captured during
                // composition is used only when the message is null.
                loadFeedbackDetail(item.id).fold(
                    onSuccess = { updated -> replaceFeedback(updated) },
                    onFailure = { throwable ->
                        threadErrors[item.id] = throwable.message ?: threadLoadFailedText
                    }
                )
            } finally {
                // Runs on success, failure and cancellation alike, so the page-wide guard can
                // never stay stuck on this id.
                loadingThreadItemId = null
            }
        }
    }

    // Keyed on Unit, so it runs once per entry into composition; the screen has no retry path
    // after a failure.
    LaunchedEffect(Unit) {
        isLoading = true
        loadError = ""
        loadFeedbacks().fold(
            onSuccess = {
                feedbacks = it
                isLoading = false
            },
            onFailure = {
                loadError = it.message ?: ""
                isLoading = false
            }
        )
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(MmPalette.background))
        ) {
            MmHeader(title, onBack)
            Box(modifier = Modifier.weight(1f)) {
                // Branch order matters: loading wins over an error, and an error wins over an
                // empty list. The error branch shows the loadFailedText parameter, not the stored
                // message.
                when {
                    isLoading -> FeedbackHistoryMessage(MmStrings.loading)
                    loadError.isNotEmpty() -> FeedbackHistoryMessage(loadFailedText)
                    feedbacks.isEmpty() -> FeedbackHistoryMessage(emptyText)
                    else -> Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = MmSpacing.large, vertical = MmSpacing.medium),
                        verticalArrangement = Arrangement.spacedBy(MmSpacing.medium)
                    ) {
                        // Every card is composed inside a plain scrolling Column rather than a
                        // lazy list, so the whole history is laid out at once.
                        feedbacks.forEach { item ->
                            val isExpanded = expandedItemId == item.id
                            val draft = replyDrafts[item.id] ?: ""
                            val replyError = replyErrors[item.id] ?: ""
                            val isSubmitting = submittingReplyItemId == item.id
                            val isLoadingThread = loadingThreadItemId == item.id
                            val threadError = threadErrors[item.id] ?: ""
                            // A reply box needs both a reply function on the screen and an entry
                            // that allows replies; the card also reads item.canReply directly to
                            // choose the closed hint.
                            val canReply = submitReply != null && item.canReply
                            MmFeedbackHistoryItem(
                                item = item,
                                adminReplyLabel = adminReplyLabel,
                                isExpanded = isExpanded,
                                replyDraft = draft,
                                replyError = replyError,
                                isSubmittingReply = isSubmitting,
                                isLoadingThread = isLoadingThread,
                                threadError = threadError,
                                canReply = canReply,
                                onToggleExpanded = {
                                    if (expandedItemId != item.id) {
                                        // Opening a card whose messages are still empty also
                                        // starts a thread load; a card that already has messages
                                        // is only expanded.
                                        expandedItemId = item.id
                                        if (item.messages.isEmpty()) {
                                            loadThread(item)
                                        }
                                    } else {
                                        // Tapping the open card again collapses it; any load or
                                        // reply still running for it keeps going.
                                        expandedItemId = null
                                    }
                                },
                                onReplyDraftChange = { value ->
                                    replyDrafts[item.id] = value
                                    replyErrors.remove(item.id)
                                },
                                onSubmitReply = submit@{
                                    // Drafts and the submit guard below are checked again here
                                    // because this callback may run even when the button is
                                    // disabled elsewhere.
                                    if (submitReply == null) {
                                        return@submit
                                    }
                                    val replyText = (replyDrafts[item.id] ?: "").trim()
                                    // The draft is trimmed before the check, so a whitespace-only
                                    // draft sends nothing; any reply in flight on any card also
                                    // blocks this one.
                                    if (replyText.isEmpty() || submittingReplyItemId != null) {
                                        return@submit
                                    }
                                    // Set before launching, so the reply box disables its input
                                    // and button at once.
                                    submittingReplyItemId = item.id
                                    coroutineScope.launch {
                                        try {
                                            // On success the fresh entry replaces the old one, the
                                            // draft and both errors are cleared, and this card is
                                            // forced open, even if the user collapsed it or opened
                                            // another card meanwhile. On failure the draft is kept
                                            // for a retry.
                                            submitReply(item.id, replyText).fold(
                                                onSuccess = { updated ->
                                                    replaceFeedback(updated)
                                                    replyDrafts.remove(item.id)
                                                    replyErrors.remove(item.id)
                                                    threadErrors.remove(item.id)
                                                    expandedItemId = item.id
                                                },
                                                onFailure = { throwable ->
                                                    replyErrors[item.id] = throwable.message ?: replyFailedText
                                                }
                                            )
                                        } finally {
                                            // Cleared in finally, so a cancelled or failed send
                                            // re-enables every reply box.
                                            submittingReplyItemId = null
                                        }
                                    }
                                },
                                onPreviewMedia = { previewItems, initialIndex ->
                                    previewState = MediaPreviewOverlayState(
                                        PreviewRequest(
                                            buildPreviewKey(previewItems, initialIndex),
                                            previewItems,
                                            initialIndex
                                        ),
                                        previewHolder
                                    )
                                },
                                previewStateHolder = previewHolder
                            )
                        }
                    }
                }
            }
        }

        // Drawn after the Column inside the same Box, so the overlay covers the header and list;
        // closing it only clears the state.
        previewState?.let { activePreview ->
            MediaPreviewOverlay(
                state = activePreview,
                onClose = { previewState = null },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Lines allowed for the collapsed "sender: message" preview before it is cut off with an ellipsis.
 */
private const val MAX_SUMMARY_LINES = 2

/**
 * Stateless card: it draws from the values passed in and reports taps through callbacks. The whole
 * card is clickable, so a tap anywhere that is not handled by a child toggles it open or closed.
 */
@Composable
private fun MmFeedbackHistoryItem(
    item: FeedbackHistoryEntry,
    adminReplyLabel: String,
    isExpanded: Boolean,
    replyDraft: String,
    replyError: String,
    isSubmittingReply: Boolean,
    isLoadingThread: Boolean,
    threadError: String,
    canReply: Boolean,
    onToggleExpanded: () -> Unit,
    onReplyDraftChange: (String) -> Unit,
    onSubmitReply: () -> Unit,
    onPreviewMedia: (List<MediaPreviewItem>, Int) -> Unit,
    previewStateHolder: PreviewStateHolder
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(MmCornerRadius.medium))
            .background(Color(MmPalette.card))
            .clickable(onClick = onToggleExpanded)
            .padding(MmSpacing.medium)
    ) {
        // The Spacer with weight 1 pushes the creation time to the far end of the row; the time is
        // omitted when empty.
        Row(modifier = Modifier.fillMaxWidth()) {
            MmCommonText(
                text = item.statusText,
                role = TextRole.Caption,
                colorArgb = feedbackStatusColorArgb(item.status)
            )
            Spacer(modifier = Modifier.weight(1f))
            if (item.createTime.isNotEmpty()) {
                MmCommonText(
                    text = item.createTime,
                    role = TextRole.Caption,
                    colorArgb = MmPalette.textTertiary
                )
            }
        }
        Spacer(modifier = Modifier.height(MmSpacing.extraSmall))
        MmCommonText(
            text = item.content,
            role = TextRole.Body,
            colorArgb = MmPalette.textPrimary
        )

        if (item.attachments.isNotEmpty()) {
            Spacer(modifier = Modifier.height(MmSpacing.small))
            FeedbackHistoryAttachments(
                attachments = item.attachments,
                onPreviewMedia = onPreviewMedia,
                previewStateHolder = previewStateHolder
            )
        }

        // When no thread has been fetched, the card uses at most two synthetic messages: the
        // entry's content and its admin reply.
        val visibleMessages = item.messages.ifEmpty { buildFallbackMessages(item) }
        // Collapsed cards show only the latest message, and only when it differs from the feedback
        // text already shown. For example, fallback messages from content "A" and admin reply "B"
        // give the preview "label: B". Content "A" with no reply shows no preview.
        if (!isExpanded) {
            val latest = visibleMessages.lastOrNull()
            if (latest != null && latest.content != item.content) {
                Spacer(modifier = Modifier.height(MmSpacing.small))
                MmCommonText(
                    text = feedbackMessageSenderLabel(latest, adminReplyLabel) + ": " + latest.content,
                    role = TextRole.Caption,
                    maxLines = MAX_SUMMARY_LINES,
                    colorArgb = MmPalette.textSecondary,
                    overflow = TextOverflow.Ellipsis
                )
            }
        } else {
            // The opening user message usually repeats the text already shown above the thread, so
            // it is removed before the thread is drawn.
            val conversationMessages = dropEchoedOpening(visibleMessages, item.content)
            if (conversationMessages.isNotEmpty()) {
                Spacer(modifier = Modifier.height(MmSpacing.medium))
                // Passing the toggle as the fallback makes a tap on an admin message's non-link
                // text act like a tap elsewhere on the card.
                FeedbackMessageThread(
                    messages = conversationMessages,
                    adminReplyLabel = adminReplyLabel,
                    onLinkFallbackClick = onToggleExpanded
                )
            }

            // The loading line and the error line are independent; loadThread clears the error
            // when a new load starts.
            if (isLoadingThread) {
                Spacer(modifier = Modifier.height(MmSpacing.small))
                MmCommonText(
                    text = MmStrings.loading,
                    role = TextRole.Caption,
                    colorArgb = MmPalette.textSecondary
                )
            }

            if (threadError.isNotBlank()) {
                Spacer(modifier = Modifier.height(MmSpacing.small))
                MmCommonText(
                    text = threadError,
                    role = TextRole.Caption,
                    colorArgb = MmPalette.warning
                )
            }

            Spacer(modifier = Modifier.height(MmSpacing.medium))

            // A closed entry always shows the hint. An open entry shows the box only when the
            // screen can submit. Otherwise, such as when submitReply is null, nothing appears
            // here.
            if (!item.canReply) {
                MmCommonText(
                    text = FeedbackHistoryStrings.replyClosed(),
                    role = TextRole.Caption,
                    colorArgb = MmPalette.textSecondary
                )
            } else if (canReply) {
                FeedbackReplyBox(
                    replyDraft = replyDraft,
                    replyError = replyError,
                    isSubmittingReply = isSubmittingReply,
                    onReplyDraftChange = onReplyDraftChange,
                    onSubmitReply = onSubmitReply
                )
            }
        }
    }
}

/**
 * Reply editor for one card. It keeps no state of its own: the text, error and busy flag all come
 * from the screen's per-id maps.
 */
@Composable
private fun FeedbackReplyBox(
    replyDraft: String,
    replyError: String,
    isSubmittingReply: Boolean,
    onReplyDraftChange: (String) -> Unit,
    onSubmitReply: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(MmCornerRadius.medium))
            .background(Color(MmPalette.background))
            .padding(MmSpacing.small),
        verticalArrangement = Arrangement.spacedBy(MmSpacing.small)
    ) {
        MmCommonText(
            text = FeedbackHistoryStrings.replyTitle(),
            role = TextRole.Caption,
            colorArgb = MmPalette.accent
        )
        // Input is disabled while sending, so the draft cannot change between the send and the
        // cleanup on success.
        MmInput(
            replyDraft,
            onReplyDraftChange,
            Modifier.fillMaxWidth(),
            enabled = !isSubmittingReply,
            maxLines = 5,
            minLines = 2
        )
        if (replyError.isNotBlank()) {
            MmCommonText(
                text = replyError,
                role = TextRole.Caption,
                colorArgb = MmPalette.warning
            )
        }
        val sendText = FeedbackHistoryStrings.sendReply()
        // Uses isNotBlank, which matches the trim-then-empty check in the screen's submit handler,
        // so the button is never enabled for a draft that would be rejected.
        val canSend = replyDraft.isNotBlank() && !isSubmittingReply
        val emptyHint = FeedbackHistoryStrings.replyEmptyHint()
        // The empty-content hint is passed only while the draft is blank; otherwise null goes in
        // that position.
        mmButton(
            sendText,
            onSubmitReply,
            Modifier.fillMaxWidth(),
            canSend,
            if (replyDraft.isBlank()) emptyHint else null,
            loading = isSubmittingReply
        )
    }
}

/**
 * Titled box that stacks one FeedbackThreadMessage per message, in list order, and passes the same
 * link-fallback callback to each.
 */
@Composable
private fun FeedbackMessageThread(
    messages: List<MmFeedbackMessage>,
    adminReplyLabel: String,
    onLinkFallbackClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(MmCornerRadius.medium))
            .background(Color(MmPalette.background))
            .padding(MmSpacing.small),
        verticalArrangement = Arrangement.spacedBy(MmSpacing.small)
    ) {
        MmCommonText(
            text = FeedbackHistoryStrings.conversationTitle(),
            role = TextRole.Caption,
            colorArgb = MmPalette.textSecondary
        )
        messages.forEach { message ->
            FeedbackThreadMessage(
                message = message,
                adminReplyLabel = adminReplyLabel,
                onLinkFallbackClick = onLinkFallbackClick
            )
        }
    }
}

/**
 * Admin messages are drawn unboxed with an accent sender label; user messages sit in a rounded
 * card-coloured box with a subtler label.
 */
@Composable
private fun FeedbackThreadMessage(
    message: MmFeedbackMessage,
    adminReplyLabel: String,
    onLinkFallbackClick: () -> Unit
) {
    val isFromAdmin = message.isFromAdmin
    // Only the user branch clips and fills a background; the admin branch adds just a little
    // padding.
    val containerModifier = if (isFromAdmin) {
        Modifier
            .fillMaxWidth()
            .padding(horizontal = MmSpacing.extraSmall, vertical = MmSpacing.extraSmall)
    } else {
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(MmCornerRadius.medium))
            .background(Color(MmPalette.card))
            .padding(MmSpacing.small)
    }
    Column(
        modifier = containerModifier,
        verticalArrangement = Arrangement.spacedBy(MmSpacing.extraSmall)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            MmCommonText(
                text = feedbackMessageSenderLabel(message, adminReplyLabel),
                role = TextRole.Caption,
                colorArgb = if (isFromAdmin) MmPalette.accent else MmPalette.textSubtle
            )
            Spacer(modifier = Modifier.weight(1f))
            if (message.createTime.isNotEmpty()) {
                MmCommonText(
                    text = message.createTime,
                    role = TextRole.Caption,
                    colorArgb = MmPalette.textTertiary
                )
            }
        }
        FeedbackThreadMessageContent(
            message = message,
            onLinkFallbackClick = onLinkFallbackClick
        )
    }
}

/**
 * Chooses between plain text and a ClickableText with link spans. The plain path is used for user
 * messages and for admin messages without links.
 */
@Composable
private fun FeedbackThreadMessageContent(
    message: MmFeedbackMessage,
    onLinkFallbackClick: () -> Unit
) {
    // Only admin messages get their links turned into clickable spans.
    val links = remember(message.content, message.isFromAdmin) {
        // Cached on content and sender, so links are extracted again only when either changes.
        if (message.isFromAdmin) extractLinks(message.content) else emptyList()
    }
    if (links.isEmpty()) {
        MmCommonText(
            text = message.content,
            role = TextRole.Body,
            colorArgb = MmPalette.textPrimary
        )
        return
    }
    val linkColor = Color(MmPalette.accent)
    // The link color is part of the key, so a change of scheme rebuilds the spans with the new
    // accent.
    val annotatedText = remember(message.content, links, linkColor) {
        buildAnnotatedString {
            append(message.content)
            links.forEach { link ->
                addStyle(
                    SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline),
                    link.start,
                    link.end
                )
                // Each link range gets both an underline style and a string annotation holding its
                // URL, under the same tag the click handler queries. The range is start inclusive,
                // end exclusive.
                addStringAnnotation("feedback_official_website_link", link.url, link.start, link.end)
            }
        }
    }
    val uriHandler = LocalUriHandler.current
    val textStyle = mmTextStyle(TextRole.Body, MmPalette.textPrimary, message.content)
    // ClickableText reports a character offset, and the annotation lookup at exactly that offset
    // decides whether the tap hit a link or should fall back to toggling the card.
    ClickableText(
        text = annotatedText,
        style = textStyle,
        onClick = { offset ->
            val url = annotatedText
                .getStringAnnotations("feedback_official_website_link", offset, offset)
                .firstOrNull()
                ?.item
            if (url == null) {
                onLinkFallbackClick()
            } else {
                // Opening can throw when nothing handles the URI. The error is caught, logged
                // without the URL, and the tap otherwise ignored.
                try {
                    uriHandler.openUri(url)
                } catch (error: Throwable) {
                    FileLogger.warn("MmFeedbackHistory", "open official website link failed")
                }
            }
        }
    )
}

// Drops the first message when it is only the user's own feedback content repeated.
private fun dropEchoedOpening(messages: List<MmFeedbackMessage>, content: String): List<MmFeedbackMessage> {
    // Only the first message is checked, and only if it came from the user. Both sides are
    // trimmed, so a first message " Hi " against content "Hi" is dropped, while an admin opener
    // never is.
    val first = messages.firstOrNull()
    return if (first != null && !first.isFromAdmin && first.content.trim() == content.trim()) {
        messages.drop(1)
    } else {
        messages
    }
}

/**
 * Yields zero, one or two messages: the user content, if it is not blank, then the admin reply, if
 * it is neither null nor blank.
 */
private fun buildFallbackMessages(item: FeedbackHistoryEntry): List<MmFeedbackMessage> = buildList {
    if (item.content.isNotBlank()) {
        // Synthetic messages have no id, account or admin id, so an admin fallback's sender label
        // never carries a "#number" suffix.
        add(MmFeedbackMessage(null, "USER", item.content, null, null, item.createTime, false))
    }
    // The reply's time falls back to updateTime when replyTime is empty.
    if (!item.adminReply.isNullOrBlank()) {
        add(
            MmFeedbackMessage(
                null,
                "ADMIN",
                item.adminReply.orEmpty(),
                null,
                null,
                item.replyTime.ifEmpty { item.updateTime },
                true
            )
        )
    }
}

/**
 * Composable because the user label comes from FeedbackHistoryStrings.
 */
@Composable
private fun feedbackMessageSenderLabel(message: MmFeedbackMessage, adminReplyLabel: String): String {
    if (message.isFromAdmin) {
        // An admin message with adminId 7 and the label "Admin" gives "Admin#7"; a null adminId
        // gives just "Admin".
        return message.adminNumber?.let { number -> "$adminReplyLabel#$number" } ?: adminReplyLabel
    }
    return FeedbackHistoryStrings.userLabel()
}

/**
 * Centered full-size text used for the loading, error and empty states of the list.
 */
@Composable
private fun FeedbackHistoryMessage(content: String) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(MmSpacing.large),
        contentAlignment = Alignment.Center
    ) {
        MmCommonText(
            text = content,
            role = TextRole.Body,
            colorArgb = MmPalette.textSecondary
        )
    }
}

/**
 * Maps a FeedbackDetail to the screen's entry by position. Attachments and messages go through the
 * private mappers below, and the reply flag comes from FeedbackExtensions.isDetailOpen, imported
 * here as canReplyToFeedback.
 */
fun FeedbackDetail.toDetailUi(): FeedbackHistoryEntry {
    return FeedbackHistoryEntry(
        id,
        content,
        status,
        statusText,
        adminReply,
        replyTime,
        createTime,
        updateTime,
        type,
        deviceInfo,
        toAttachmentModels(attachments),
        toMessageUis(messages),
        canReplyToFeedback(this)
    )
}

/**
 * A null message list becomes empty, which makes the card treat the thread as not loaded and use
 * fallback messages. Admin status is decided by isAdminMessage, not by senderType.
 */
private fun toMessageUis(messages: List<FeedbackMessage>?): List<MmFeedbackMessage> = (messages ?: emptyList()).map { message ->
    MmFeedbackMessage(
        message.id,
        message.senderType,
        message.content,
        message.accountNo,
        message.adminId,
        message.createTime,
        isAdminMessage(message)
    )
}

/**
 * Falls through objectKey, then a non-empty cdnUrl, then fileName, then mediaType. An attachment
 * with objectKey "a/b.png" yields "a/b.png". With no objectKey but a CDN URL, it yields that URL.
 */
fun Attachment.attachmentDisplayName(): String = path ?: url.ifEmpty { fileName ?: fileType }

private fun toAttachmentModels(attachments: List<Attachment>?): List<FeedbackAttachmentUiItem> =
    (attachments ?: emptyList()).map { attachment ->
        val name = attachment.fileName
            ?: attachment.path?.substringAfterLast('/')
            ?: attachment.fileType
        // Locale.ROOT keeps upper-casing the same on every device locale.
        val typeLabel = attachment.fileType.uppercase(Locale.ROOT)
        // A null size leaves the size text empty.
        val sizeText = attachment.size?.let { formatFileSize(it) } ?: ""
        // Both thumbnail and cover end up as the attachment's thumbnailUrl when it is not blank,
        // and cdnUrl otherwise. This is because coverUrl reads thumbnailUrl and previewUrl reads
        // cdnUrl.
        val thumbnail = attachment.thumbnailUrl.orEmpty().ifBlank { attachment.url }
        val cover = (attachment.coverUrl ?: "").ifBlank { attachment.previewUrl }
        // The display name goes in first, so two attachments that resolve to the same display name
        // share a tile key.
        FeedbackAttachmentUiItem(
            attachment.attachmentDisplayName(),
            name,
            typeLabel,
            sizeText,
            thumbnail,
            cover, false, null
        )
    }

/**
 * Horizontally scrolling row of 72 dp tiles. Only attachments that produced a preview item get a
 * tap handler.
 */
@Composable
private fun FeedbackHistoryAttachments(
    attachments: List<FeedbackAttachmentUiItem>,
    onPreviewMedia: ((List<MediaPreviewItem>, Int) -> Unit)?,
    previewStateHolder: PreviewStateHolder
) {
    // The preview list leaves out attachments with a blank URL, so tile positions and preview
    // indices can differ. The index is looked up by key instead.
    val mediaItems = attachments.toAttachmentItems()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(MmSpacing.small)
    ) {
        attachments.forEach { attachment ->
            val mediaIndex = mediaItems.indexOfFirst { item -> item.key == attachment.key }
            // Taps open the preview on the whole filtered list, starting at this tile's index, so
            // the viewer can page through the other previewable attachments.
            FeedbackHistoryAttachmentTile(
                attachment = attachment,
                previewStateHolder = previewStateHolder,
                onClick = if (mediaIndex >= 0 && onPreviewMedia != null) {
                    {
                        onPreviewMedia(mediaItems, mediaIndex)
                    }
                } else {
                    null
                }
            )
        }
    }
}

/**
 * One attachment tile. It shows a thumbnail through the preview source when one is available,
 * otherwise an icon with the name, plus a video badge.
 */
@Composable
private fun FeedbackHistoryAttachmentTile(
    attachment: FeedbackAttachmentUiItem,
    previewStateHolder: PreviewStateHolder,
    onClick: (() -> Unit)?
) {
    val shape = RoundedCornerShape(MmCornerRadius.medium)
    // Video is detected from the type string alone, compared without case; every other type takes
    // the image path.
    val isVideo = attachment.type.equals("video", ignoreCase = true)
    val thumbnailUrl = if (isVideo) attachment.videoCoverUrl else attachment.imageUrl
    // Keyed on the tile key and URL, so a failed load is retried when either changes, and stays
    // failed across recompositions otherwise.
    var thumbnailFailed by remember(attachment.key, thumbnailUrl) { mutableStateOf(false) }
    val isGif = attachment.kind == PhotoMediaKind.Gif

    // The preview source wraps the tile so the shared preview holder can tie it to the overlay by
    // key. Its content lambda receives a playback state, or null when none is available.
    MmMediaPreviewSource(
        previewStateHolder,
        attachment.key,
        isGif,
        Modifier
            .size(72.dp)
            .clip(shape)
            .background(Color(MmPalette.tileBackground))
            .border(1.dp, Color(MmPalette.tileBackground), shape)
            .then(
                if (onClick != null) {
                    Modifier.clickable(onClick = onClick)
                } else {
                    Modifier
                }
            ),
        ContentScale.Crop,
        cornerRadius = MmCornerRadius.medium,
        contentAlignment = Alignment.Center
    ) { mediaSource ->
        if (thumbnailUrl.isNotBlank() && !thumbnailFailed) {
            // With a playback state the thumbnail goes through the frame player, keyed by the tile
            // key. Without one it is a static network image. Both set the failure flag on error.
            if (mediaSource != null) {
                MediaFrameImage(
                    thumbnailUrl,
                    attachment.name,
                    mediaSource,
                    attachment.key,
                    Modifier.fillMaxSize(),
                    ContentScale.Crop,
                    onError = { thumbnailFailed = true }
                )
            } else {
                MmNetworkImage(
                    thumbnailUrl,
                    attachment.name,
                    Modifier.fillMaxSize(),
                    MmCornerRadius.medium,
                    ContentScale.Crop,
                    { thumbnailFailed = true }
                )
            }
        } else {
            // Placeholder when there is no thumbnail URL or loading failed: a video or image icon
            // plus the one-line, ellipsized name.
            Column(
                modifier = Modifier.padding(MmSpacing.extraSmall),
                verticalArrangement = Arrangement.spacedBy(MmSpacing.extraSmall),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (isVideo) {
                    MmIcon(
                        MmIcons.video,
                        size = MmIconSize.medium,
                        tint = Color(MmPalette.textSecondary)
                    )
                } else {
                    MmIcon(
                        MmIcons.image,
                        size = MmIconSize.medium,
                        tint = Color(MmPalette.textSecondary)
                    )
                }
                MmCommonText(
                    text = attachment.name,
                    role = TextRole.Caption,
                    maxLines = 1,
                    colorArgb = MmPalette.textSubtle,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        // The badge is drawn last and is not gated on the thumbnail, so it sits in the bottom-end
        // corner over either the image or the placeholder.
        if (isVideo) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(MmSpacing.extraSmall)
                    .clip(RoundedCornerShape(MmCornerRadius.medium))
                    .background(Color.Black.copy(alpha = 0.52f))
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center
            ) {
                MmIcon(
                    MmIcons.video,
                    size = MmIconSize.small,
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * Skips items with a blank URL. The preview URL falls back from the thumbnail to the main URL, and
 * metadata carries only the name.
 */
private fun List<FeedbackAttachmentUiItem>.toAttachmentItems(): List<MediaPreviewItem> = filter { it.url.isNotBlank() }
    .map { item ->
        mediaPreviewItemOf(
            item.key,
            item.url,
            item.kind,
            item.thumbnailUrl.ifBlank { item.url },
            item.videoCoverUrl,
            item.name,
            previewMetadataOf(item)
        )
    }

/**
 * Uses 1024-based units and cuts off, rather than rounds, to one decimal place.
 */
private fun formatFileSize(bytes: Long): String {
    val megabytes = bytes / 1048576.0
    // 1,048,576 bytes or more counts as megabytes.
    if (megabytes >= 1.0) {
        // 1,600,000 bytes gives 1.5258 MB, then 15.258 becomes 15 and then 1.5, so "1.5 MB".
        return "${(megabytes * 10).toInt() / 10.0} MB"
    }
    // 500 bytes gives 0.488 KB, which shows as "0.4 KB"; 0 bytes gives "0.0 KB".
    return "${(bytes / 1024.0 * 10).toInt() / 10.0} KB"
}

/**
 * Status 1 uses the accent and 2 the tertiary text colour; every other value, including unknown
 * ones, uses the warning colour.
 */
@Composable
private fun feedbackStatusColorArgb(status: Int): Int = when (status) {
    1 -> MmPalette.accent
    2 -> MmPalette.textTertiary
    else -> MmPalette.warning
}

/**
 * The key holds the start index and every item key in order. Index 1 over keys "a" and "b" gives
 * "feedback-history:1:a:b", so a different start or set of items gives a different key.
 */
private fun buildPreviewKey(mediaItems: List<MediaPreviewItem>, index: Int): String = buildString {
    append("feedback-history:")
    append(index)
    mediaItems.forEach { item ->
        append(':')
        append(item.key)
    }
}

// The names this page reads, joined to the design system (MmColor, MmRadius, MmText, MmTitleBar,
// MmInputKt, TextStyles, MmImage), the media layer (FramePlayer, MediaItemMappers) and the
// feedback models.

/** The page's colours (ARGB) from the current scheme. */
internal object MmPalette {
    /**
     * Each getter is composable and reads the current scheme on every access, so the colours
     * follow scheme changes without caching.
     */
    val background: Int @Composable get() = MmColor.surfaceVariant
    val card: Int @Composable get() = MmColor.surface
    val accent: Int @Composable get() = MmColor.accent
    val warning: Int @Composable get() = MmColor.warning
    val textPrimary: Int @Composable get() = MmColor.textPrimary
    val textSecondary: Int @Composable get() = MmColor.textSecondary
    val textTertiary: Int @Composable get() = MmColor.textTertiary
    /**
     * textSubtle resolves to the same colour as textTertiary.
     */
    val textSubtle: Int @Composable get() = MmColor.textTertiary
    /**
     * Used for both the tile fill and its 1 dp border, so the border matches the fill.
     */
    val tileBackground: Int @Composable get() = MmColor.mediaPlaceholder
}

/** The page's texts from FeedbackStrings. */
internal object FeedbackHistoryStrings {
    /**
     * Each function reads one text from FeedbackStrings during composition, so callers outside
     * composition must capture the result first, as the screen does for its fallback error texts.
     */
    @Composable fun replyFailed() = app.ui.FeedbackStrings.INSTANCE.getSubmitFailed(currentComposer, 0)
    @Composable fun threadLoadFailed() = app.ui.FeedbackStrings.INSTANCE.getDetailLoadFailed(currentComposer, 0)
    @Composable fun replyClosed() = app.ui.FeedbackStrings.INSTANCE.getClosedHint(currentComposer, 0)
    @Composable fun replyTitle() = app.ui.FeedbackStrings.INSTANCE.getReplyPlaceholder(currentComposer, 0)
    @Composable fun sendReply() = app.ui.FeedbackStrings.INSTANCE.getSend(currentComposer, 0)
    @Composable fun replyEmptyHint() = app.ui.FeedbackStrings.INSTANCE.getReplyContentRequired(currentComposer, 0)
    @Composable fun conversationTitle() = app.ui.FeedbackStrings.INSTANCE.getConversation(currentComposer, 0)
    @Composable fun userLabel() = app.ui.FeedbackStrings.INSTANCE.getUserSender(currentComposer, 0)
}

private val MmIconSize.medium: Dp @Composable get() = function

/**
 * Defaults to unlimited lines with clipping; the collapsed preview and tile names override both to
 * cut off with an ellipsis.
 */
@Composable
private fun MmCommonText(
    text: String,
    role: TextRole,
    colorArgb: Int,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) = MmText(text, role = role, maxLines = maxLines, color = colorArgb, overflow = overflow)

/**
 * The header takes the screen title and the back callback; the body below it fills the remaining
 * height.
 */
@Composable
private fun MmHeader(title: String, onBack: () -> Unit) = MmTitleBar(title, onBack)

/** A multi-line text area without a placeholder. */
@Composable
private fun MmInput(value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, maxLines: Int, minLines: Int) =
    MmInputKt.mmTextArea(value, onValueChange, modifier, null, enabled, maxLines, minLines, currentComposer, 0, 8)

/**
 * Gives ClickableText the Body role and primary colour that the plain branch passes to
 * MmCommonText.
 */
@Composable
private fun mmTextStyle(role: TextRole, colorArgb: Int, text: String): TextStyle =
    TextStyles.textStyle(role, colorArgb, text, currentComposer, 0, 0)

/**
 * onError is forwarded as the image's load-failure callback, which flips the tile to its
 * placeholder.
 */
@Composable
private fun MmNetworkImage(url: String, contentDescription: String, modifier: Modifier, cornerRadius: Dp, contentScale: ContentScale, onError: () -> Unit) =
    MmImage(url, contentDescription, modifier, cornerRadius, contentScale, onLoadFailed = onError)

/** A GIF tile played through the frame player on the preview session's playback state. */
@Composable
private fun MediaFrameImage(
    url: String,
    contentDescription: String,
    state: PlaybackHandoffState,
    playbackKey: String,
    modifier: Modifier,
    contentScale: ContentScale,
    onError: () -> Unit
) = FramePlayer(FramePlayerSource(url, contentDescription, playbackKey, ""), state, remember { FramePlaybackSpec() }, emptyList(), modifier, contentScale, null, onError)

/**
 * Fills the fields this page has no data for with empty strings and 0L, so previews are built from
 * key, URLs, kind, title and metadata only.
 */
private fun mediaPreviewItemOf(
    key: String,
    url: String,
    kind: PhotoMediaKind,
    previewUrl: String,
    thumbnailUrl: String,
    title: String,
    metadata: MediaPreviewMetadata?
): MediaPreviewItem = MediaItemMappers.create(key, url, kind, previewUrl, thumbnailUrl, title, "", 0L, metadata, "")

/**
 * Only the file name is carried; sizes, dimensions and the other fields are zero, empty or null.
 */
private fun previewMetadataOf(item: FeedbackAttachmentUiItem): MediaPreviewMetadata =
    MediaPreviewMetadata(0L, 0L, 0, 0, "", item.name, "", 0L, null, null, "")

/**
 * The span and annotation calls take an exclusive end, which is what endExclusive holds.
 */
private val FeedbackLink.end: Int get() = endExclusive

/**
 * Sender styling, link parsing and the "#number" label all read these two, taken from the mapped
 * isAdmin flag and adminId.
 */
private val MmFeedbackMessage.isFromAdmin: Boolean get() = isAdmin
private val MmFeedbackMessage.adminNumber: Int? get() = adminId

// The tile's key is the display name; its main URL the thumbnail (the upload's own URL when it has
// none); a video's cover the attachment's thumbnail.
private val FeedbackAttachmentUiItem.key: String get() = id
/**
 * The main URL and the image URL are the same field, so an image tile's thumbnail is also what the
 * preview opens, unless the thumbnail field is set.
 */
private val FeedbackAttachmentUiItem.url: String get() = previewUrl
private val FeedbackAttachmentUiItem.imageUrl: String get() = previewUrl
private val FeedbackAttachmentUiItem.videoCoverUrl: String get() = thumbnailUrl
private val FeedbackAttachmentUiItem.kind: PhotoMediaKind get() = mediaKind
private val MediaPreviewItem.key: String get() = id

// The uploaded attachment's fields under the names the page reads.
private val Attachment.path: String? get() = objectKey
/**
 * cdnUrl backs both url and previewUrl, so the display name's URL step and the cover fallback read
 * the same value.
 */
private val Attachment.url: String get() = cdnUrl
private val Attachment.fileType: String get() = mediaType
private val Attachment.size: Long? get() = sizeBytes
private val Attachment.coverUrl: String? get() = thumbnailUrl
private val Attachment.previewUrl: String get() = cdnUrl
