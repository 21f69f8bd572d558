/*
 * Contract for scheduling keyed actions in a phase and for cancelling by source. Defaults.schedule
 * resolves a default phase before calling the implementation.
 */
package app.analytics;

import kotlin.jvm.functions.Function0;

public interface ReviewScheduler {
    void cancelSchedule(String source);
    ScheduledAction schedule(String key, SchedulePhase phase, Function0<? extends kotlin.Unit> action);

    // <editor-fold defaultstate="collapsed" desc="DefaultImpls">
    abstract class Defaults {
        public static ScheduledAction schedule(final ReviewScheduler $this, String key, SchedulePhase phase, Function0<? extends kotlin.Unit> action, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: schedule");
            }
            // Bit 2 of i replaces phase with SchedulePhase.AfterConsentAndFirstFrame. For example,
            // i = 2 ignores the passed phase and i = 0 keeps it. The call then dispatches to this
            // instance's own schedule.
            if ((i & 2) != 0) {
                phase = SchedulePhase.AfterConsentAndFirstFrame;
            }
            return $this.schedule(key, phase, action);
        }
    }
    // </editor-fold>

}
