/*
 * Holds the two subscriptions made by the review-state effect and cancels both when Compose
 * disposes the effect.
 */
package user.vip;

import androidx.compose.runtime.DisposableEffectResult;

import app.analytics.Cancellable;
import app.analytics.ReviewSubscription;

public final class ReviewStateDisposable implements DisposableEffectResult {
    public final Cancellable mockObserver;
    public final ReviewSubscription serverObserver;

    public ReviewStateDisposable(ReviewSubscription serverObserver, Cancellable mockObserver) {
        this.serverObserver = serverObserver;
        this.mockObserver = mockObserver;
    }

    @Override
    public void dispose() {
        // The server subscription is cancelled first; if that call throws, the mock subscription
        // is never cancelled.
        this.serverObserver.cancel();
        this.mockObserver.cancel();
    }
}
