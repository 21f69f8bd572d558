/*
 * Shared instance that is never eligible. observeEligibility goes through the interface default,
 * which calls the listener once with false and returns the shared NoOpCancellable.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 无评价资格评估的空实现。 */
public final class NoOpReviewEligibility implements ReviewEligibility {
    public static final NoOpReviewEligibility INSTANCE = new NoOpReviewEligibility();
    @Override public Cancellable observeEligibility(Function1<? super Boolean, ? extends Unit> listener) { return ReviewEligibility.Defaults.observeEligibility(this, listener); }
    @Override public boolean isEligible() { return false; }
}
