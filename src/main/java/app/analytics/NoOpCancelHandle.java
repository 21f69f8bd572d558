/*
 * A shared Subscription whose cancel does nothing, for callers that need a handle but have nothing
 * to stop.
 */
package app.analytics;

import app.analytics.AppLifecycle.Subscription;

public final class NoOpCancelHandle implements Subscription {

    public static final NoOpCancelHandle INSTANCE;

    static {
        NoOpCancelHandle noOpCancelHandle = new NoOpCancelHandle();
        INSTANCE = noOpCancelHandle;
    }

    @Override
    public void cancel() {
    }
}
