package album.picker;

import e3.Function0;
import e3.Function1;

import f3.Intrinsics;

import mediapicker.FeedbackService;

/**
 * Logs picker operation timings through logger, reading the time from nowMillis.
 */
public final class PickerTimer {
    public final FeedbackService config;
    public final Function1 logger;
    public long lastStageMillis;
    public final Function0 nowMillis;
    public final String operation;
    public final long startMillis;

    public PickerTimer(String operation, FeedbackService config, Function0 nowMillis, Function1 logger) {
        Intrinsics.f(operation, "operation");
        Intrinsics.f(config, "config");
        Intrinsics.f(nowMillis, "nowMillis");
        Intrinsics.f(logger, "logger");
        this.operation = operation;
        this.config = config;
        this.nowMillis = nowMillis;
        this.logger = logger;
        // Start time and last-stage time share one reading, so the first stage's durationMs equals
        // its elapsedMs.
        long now = ((Number) nowMillis.a()).longValue();
        this.startMillis = now;
        this.lastStageMillis = now;
    }

    /**
     * Completion and failure report elapsed time only and leave lastStageMillis unchanged.
     */
    public final void logCompleted(String details) {
        Intrinsics.f(details, "details");
        long now = ((Number) this.nowMillis.a()).longValue();
        this.logger.invoke("picker." + this.operation + " completed durationMs=" + (now - this.startMillis) + " " + PickerRulesKt.describe(this.config) + MediaPickerHostKt.prefixWithSpaceIfNotBlank(details));
    }

    public final void logFailure(String details) {
        Intrinsics.f(details, "details");
        long now = ((Number) this.nowMillis.a()).longValue();
        this.logger.invoke("picker." + this.operation + " failed durationMs=" + (now - this.startMillis) + " " + PickerRulesKt.describe(this.config) + MediaPickerHostKt.prefixWithSpaceIfNotBlank(details));
    }

    /**
     * durationMs is the time since the previous stage, and elapsedMs is the time since
     * construction. Example: a start at 1000 with stages at 1300 and 1800 gives 300/300, then
     * 500/800.
     */
    public final void logStage(String stage, String details) {
        Intrinsics.f(stage, "stage");
        Intrinsics.f(details, "details");
        long now = ((Number) this.nowMillis.a()).longValue();
        this.logger.invoke("picker." + this.operation + " stage=" + stage + " durationMs=" + (now - this.lastStageMillis) + " elapsedMs=" + (now - this.startMillis) + " " + PickerRulesKt.describe(this.config) + MediaPickerHostKt.prefixWithSpaceIfNotBlank(details));
        // The reset comes after the message is built. Moving it earlier would make durationMs
        // always zero.
        this.lastStageMillis = now;
    }
}
