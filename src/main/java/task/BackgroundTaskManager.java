package task;

import android.os.Handler;

import shared.lib.core.thread.ThreadManager;

/**
 * Threads of the legacy screens: get(name) is a named background handler thread; getHandler and
 * post hand work (the results of background work, view updates) to the main thread.
 */
public class BackgroundTaskManager {

    private static final BackgroundTaskManager INSTANCE = new BackgroundTaskManager();

    public static BackgroundTaskManager getInstance() {
        return INSTANCE;
    }

    public static Handler get(String name) {
        return ThreadManager.getHandler(name);
    }

    public static Handler getHandler() {
        return ThreadManager.getMainHandler();
    }

    public void post(Runnable runnable) {
        getHandler().post(runnable);
    }
}
