/*
 * Provides the main-thread handler and a cache of HandlerThreads keyed by name. The first request
 * for a name starts its thread; later requests for that name reuse it. The threads are never
 * removed from the cache.
 */
package shared.lib.core.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The legacy screens' threads: the main thread's handler and named background handler threads.
 */
public class ThreadManager {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Map<String, Handler> threads = new HashMap<>();

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * The method is synchronized, so two callers asking for the same new name cannot start two
     * threads.
     */
    public static synchronized Handler getHandler(String name) {
        Handler handler = threads.get(name);
        if (handler == null) {
            HandlerThread thread = new HandlerThread(name);
            thread.start();
            handler = new Handler(thread.getLooper());
            threads.put(name, handler);
        }
        return handler;
    }

    /**
     * Every call returns a new Executor, but all of them post to the same cached handler, so tasks
     * run one at a time in the order they were posted.
     */
    public static Executor getHandlerThread(String name) {
        final Handler handler = getHandler(name);
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }
}
