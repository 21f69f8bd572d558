/*
 * Snapshot of a playback timeline: the current position, the duration and a selected range in
 * milliseconds, matching progress fractions and whether seeking is allowed. positionForProgress
 * turns a slider fraction back into a position clamped to the range. The stored progress fields
 * are kept as given and are not derived or checked here. Equality compares every field, and the
 * floats go through Float.compare.
 */
package app.media;

import kotlin.ranges.RangesKt;

public final class PlaybackTimelineValues {

    public final long positionMs;

    public final long durationMs;

    public final long rangeStartMs;

    public final long rangeEndMs;

    public final float progress;

    public final float rangeStartProgress;

    public final float rangeEndProgress;

    /**
     * When false, positionForProgress ignores its argument and returns positionMs.
     */
    public final boolean seekEnabled;

    public PlaybackTimelineValues(long positionMs, long durationMs, long rangeStartMs, long rangeEndMs, float progress, float rangeStartProgress,
            float rangeEndProgress, boolean seekEnabled) {
        super();
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.rangeStartMs = rangeStartMs;
        this.rangeEndMs = rangeEndMs;
        this.progress = progress;
        this.rangeStartProgress = rangeStartProgress;
        this.rangeEndProgress = rangeEndProgress;
        this.seekEnabled = seekEnabled;
    }

    public final long getPositionMs() {
        return this.positionMs;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final long getRangeStartMs() {
        return this.rangeStartMs;
    }

    public final long getRangeEndMs() {
        return this.rangeEndMs;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final float getRangeStartProgress() {
        return this.rangeStartProgress;
    }

    public final float getRangeEndProgress() {
        return this.rangeEndProgress;
    }

    public final boolean isSeekEnabled() {
        return this.seekEnabled;
    }

    public final long positionForProgress(float value) {
        // A durationMs of 0 would map every fraction to 0, so a non-positive duration, like
        // disabled seeking, keeps the current position.
        if (!this.seekEnabled || this.durationMs <= 0L) {
            return this.positionMs;
        }
        // The fraction is clamped to 0..1, multiplied by the duration as a float and truncated.
        // With durationMs 10000, 0.25 gives 2500, 1.5 clamps to 1.0 and gives 10000, and -0.2
        // gives 0. A NaN fraction passes the clamp unchanged and casts to 0. A float has a 24-bit
        // significand, so for durations above 16,777,216 ms results move in steps larger than 1
        // ms.
        long target = (long) (RangesKt.coerceIn(value, 0.0F, 1.0F) * (float) this.durationMs);
        // With a range of 2000..8000, 2500 stays 2500, 10000 becomes 8000 and 0 becomes 2000.
        // coerceIn throws IllegalArgumentException if rangeStartMs exceeds rangeEndMs.
        return RangesKt.coerceIn(target, this.rangeStartMs, this.rangeEndMs);
    }

    @Override
    public String toString() {
        // The label is MmPlaybackTimelineValues, not the class name.
        return "MmPlaybackTimelineValues(positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ", rangeStartMs=" + this.rangeStartMs
                + ", rangeEndMs=" + this.rangeEndMs + ", progress=" + this.progress + ", rangeStartProgress=" + this.rangeStartProgress + ", rangeEndProgress="
                + this.rangeEndProgress + ", seekEnabled=" + this.seekEnabled + ")";
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.positionMs);
        result = 31 * result + Long.hashCode(this.durationMs);
        result = 31 * result + Long.hashCode(this.rangeStartMs);
        result = 31 * result + Long.hashCode(this.rangeEndMs);
        result = 31 * result + Float.hashCode(this.progress);
        result = 31 * result + Float.hashCode(this.rangeStartProgress);
        result = 31 * result + Float.hashCode(this.rangeEndProgress);
        result = 31 * result + Boolean.hashCode(this.seekEnabled);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackTimelineValues)) {
            return false;
        }
        PlaybackTimelineValues rhs = (PlaybackTimelineValues) other;
        if (this.positionMs != rhs.positionMs) {
            return false;
        }
        if (this.durationMs != rhs.durationMs) {
            return false;
        }
        if (this.rangeStartMs != rhs.rangeStartMs) {
            return false;
        }
        if (this.rangeEndMs != rhs.rangeEndMs) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals in step with Float.hashCode.
        if (Float.compare(this.progress, rhs.progress) != 0) {
            return false;
        }
        if (Float.compare(this.rangeStartProgress, rhs.rangeStartProgress) != 0) {
            return false;
        }
        if (Float.compare(this.rangeEndProgress, rhs.rangeEndProgress) != 0) {
            return false;
        }
        if (this.seekEnabled != rhs.seekEnabled) {
            return false;
        }
        return true;
    }
}
