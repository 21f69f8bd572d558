package lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Work queued for the next time the home page resumes; run() does it once, in the order it was
 * queued.
 */
public class ResumeTask {

    private static final ResumeTask INSTANCE = new ResumeTask();

    private final List<Runnable> tasks = new ArrayList<>();

    public static ResumeTask getInstance() {
        return INSTANCE;
    }

    public synchronized void post(Runnable task) {
        tasks.add(task);
    }

    public void run() {
        List<Runnable> queued;
        synchronized (this) {
            queued = new ArrayList<>(tasks);
            tasks.clear();
        }
        for (Runnable task : queued) {
            task.run();
        }
    }
}
