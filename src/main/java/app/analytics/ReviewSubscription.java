/*
 * A handle with a single cancel operation and no other state.
 */
package app.analytics;

public interface ReviewSubscription {
    void cancel();
}
