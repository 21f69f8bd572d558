/*
 * A stateless Cancellable with one shared instance; calling cancel any number of times has no
 * effect.
 */
package app.analytics;

public final class NoOpCancellable implements Cancellable {

    public static final NoOpCancellable INSTANCE;

    static {
        NoOpCancellable noOpCancellable = new NoOpCancellable();
        INSTANCE = noOpCancellable;
    }

    @Override
    public void cancel() {
    }
}
