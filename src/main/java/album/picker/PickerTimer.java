/*
 * Times one named picker operation and writes log lines through the injected logger, reading time
 * only from the injected nowMillis. The constructor reads the clock once and uses that value as
 * both the start time and the last stage mark. stage logs the time since the previous mark and
 * since the start, then moves the mark. complete and fail log only the total time since the start
 * and leave the mark alone. Every line carries PickerRulesKt.describe of the config, followed by
 * the details from MediaPickerHostKt.prefixWithSpaceIfNotBlank.
 */
package album.picker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mediapicker.MediaPickerConfig;

public final class PickerTimer {
    public final MediaPickerConfig config;
    public final Function1 logger;
    /**
     * This is the only field changed after construction, and only stage changes it.
     */
    public long lastStageMillis;
    public final Function0 nowMillis;
    public final String operation;
    public final long startMillis;

    public PickerTimer(String operation, MediaPickerConfig config, Function0 nowMillis, Function1 logger) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(nowMillis, "nowMillis");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.operation = operation;
        this.config = config;
        this.nowMillis = nowMillis;
        this.logger = logger;
        // A single clock read sets both marks, so for the first stage durationMs equals elapsedMs.
        long now = ((Number) nowMillis.invoke()).longValue();
        this.startMillis = now;
        this.lastStageMillis = now;
    }

    public final void complete(String details) {
        Intrinsics.checkNotNullParameter(details, "details");
        long now = ((Number) this.nowMillis.invoke()).longValue();
        // With the start at 1000 and now at 1450, this logs durationMs=450 after the operation
        // name.
        this.logger.invoke("picker." + this.operation + " completed durationMs=" + (now - this.startMillis) + " " + PickerRulesKt.describe(this.config) + MediaPickerHostKt.prefixWithSpaceIfNotBlank(details));
    }

    public final void fail(String details) {
        Intrinsics.checkNotNullParameter(details, "details");
        long now = ((Number) this.nowMillis.invoke()).longValue();
        this.logger.invoke("picker." + this.operation + " failed durationMs=" + (now - this.startMillis) + " " + PickerRulesKt.describe(this.config) + MediaPickerHostKt.prefixWithSpaceIfNotBlank(details));
    }

    public final void stage(String stage, String details) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(details, "details");
        long now = ((Number) this.nowMillis.invoke()).longValue();
        // With the start at 1000, the last mark at 1200 and now at 1500, this logs durationMs=300
        // elapsedMs=500.
        this.logger.invoke("picker." + this.operation + " stage=" + stage + " durationMs=" + (now - this.lastStageMillis) + " elapsedMs=" + (now - this.startMillis) + " " + PickerRulesKt.describe(this.config) + MediaPickerHostKt.prefixWithSpaceIfNotBlank(details));
        // The mark moves only after logging, so the logged duration covers the span since the
        // previous stage.
        this.lastStageMillis = now;
    }
}
