package app.analytics;

/**
 * Shared ReviewSubscription whose cancel does nothing and keeps no state.
 */
public final class NoOpCancelTarget implements ReviewSubscription {

    public static final NoOpCancelTarget INSTANCE;

    static {
        NoOpCancelTarget noOpCancelTarget = new NoOpCancelTarget();
        INSTANCE = noOpCancelTarget;
    }

    @Override
    public void cancel() {
    }
}
