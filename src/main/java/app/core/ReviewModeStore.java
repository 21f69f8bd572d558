/*
 * Saves the server's appReview rule through putString and works out review mode by matching the
 * stored rule against this build. Both review-prompt state fields come from that match, while
 * lastReviewSubmission lives only in this object. The two request methods hand this store to the
 * ReviewPrompt defaults.
 */
package app.core;

import app.analytics.ReviewPolicyState;
import app.analytics.ReviewPrompt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The registry's review-mode setting (storage slot): the server's appReview rule, kept in
 * preferences and matched against this build by VersionRuleMatcher, and the time of the last
 * local store submission.
 */
public final class ReviewModeStore implements ReviewPrompt {
    public long lastReviewSubmission;

    public ReviewModeStore(long lastReviewSubmission) {
        this.lastReviewSubmission = lastReviewSubmission;
    }

    @Override
    public void acknowledgeReview(String appReview) {
        PreferenceStore.instance.putString("appReview", appReview);
    }

    @Override
    public boolean isInReview() {
        // Each call reads preferences again, so a new rule saved by acknowledgeReview counts from
        // the next call on.
        return VersionRuleMatcher.INSTANCE.matchesRule(PreferenceStore.instance.getString("appReview", ""));
    }

    @Override
    public ReviewPolicyState getReviewPromptState() {
        // Both fields of the state get the same review-mode flag, computed by two separate reads.
        return new ReviewPolicyState(isInReview(), isInReview());
    }

    @Override
    public void setLastReviewSubmission(long timestampMillis) {
        // Only this field changes; nothing here writes the time to preferences.
        this.lastReviewSubmission = timestampMillis;
    }

    @Override
    public app.analytics.ReviewSubscription requestReview(Function1<? super Boolean, ? extends Unit> listener) {
        // The interface default gets this store, so it reads the state through the methods above.
        return ReviewPrompt.Defaults.requestReview(this, listener);
    }

    @Override
    public app.analytics.ReviewSubscription requestReviewFromSettings(Function1<? super ReviewPolicyState, ? extends Unit> listener) {
        return ReviewPrompt.Defaults.requestReviewFromSettings(this, listener);
    }
}
