/*
 * Classifies feedback messages by sender and feedback details by open state, mapping the sender
 * type text to FeedbackSender and the numeric status through StatusRules.
 */
package app.feedback;

import com.drarinex.fire.feedback.FeedbackDetail;
import com.drarinex.fire.feedback.FeedbackMessage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public abstract class FeedbackExtensions {
    public static final boolean isAdminMessage(FeedbackMessage feedbackMessage) {
        Intrinsics.checkNotNullParameter(feedbackMessage, "<this>");
        // A User or an Unknown sender both count as not admin.
        return FeedbackExtensions.getSender(feedbackMessage) == FeedbackSender.Admin;
    }

    public static final FeedbackSender getSender(FeedbackMessage feedbackMessage) {
        Intrinsics.checkNotNullParameter(feedbackMessage, "<this>");
        // The comparison ignores case, so "admin" or "Admin" give Admin and "user" gives User; any
        // other text gives Unknown.
        return StringsKt.equals(feedbackMessage.getSenderType(), "ADMIN", true) ? FeedbackSender.Admin : StringsKt.equals(feedbackMessage.getSenderType(), "USER", true) ? FeedbackSender.User : FeedbackSender.Unknown;
    }

    public static final boolean isDetailOpen(FeedbackDetail feedbackDetail) {
        Intrinsics.checkNotNullParameter(feedbackDetail, "<this>");
        // Open means any status other than 2, so a detail with status 0 or 1 counts as open.
        return StatusRules.INSTANCE.isNotClosed(feedbackDetail.getStatus());
    }
}
