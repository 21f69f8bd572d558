package app.media;

import q3.M_2;

/**
 * One dispatcher for the process, created once in the static initializer.
 */
public final class DispatcherHolder {
    public static final DispatcherHolder instance = new DispatcherHolder();
    public static final M_2 dispatcher;

    static {
        dispatcher = q3.h0_2.a();
    }

    public final M_2 getDispatcher() {
        return dispatcher;
    }
}
