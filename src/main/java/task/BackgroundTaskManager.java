package task;

import android.os.Handler;

import shared.lib.core.thread.ThreadManager;

/**
 * Background work of the legacy screens: posts onto the named background handler thread.
 */
public class BackgroundTaskManager {

    private static final String DEFAULT_THREAD = "BackGround_HandlerThread";
    private static final BackgroundTaskManager INSTANCE = new BackgroundTaskManager();

    public static BackgroundTaskManager getInstance() {
        return INSTANCE;
    }

    public static Handler get(String name) {
        return ThreadManager.getHandler(name);
    }

    public static Handler getHandler() {
        return get(DEFAULT_THREAD);
    }

    public void post(Runnable runnable) {
        getHandler().post(runnable);
    }
}
