package app.feedback;

import com.drarinex.fire.feedback.FeedbackDetail;
import com.drarinex.fire.feedback.FeedbackMessage;

import f3.s_2;

import n3.v_2;

public abstract class FeedbackExtensions {
    public static final boolean isAdminMessage(FeedbackMessage feedbackMessage) {
        s_2.f(feedbackMessage, "<this>");
        return FeedbackExtensions.getSender(feedbackMessage) == FeedbackSender.Admin;
    }

    /**
     * "ADMIN" is tested before "USER". A value matching neither gives Unknown instead of failing.
     */
    public static final FeedbackSender getSender(FeedbackMessage feedbackMessage) {
        s_2.f(feedbackMessage, "<this>");
        FeedbackSender feedbackSender = v_2.r(feedbackMessage.f(), "ADMIN", true) ? FeedbackSender.Admin : v_2.r(feedbackMessage.f(), "USER", true) ? FeedbackSender.User : FeedbackSender.Unknown;
        return feedbackSender;
    }

    /**
     * Only status 2 counts as closed, so unknown status values are treated as open.
     */
    public static final boolean isDetailOpen(FeedbackDetail feedbackDetail) {
        s_2.f(feedbackDetail, "<this>");
        return StatusRules.INSTANCE.isNotClosed(feedbackDetail.j());
    }
}
