package user.vip;

import androidx.compose.runtime.DisposableEffectResult;

import app.analytics.Cancellable;
import app.analytics.Cancellable2;

/**
 * Cancels both observers when the effect is disposed.
 */
public final class ReviewStateDisposable implements DisposableEffectResult {
    public final Cancellable mockObserver;
    public final Cancellable2 serverObserver;

    public ReviewStateDisposable(Cancellable2 serverObserver, Cancellable mockObserver) {
        this.serverObserver = serverObserver;
        this.mockObserver = mockObserver;
    }

    @Override
    public void dispose() {
        // Server first, then mock. If the first cancel throws, the second does not run.
        this.serverObserver.cancel();
        this.mockObserver.cancel();
    }
}
