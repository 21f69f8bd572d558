/*
 * Scheduler that never runs or stores an action. schedule checks its three arguments for null and
 * drops the action, and cancelSchedule only null-checks its source.
 */
package app.analytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** 空调度实现，每次调度返回新的空句柄。 */
public final class NoOpReviewScheduler implements ReviewScheduler {
    public static final NoOpReviewScheduler INSTANCE = new NoOpReviewScheduler();
    @Override
    public ScheduledAction schedule(String key, SchedulePhase phase, Function0<? extends kotlin.Unit> action) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(action, "action");
        return new NoOpScheduledAction();
    }
    @Override public void cancelSchedule(String source) { Intrinsics.checkNotNullParameter(source, "source"); }
}
