/*
 * Wraps a lifecycle subscription as a Compose disposable result, so disposing the effect cancels
 * the subscription.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

import app.analytics.AppLifecycle;

public final class ListenerHandle implements DisposableEffectResult {
    public final AppLifecycle.Subscription subscription;

    public ListenerHandle(AppLifecycle.Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void dispose() {
        this.subscription.cancel();
    }
}
