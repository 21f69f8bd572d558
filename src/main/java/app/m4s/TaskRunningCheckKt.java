/*
 * Tells whether any item in a batch conversion is currently running.
 */
package app.m4s;

import java.util.Iterator;
import java.util.List;

public abstract class TaskRunningCheckKt {
    /**
     * Gives the same answer as hasRunningTasks, to which it delegates.
     */
    public static final boolean isAnyRunning(BatchConvertState state) {
        return TaskRunningCheckKt.hasRunningTasks(state);
    }

    public static final boolean hasRunningTasks(BatchConvertState state) {
        List items = state.getItems();
        boolean running = false;
        // Scanning stops at the first Running item, and an empty list returns false.
        if (items == null || !items.isEmpty()) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                BatchItem item = (BatchItem) iterator.next();
                if (item.getStatus() != ItemStatus.Running) continue;
                running = true;
                break;
            }
        }
        return running;
    }
}
