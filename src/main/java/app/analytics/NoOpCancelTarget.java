package app.analytics;

/**
 * Shared Cancellable2 whose cancel does nothing and keeps no state.
 */
public final class NoOpCancelTarget implements Cancellable2 {

    public static final NoOpCancelTarget INSTANCE;

    static {
        NoOpCancelTarget noOpCancelTarget = new NoOpCancelTarget();
        INSTANCE = noOpCancelTarget;
    }

    @Override
    public void cancel() {
    }
}
