/*
 * Contract for asking for and tracking an app review, with Defaults that answer at once instead of
 * waiting on any flow. Each default request method calls its listener once, synchronously, and
 * returns the shared NoOpCancelTarget, so cancelling has nothing to stop.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface ReviewPrompt {
    ReviewPolicyState getReviewPromptState();
    void acknowledgeReview(String appReview);
    ReviewSubscription requestReview(Function1<? super Boolean, ? extends Unit> listener);
    ReviewSubscription requestReviewFromSettings(Function1<? super ReviewPolicyState, ? extends Unit> listener);
    void setLastReviewSubmission(long timestampMillis);
    boolean isInReview();

    // <editor-fold defaultstate="collapsed" desc="DefaultImpls">
    abstract class Defaults {
        public static ReviewSubscription requestReview(final ReviewPrompt $this, Function1<? super Boolean, ? extends Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            // The listener receives the current isInReview value.
            listener.invoke($this.isInReview());
            return NoOpCancelTarget.INSTANCE;
        }

        public static ReviewSubscription requestReviewFromSettings(final ReviewPrompt $this, Function1<? super ReviewPolicyState, ? extends Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            // Reads getReviewPromptState at call time and hands the result over unchanged.
            listener.invoke($this.getReviewPromptState());
            return NoOpCancelTarget.INSTANCE;
        }

        public static void acknowledgeReview(ReviewPrompt $this, String appReview) {
            // Throws on a null argument and otherwise keeps nothing.
            Intrinsics.checkNotNullParameter(appReview, "appReview");
        }

        /**
         * Discards the timestamp.
         */
        public static void setLastReviewSubmission(final ReviewPrompt $this, long timestampMillis) {
        }
    }
    // </editor-fold>

}
