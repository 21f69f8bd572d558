/*
 * A handle that stops an ongoing piece of work through a single cancel call.
 */
package app.analytics;

public interface Cancellable {
    void cancel();
}
