/*
 * Shared ReviewPrompt that is never in review and stores nothing; acknowledgements and submission
 * times go to empty defaults. Both request methods call their listener once through
 * ReviewPrompt.Defaults, with false or with the prompt state, and return a handle that cancels
 * nothing.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 无评价提示的空实现。 */
public final class NoOpReviewPrompt implements ReviewPrompt {
    public static final NoOpReviewPrompt INSTANCE = new NoOpReviewPrompt();
    @Override public ReviewSubscription requestReview(Function1<? super Boolean, ? extends Unit> listener) { return ReviewPrompt.Defaults.requestReview(this, listener); }
    @Override public ReviewSubscription requestReviewFromSettings(Function1<? super ReviewPolicyState, ? extends Unit> listener) { return ReviewPrompt.Defaults.requestReviewFromSettings(this, listener); }
    @Override public void acknowledgeReview(String appReview) { ReviewPrompt.Defaults.acknowledgeReview(this, appReview); }
    /**
     * Builds a new state object on every call instead of sharing one.
     */
    @Override public ReviewPolicyState getReviewPromptState() { return new ReviewPolicyState(false, false, 3, null); }
    @Override public void setLastReviewSubmission(long timestampMillis) { ReviewPrompt.Defaults.setLastReviewSubmission(this, timestampMillis); }
    @Override public boolean isInReview() { return false; }
}
