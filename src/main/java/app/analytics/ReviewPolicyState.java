/*
 * Pairs two review flags, fullReview and hideAppRecommendations, as an immutable value with
 * field-wise equals, hashCode and toString.
 */
package app.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class ReviewPolicyState {
    /**
     * Both flags are final and set only by the constructor, so an instance never changes after
     * creation.
     */
    public final boolean fullReview;
    public final boolean hideAppRecommendations;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewPolicyState)) {
            return false;
        }
        ReviewPolicyState reviewPolicyState = (ReviewPolicyState) other;
        if (this.fullReview != reviewPolicyState.fullReview) {
            return false;
        }
        return this.hideAppRecommendations == reviewPolicyState.hideAppRecommendations;
    }

    public final boolean getFullReview() {
        return this.fullReview;
    }

    public final boolean getHideAppRecommendations() {
        return this.hideAppRecommendations;
    }

    public int hashCode() {
        // Combines the flags as 31 times the first flag's hash plus the second's, so swapped
        // values such as (true, false) and (false, true) hash differently.
        return (Boolean.hashCode(this.fullReview) * 31) + Boolean.hashCode(this.hideAppRecommendations);
    }

    @NotNull
    public String toString() {
        return "ReviewPolicyState(fullReview=" + this.fullReview + ", hideAppRecommendations=" + this.hideAppRecommendations + ")";
    }

    public ReviewPolicyState(boolean fullReview, boolean hideAppRecommendations) {
        this.fullReview = fullReview;
        this.hideAppRecommendations = hideAppRecommendations;
    }

    // Default-argument constructor: bit 0 resets fullReview to false, bit 1 makes
    // hideAppRecommendations take the (possibly defaulted) fullReview value.
    public ReviewPolicyState(boolean fullReview, boolean hideAppRecommendations, int mask, DefaultConstructorMarker marker) {
        // Worked cases: mask 2 with fullReview true gives (true, true), mask 3 gives (false,
        // false) regardless of arguments, and mask 0 keeps both arguments.
        this((mask & 1) != 0 ? false : fullReview, (mask & 2) != 0 ? ((mask & 1) != 0 ? false : fullReview) : hideAppRecommendations);
    }
}
