/*
 * Converts between milliseconds and whole hours, treating anything under one hour as one hour.
 */
package app.diagnostics;

import kotlin.ranges.RangesKt;

public abstract class HoursKt {
    // whole hours, rounded up, at least one
    public static final int hoursCeil(long millis) {
        // For example, 3,600,001 ms gives 7,200,000 / 3,600,000 = 2.
        return (int) ((RangesKt.coerceAtLeast(millis, 3600000L) + 3599999L) / 3600000L);
    }

    public static final long hoursToMillis(int hours) {
        return RangesKt.coerceAtLeast(hours, 1) * 3600000L;
    }
}
