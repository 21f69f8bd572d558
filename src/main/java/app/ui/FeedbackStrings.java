/*
 * Supplies the wording of the feedback screens from one shared instance: titles, submit and load
 * results, conversation labels, attachment hints, and the text of the media access prompt. Every
 * getter has the same shape. It opens a replaceable group on the Composer it is given and emits a
 * trace start when tracing is on. It then asks FeedbackStringsKt.feedbackString for the text,
 * passing a Chinese and an English wording, closes the trace and the group, and returns the
 * string. Because each getter needs a Composer, it can only be called from composable code that
 * has one.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/* compiled from: MmFeedbackStrings.kt */
public final class FeedbackStrings {
    /**
     * The class has no fields besides these constants. Each getter's result therefore depends only
     * on its arguments and on what feedbackString does with them.
     */
    public static final FeedbackStrings INSTANCE = new FeedbackStrings();
    public static final int $stable = 0;

    public final String getTitle(Composer composer, int changed) {
        // The integer key is the same one passed to traceEventStart below. Each getter in this
        // object uses a different key, so copying a getter without giving it a fresh key would
        // make two groups share one key.
        composer.startReplaceableGroup(-1833293705);
        // Both trace calls are skipped when no trace is in progress. A normal run then pays only
        // for the two checks.
        if (ComposerKt.isTraceInProgress()) {
            // changed is only forwarded to the trace. The getter does not otherwise read it.
            ComposerKt.traceEventStart(-1833293705, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-title> (MmFeedbackStrings.kt:33)");
        }
        // feedbackString gets the Chinese wording first, the English second, then the Composer and
        // a fixed 54. Which wording comes back is decided inside that function, not here.
        String text = FeedbackStringsKt.feedbackString("意见反馈", "Feedback", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The group opened above must be closed before returning. An early return placed before
        // this call would leave the Composer's start and end group calls unbalanced.
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Heading for the support contact block. Unlike getCustomerSupportEmailFmt, its wording has no
     * placeholder and can be shown as returned.
     */
    public final String getCustomerSupportTitle(Composer composer, int changed) {
        composer.startReplaceableGroup(2072831233);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2072831233, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-customerSupportTitle> (MmFeedbackStrings.kt:34)");
        }
        String text = FeedbackStringsKt.feedbackString("客服联系方式", "Customer Support", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Returns a template, not finished text. Both wordings contain the literal {email}, and
     * callers must replace it themselves because nothing here substitutes it. The Chinese template
     * uses a full-width colon, so code that splits on an ASCII ':' finds nothing there.
     */
    public final String getCustomerSupportEmailFmt(Composer composer, int changed) {
        composer.startReplaceableGroup(-1354015049);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1354015049, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-customerSupportEmailFmt> (MmFeedbackStrings.kt:35)");
        }
        String text = FeedbackStringsKt.feedbackString("邮箱：{email}", "Email: {email}", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Label for the user's own list of past feedback items.
     */
    public final String getMyHistory(Composer composer, int changed) {
        composer.startReplaceableGroup(-1792008073);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1792008073, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-myHistory> (MmFeedbackStrings.kt:36)");
        }
        String text = FeedbackStringsKt.feedbackString("我的反馈", "My Feedback", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Confirmation shown after a successful submission. The English wording ends with an
     * exclamation mark, like the Chinese one.
     */
    public final String getSubmitSuccess(Composer composer, int changed) {
        composer.startReplaceableGroup(375651863);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(375651863, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-submitSuccess> (MmFeedbackStrings.kt:37)");
        }
        String text = FeedbackStringsKt.feedbackString("反馈已提交，感谢您的建议！", "Feedback submitted. Thank you!", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Failure text that asks the user to retry later. It carries no error detail, so a caller that
     * wants to show the cause must add it separately.
     */
    public final String getSubmitFailed(Composer composer, int changed) {
        composer.startReplaceableGroup(-1404751395);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1404751395, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-submitFailed> (MmFeedbackStrings.kt:38)");
        }
        String text = FeedbackStringsKt.feedbackString("提交失败，请稍后重试", "Submit failed, please try again later", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Validation message for an empty feedback body. The emptiness check itself is not made here;
     * this getter only supplies the words.
     */
    public final String getSubmitContentRequired(Composer composer, int changed) {
        composer.startReplaceableGroup(-718564489);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-718564489, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-submitContentRequired> (MmFeedbackStrings.kt:39)");
        }
        String text = FeedbackStringsKt.feedbackString("请先填写反馈内容", "Enter your feedback first.", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Asks the user to wait while an attachment is still being added, for example when submit is
     * pressed too early. getAttachmentUploading instead names an upload in progress.
     */
    public final String getSubmitAddingAttachment(Composer composer, int changed) {
        composer.startReplaceableGroup(617771755);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(617771755, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-submitAddingAttachment> (MmFeedbackStrings.kt:40)");
        }
        String text = FeedbackStringsKt.feedbackString("正在添加附件，请稍候", "Adding the attachment. Please wait.", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Label for messages written by an admin, the counterpart of getUserSender in a conversation.
     */
    public final String getAdminReply(Composer composer, int changed) {
        composer.startReplaceableGroup(-1937158167);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1937158167, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-adminReply> (MmFeedbackStrings.kt:43)");
        }
        String text = FeedbackStringsKt.feedbackString("管理员回复", "Admin Reply", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Error text for a failed load of the feedback list. It is shorter than getDetailLoadFailed
     * and has no retry hint.
     */
    public final String getLoadFailed(Composer composer, int changed) {
        composer.startReplaceableGroup(-1301243975);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1301243975, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-loadFailed> (MmFeedbackStrings.kt:42)");
        }
        String text = FeedbackStringsKt.feedbackString("加载反馈失败", "Failed to load feedback", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Empty-state text for a feedback list that has no entries.
     */
    public final String getNoHistory(Composer composer, int changed) {
        composer.startReplaceableGroup(-328453737);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-328453737, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-noHistory> (MmFeedbackStrings.kt:41)");
        }
        String text = FeedbackStringsKt.feedbackString("暂无反馈记录", "No feedback records", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Error for a failed load of one conversation. Unlike getLoadFailed, it also tells the user to
     * try again later.
     */
    public final String getDetailLoadFailed(Composer composer, int changed) {
        composer.startReplaceableGroup(1418471451);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1418471451, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-detailLoadFailed> (MmFeedbackStrings.kt:46)");
        }
        String text = FeedbackStringsKt.feedbackString("加载沟通记录失败，请稍后重试", "Failed to load the conversation. Please try again later.", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Heading over the message thread of a single feedback item.
     */
    public final String getConversation(Composer composer, int changed) {
        composer.startReplaceableGroup(1247198329);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1247198329, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-conversation> (MmFeedbackStrings.kt:50)");
        }
        String text = FeedbackStringsKt.feedbackString("沟通记录", "Conversation", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Sender label for the user's own messages. The Chinese wording is the neutral word for user,
     * while the English one is You, so the two wordings are not word-for-word matches.
     */
    public final String getUserSender(Composer composer, int changed) {
        composer.startReplaceableGroup(-1138519821);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1138519821, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-userSender> (MmFeedbackStrings.kt:51)");
        }
        String text = FeedbackStringsKt.feedbackString("用户", "You", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Hint text for the reply box, inviting either more details or an answer to the admin.
     */
    public final String getReplyPlaceholder(Composer composer, int changed) {
        composer.startReplaceableGroup(-1549073467);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1549073467, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-replyPlaceholder> (MmFeedbackStrings.kt:52)");
        }
        String text = FeedbackStringsKt.feedbackString("继续补充问题或回复管理员", "Add more details or reply to the admin", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Caption for sending a reply, a single word in both wordings.
     */
    public final String getSend(Composer composer, int changed) {
        composer.startReplaceableGroup(-543663037);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-543663037, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-send> (MmFeedbackStrings.kt:53)");
        }
        String text = FeedbackStringsKt.feedbackString("发送", "Send", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Tells the user the item is closed and points them to submitting a new feedback item instead
     * of replying.
     */
    public final String getClosedHint(Composer composer, int changed) {
        composer.startReplaceableGroup(-1211940263);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1211940263, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-closedHint> (MmFeedbackStrings.kt:55)");
        }
        String text = FeedbackStringsKt.feedbackString("反馈已关闭，请重新提交新反馈", "This feedback is closed. Please submit a new feedback item.", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Validation text for an empty reply, the reply-box counterpart of getSubmitContentRequired.
     */
    public final String getReplyContentRequired(Composer composer, int changed) {
        composer.startReplaceableGroup(-964586097);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-964586097, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-replyContentRequired> (MmFeedbackStrings.kt:54)");
        }
        String text = FeedbackStringsKt.feedbackString("请先填写回复内容", "Enter a reply first.", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Progress label shown while an attachment upload runs.
     */
    public final String getAttachmentUploading(Composer composer, int changed) {
        composer.startReplaceableGroup(1311663415);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1311663415, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-attachmentUploading> (MmFeedbackStrings.kt:57)");
        }
        String text = FeedbackStringsKt.feedbackString("附件上传中", "Uploading attachment", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Caption for the control that adds an attachment.
     */
    public final String getAddAttachment(Composer composer, int changed) {
        composer.startReplaceableGroup(538614519);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(538614519, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-addAttachment> (MmFeedbackStrings.kt:56)");
        }
        String text = FeedbackStringsKt.feedbackString("添加附件", "Add Attachment", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Short caption for removing one attachment. The Chinese word means delete, while the English
     * says Remove.
     */
    public final String getAttachmentRemove(Composer composer, int changed) {
        composer.startReplaceableGroup(-62614015);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-62614015, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-attachmentRemove> (MmFeedbackStrings.kt:74)");
        }
        String text = FeedbackStringsKt.feedbackString("删除", "Remove", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Explains which media are accepted: photos and videos. Very large originals may be hidden,
     * and videos are compressed before upload. Neither wording states the sizes involved.
     */
    public final String getAttachmentHelp(Composer composer, int changed) {
        composer.startReplaceableGroup(-1630828229);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1630828229, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-attachmentHelp> (MmFeedbackStrings.kt:60)");
        }
        String text = FeedbackStringsKt.feedbackString("支持图片和视频。过大的原文件不会显示，视频会先压缩后上传。", "Photos and videos are supported. Very large originals may be hidden, and videos are compressed before upload.", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * The limit of 3 is written into both wordings as plain text. It does not follow any count
     * kept in code, so it must be edited here if that count changes.
     */
    public final String getAttachmentLimit(Composer composer, int changed) {
        composer.startReplaceableGroup(1342929783);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1342929783, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-attachmentLimit> (MmFeedbackStrings.kt:58)");
        }
        String text = FeedbackStringsKt.feedbackString("最多添加 3 个附件", "Up to 3 attachments", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Shown when the current page has no attachment picker wired up, so the user knows why adding
     * fails there.
     */
    public final String getAttachmentUnavailable(Composer composer, int changed) {
        composer.startReplaceableGroup(-960265513);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-960265513, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-attachmentUnavailable> (MmFeedbackStrings.kt:70)");
        }
        String text = FeedbackStringsKt.feedbackString("当前页面暂未接入附件选择", "Attachment picker is not available on this page", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Failure text that steers the user toward choosing a smaller photo or video and trying again.
     */
    public final String getAttachmentAddFailed(Composer composer, int changed) {
        composer.startReplaceableGroup(-1649658025);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1649658025, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-attachmentAddFailed> (MmFeedbackStrings.kt:65)");
        }
        String text = FeedbackStringsKt.feedbackString("附件添加失败，请选择较小的图片或视频后重试", "Could not add attachment. Choose a smaller photo or video and try again.", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Name of the requested access in the permission explanation: file, photo and album access.
     * The getters below supply the service, purpose, description, boundary, impact and step texts
     * that go with it.
     */
    public final String getAttachmentPermissionName(Composer composer, int changed) {
        composer.startReplaceableGroup(230090093);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(230090093, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-attachmentPermissionName> (MmFeedbackStrings.kt:6)");
        }
        String text = FeedbackStringsKt.feedbackString("文件/照片/相册访问", "File, photo, and album access", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * States the purpose of the access: choosing and reading screenshot or video attachments for
     * the feedback ticket.
     */
    public final String getAttachmentPermissionPurpose(Composer composer, int changed) {
        composer.startReplaceableGroup(-39062025);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-39062025, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-attachmentPermissionPurpose> (MmFeedbackStrings.kt:9)");
        }
        String text = FeedbackStringsKt.feedbackString("用于选择、读取截图或视频附件并上传到反馈工单", "Choose and read screenshot or video attachments for the feedback ticket", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Names the service that asks for the access, namely feedback attachment upload.
     */
    public final String getAttachmentPermissionService(Composer composer, int changed) {
        composer.startReplaceableGroup(664508247);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(664508247, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-attachmentPermissionService> (MmFeedbackStrings.kt:7)");
        }
        String text = FeedbackStringsKt.feedbackString("意见反馈附件上传", "Feedback attachment upload", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Another template: {issue} appears in both wordings and is left for the caller to fill. The
     * text also states that only selected media are read and that text feedback works without the
     * access.
     */
    public final String getAttachmentPermissionDescriptionFmt(Composer composer, int changed) {
        composer.startReplaceableGroup(70292217);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(70292217, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-attachmentPermissionDescriptionFmt> (MmFeedbackStrings.kt:19)");
        }
        String text = FeedbackStringsKt.feedbackString("授权后仅访问你选择的图片或视频，帮助定位{issue}；不授权也可提交文字反馈", "Allow access only to the photos or videos you select so we can diagnose {issue}; text feedback still works without it", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * States the limits of use: unauthorized media are not read, and attachments serve only the
     * feedback ticket.
     */
    public final String getAttachmentPermissionBoundary(Composer composer, int changed) {
        composer.startReplaceableGroup(765527915);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(765527915, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-attachmentPermissionBoundary> (MmFeedbackStrings.kt:29)");
        }
        String text = FeedbackStringsKt.feedbackString("不会读取未授权媒体，也不会把附件用于反馈工单以外的用途", "Unauthorized media is not read, and attachments are not used outside the feedback ticket", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * States what refusing means: attachments cannot be added, but text feedback can still be
     * submitted.
     */
    public final String getAttachmentPermissionImpact(Composer composer, int changed) {
        composer.startReplaceableGroup(146717603);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(146717603, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-attachmentPermissionImpact> (MmFeedbackStrings.kt:14)");
        }
        String text = FeedbackStringsKt.feedbackString("拒绝后无法添加附件，但仍可提交文字反馈", "Without access, attachments cannot be added, but text feedback can still be submitted", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Tells the user to tap Allow Access and then pick the permitted media in the system prompt.
     * This object does not supply the caption of that button.
     */
    public final String getAttachmentPermissionStep(Composer composer, int changed) {
        composer.startReplaceableGroup(-202304721);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-202304721, changed, -1, "com.drarinex.fire.ui.MmFeedbackStrings.<get-attachmentPermissionStep> (MmFeedbackStrings.kt:24)");
        }
        String text = FeedbackStringsKt.feedbackString("点击去授权后，按系统提示选择允许访问的图片或视频", "Tap Allow Access, then choose the photos or videos allowed by the system prompt", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }
}
