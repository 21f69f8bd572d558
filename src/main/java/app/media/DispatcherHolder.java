/*
 * Exposes Kotlin coroutines' Default dispatcher through a shared static field and an instance
 * getter that returns the same object.
 */
package app.media;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final DispatcherHolder instance = new DispatcherHolder();
    public static final CoroutineDispatcher dispatcher;

    static {
        dispatcher = Dispatchers.getDefault();
    }

    public final CoroutineDispatcher getDispatcher() {
        return dispatcher;
    }
}
