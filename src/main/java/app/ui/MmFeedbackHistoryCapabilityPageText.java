/*
 * Immutable value holding four display strings: a title, text for a failed load, empty-state text
 * and a label for admin replies. The constructor rejects null for each one before storing
 * anything, and equality, hashing and toString all cover the four fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * 反馈历史文案
 */
public final class MmFeedbackHistoryCapabilityPageText {
    public static final int ZERO = 0;
    public final String title;
    public final String loadFailedText;
    public final String emptyText;
    public final String adminReplyLabel;

    public MmFeedbackHistoryCapabilityPageText(String title, String loadFailedText, String emptyText, String adminReplyLabel) {
        // Each check throws as soon as its argument is null and names the parameter, so no field
        // is assigned for a rejected call.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(loadFailedText, "loadFailedText");
        Intrinsics.checkNotNullParameter(emptyText, "emptyText");
        Intrinsics.checkNotNullParameter(adminReplyLabel, "adminReplyLabel");
        this.title = title;
        this.loadFailedText = loadFailedText;
        this.emptyText = emptyText;
        this.adminReplyLabel = adminReplyLabel;
    }

    public final String getAdminReplyLabel() {
        return this.adminReplyLabel;
    }

    public final String getEmptyText() {
        return this.emptyText;
    }

    public final String getLoadFailedText() {
        return this.loadFailedText;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MmFeedbackHistoryCapabilityPageText)) {
            return false;
        }
        MmFeedbackHistoryCapabilityPageText mmFeedbackHistoryCapabilityPageText = (MmFeedbackHistoryCapabilityPageText) other;
        // Intrinsics.areEqual handles null and then compares with equals, so two instances match
        // by string content, not by reference.
        return Intrinsics.areEqual(this.title, mmFeedbackHistoryCapabilityPageText.title) && Intrinsics.areEqual(this.loadFailedText, mmFeedbackHistoryCapabilityPageText.loadFailedText) && Intrinsics.areEqual(this.emptyText, mmFeedbackHistoryCapabilityPageText.emptyText) && Intrinsics.areEqual(this.adminReplyLabel, mmFeedbackHistoryCapabilityPageText.adminReplyLabel);
    }

    public int hashCode() {
        // Calling hashCode directly on each field relies on the constructor's null checks.
        return (((((this.title.hashCode() * 31) + this.loadFailedText.hashCode()) * 31) + this.emptyText.hashCode()) * 31) + this.adminReplyLabel.hashCode();
    }

    public String toString() {
        return "MmFeedbackHistoryCapabilityPageText(title=" + this.title + ", loadFailedText=" + this.loadFailedText + ", emptyText=" + this.emptyText + ", adminReplyLabel=" + this.adminReplyLabel + ')';
    }
}
