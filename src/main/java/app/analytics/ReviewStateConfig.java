/*
 * Immutable value holder for one local review submission timestamp in milliseconds, with equals
 * and hashCode based on that value alone. The mask constructor forces the timestamp to 0 when bit
 * 1 is set, and ConfigBundle uses it that way for its initial value.
 */
package app.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 应用级评价状态配置
 */
public final class ReviewStateConfig {
    public final long localReviewSubmissionTimestampMillis;

    public ReviewStateConfig(long localReviewSubmissionTimestampMillis) {
        this.localReviewSubmissionTimestampMillis = localReviewSubmissionTimestampMillis;
    }

    public final long getLocalReviewSubmissionTimestampMillis() {
        return localReviewSubmissionTimestampMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReviewStateConfig)) return false;
        ReviewStateConfig that = (ReviewStateConfig) o;
        return localReviewSubmissionTimestampMillis == that.localReviewSubmissionTimestampMillis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(localReviewSubmissionTimestampMillis);
    }

    @Override
    public String toString() {
        // The log prefix differs from this class name.
        return "FireInjectReviewStateConfig(localReviewSubmissionTimestampMillis=" + localReviewSubmissionTimestampMillis + ")";
    }

    public ReviewStateConfig(long localReviewSubmissionTimestampMillis, int mask, DefaultConstructorMarker marker) {
        // Example: (1700L, 1, null) yields 0L, while (1700L, 0, null) keeps 1700L.
        this((mask & 1) != 0 ? 0L : localReviewSubmissionTimestampMillis);
    }

}
