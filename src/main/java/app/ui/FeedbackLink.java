/*
 * Immutable value holding a url with a start index and an exclusive end index. equals and hashCode
 * both use all three fields, so two links match only when the url and both bounds agree.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackLink {


    public final int endExclusive;


    public final int start;


    public final String url;

    public FeedbackLink(String url, int start, int endExclusive) {
        // Only url is null-checked; start and endExclusive are stored without any range or order
        // check.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.start = start;
        this.endExclusive = endExclusive;
    }

    public final int getEndExclusive() {
        return this.endExclusive;
    }

    public final int getStart() {
        return this.start;
    }

    public final String getUrl() {
        return this.url;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackLink)) {
            return false;
        }
        FeedbackLink feedbackLink = (FeedbackLink) obj;
        return Intrinsics.areEqual(this.url, feedbackLink.url) && this.start == feedbackLink.start && this.endExclusive == feedbackLink.endExclusive;
    }

    public int hashCode() {
        return (((this.url.hashCode() * 31) + Integer.hashCode(this.start)) * 31) + Integer.hashCode(this.endExclusive);
    }

    public String toString() {
        // The printed label is FeedbackOfficialWebsiteLink rather than the class name.
        return "FeedbackOfficialWebsiteLink(url=" + this.url + ", start=" + this.start + ", endExclusive=" + this.endExclusive + ")";
    }
}
