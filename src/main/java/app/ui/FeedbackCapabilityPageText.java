/*
 * Immutable set of the four strings the feedback page shows: a title, an input hint, a submit
 * label and an optional history label, compared and hashed by value.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackCapabilityPageText {
    public static final int $stable = 0;
    public final String hint;
    public final String historyText;
    public final String submitText;
    public final String title;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackCapabilityPageText)) {
            return false;
        }
        FeedbackCapabilityPageText feedbackCapabilityPageText = (FeedbackCapabilityPageText) other;
        return Intrinsics.areEqual(this.title, feedbackCapabilityPageText.title) && Intrinsics.areEqual(this.hint, feedbackCapabilityPageText.hint) && Intrinsics.areEqual(this.submitText, feedbackCapabilityPageText.submitText) && Intrinsics.areEqual(this.historyText, feedbackCapabilityPageText.historyText);
    }

    public int hashCode() {
        // title, hint and submitText are hashed directly because the constructor rejects null for
        // them; historyText adds 0 when null.
        int result = ((((this.title.hashCode() * 31) + this.hint.hashCode()) * 31) + this.submitText.hashCode()) * 31;
        String historyText = this.historyText;
        return result + (historyText != null ? historyText.hashCode() : 0);
    }

    public String toString() {
        return "MmFeedbackCapabilityPageText(title=" + this.title + ", hint=" + this.hint + ", submitText=" + this.submitText + ", historyText=" + this.historyText + ")";
    }

    /**
     * historyText is the only unchecked argument, so it alone may be null; a null title, hint or
     * submitText fails its check before any field is set.
     */
    public FeedbackCapabilityPageText(String title, String hint, String submitText, String historyText) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(submitText, "submitText");
        this.title = title;
        this.hint = hint;
        this.submitText = submitText;
        this.historyText = historyText;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getSubmitText() {
        return this.submitText;
    }

    public final String getHistoryText() {
        return this.historyText;
    }
}
