/*
 * Bundles the nine user-facing messages of the feedback service: two blank-input errors, a
 * missing-identity error, the generic request failure, submit success and four status labels.
 * Companion.forLocale builds a complete Chinese or English set for an app language, and the class
 * then behaves as a value, with equals, hashCode and toString covering every field.
 * FeedbackJsonUtils.wrapException reads requestFailed as the fallback message for exceptions that
 * have none.
 */
package app.feedback;

import app.core.AppLanguage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackServiceStrings {
    /**
     * Single static Factory; callers reach forLocale through Companion.
     */
    public static final Factory Companion = new Factory(null);
    public final String blankContent;
    public final String blankReply;
    public final String missingIdentity;
    public final String requestFailed;
    public final String statusClosed;
    public final String statusPending;
    public final String statusReplied;
    public final String statusUnknown;
    public final String submitSuccess;

    /**
     * Parameter order differs from field declaration order: submitSuccess comes fifth, right after
     * requestFailed, and the status texts follow as pending, replied, closed, unknown; a
     * positional call must follow this order or texts land in the wrong fields.
     */
    public FeedbackServiceStrings(String blankContent, String blankReply, String missingIdentity, String requestFailed, String submitSuccess, String statusPending, String statusReplied, String statusClosed, String statusUnknown) {
        // Every argument is checked before any field is assigned, so a null throws and no partly
        // filled object results.
        Intrinsics.checkNotNullParameter(blankContent, "blankContent");
        Intrinsics.checkNotNullParameter(blankReply, "blankReply");
        Intrinsics.checkNotNullParameter(missingIdentity, "missingIdentity");
        Intrinsics.checkNotNullParameter(requestFailed, "requestFailed");
        Intrinsics.checkNotNullParameter(submitSuccess, "submitSuccess");
        Intrinsics.checkNotNullParameter(statusPending, "statusPending");
        Intrinsics.checkNotNullParameter(statusReplied, "statusReplied");
        Intrinsics.checkNotNullParameter(statusClosed, "statusClosed");
        Intrinsics.checkNotNullParameter(statusUnknown, "statusUnknown");
        this.blankContent = blankContent;
        this.blankReply = blankReply;
        this.missingIdentity = missingIdentity;
        this.requestFailed = requestFailed;
        this.submitSuccess = submitSuccess;
        this.statusPending = statusPending;
        this.statusReplied = statusReplied;
        this.statusClosed = statusClosed;
        this.statusUnknown = statusUnknown;
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Ignores the marker and delegates to the no-argument constructor; the Companion field
         * passes null to it.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final FeedbackServiceStrings forLocale(AppLanguage locale) {
            FeedbackServiceStrings feedbackServiceStrings;
            Intrinsics.checkNotNullParameter(locale, "locale");
            // Exactly ZH and EN are handled; any other AppLanguage value throws
            // NoWhenBranchMatchedException, so a new language needs its own branch with all nine
            // texts.
            switch (locale) {
                case ZH:
                    // Texts follow the constructor's order: the fifth is the submit-success text
                    // and the last four are the pending, replied, closed and unknown labels.
                    feedbackServiceStrings = new FeedbackServiceStrings("反馈内容不能为空", "回复内容不能为空", "应用或账号信息不完整", "请求失败", "提交成功", "待处理", "已回复", "已关闭", "未知");
                    break;
                case EN:
                    // Same order as the Chinese branch; keep both branches aligned when a field is
                    // added or moved.
                    feedbackServiceStrings = new FeedbackServiceStrings("Feedback content cannot be empty", "Reply content cannot be empty", "App or account information is incomplete", "Request failed", "Submitted successfully", "Pending", "Replied", "Closed", "Unknown");
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            return feedbackServiceStrings;
        }
    }

    public final String getBlankContent() {
        return this.blankContent;
    }

    public final String getBlankReply() {
        return this.blankReply;
    }

    public final String getMissingIdentity() {
        return this.missingIdentity;
    }

    /**
     * Also read by FeedbackJsonUtils.wrapException when an exception has no message.
     */
    public final String getRequestFailed() {
        return this.requestFailed;
    }

    public final String getStatusClosed() {
        return this.statusClosed;
    }

    public final String getStatusPending() {
        return this.statusPending;
    }

    public final String getStatusReplied() {
        return this.statusReplied;
    }

    public final String getStatusUnknown() {
        return this.statusUnknown;
    }

    public final String getSubmitSuccess() {
        return this.submitSuccess;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuit first; otherwise each of the nine fields must match by content,
        // and the first mismatch returns false.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof FeedbackServiceStrings)) {
            return false;
        }
        FeedbackServiceStrings strings = (FeedbackServiceStrings) other;
        if (!Intrinsics.areEqual(this.blankContent, strings.blankContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blankReply, strings.blankReply)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.missingIdentity, strings.missingIdentity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestFailed, strings.requestFailed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.submitSuccess, strings.submitSuccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusPending, strings.statusPending)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusReplied, strings.statusReplied)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusClosed, strings.statusClosed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusUnknown, strings.statusUnknown)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all nine field hashes with multiplier 31 in constructor order, letting int
        // overflow wrap; fields are non-null by construction, so no null guard is needed, and
        // equal text sets hash alike as equals requires.
        return (((((((this.blankContent.hashCode() * 31 + this.blankReply.hashCode()) * 31 + this.missingIdentity.hashCode()) * 31 + this.requestFailed.hashCode()) * 31 + this.submitSuccess.hashCode())
                * 31 + this.statusPending.hashCode()) * 31 + this.statusReplied.hashCode()) * 31 + this.statusClosed.hashCode()) * 31 + this.statusUnknown.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field in constructor order, so two sets can be told apart by their printed
        // texts.
        return "FeedbackServiceStrings(blankContent=" + this.blankContent + ", blankReply=" + this.blankReply + ", missingIdentity=" + this.missingIdentity
                + ", requestFailed=" + this.requestFailed + ", submitSuccess=" + this.submitSuccess + ", statusPending=" + this.statusPending + ", statusReplied=" + this.statusReplied
                + ", statusClosed=" + this.statusClosed + ", statusUnknown=" + this.statusUnknown + ")";
    }
}
