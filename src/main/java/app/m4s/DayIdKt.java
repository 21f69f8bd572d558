package app.m4s;

import kotlin.ranges.RangesKt;

public abstract class DayIdKt {
    /**
     * Negative times clamp to 0. Example: 57600000 gives (57600000 + 28800000) / 86400000 = 1.
     */
    public static final long toDayId(long timeMillis) {
        // Whole days counted in UTC+8: shift by eight hours before dividing.
        return (RangesKt.coerceAtLeast(timeMillis, 0L) + 28800000L) / 86400000L;
    }
}
