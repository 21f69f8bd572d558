/*
 * Converts epoch day numbers to MmDate by counting in 400-year eras of 146097 days whose years
 * begin on March 1, so each leap day falls last in its year.
 */
package app.core;

public abstract class CivilDateKt {
    // Converts a day count relative to 1970-01-01 into a Gregorian year, month and day.
    public static final MmDate toDate(long $this$toDate) {
        int month;
        long era;
        // Example: day 0 gives z 719468, era 4, doe 135080, yoe 369, doy 306 and mp 10, so month
        // 1, day 1 and year 1969 + 1 = 1970.
        long z = $this$toDate + 719468;
        if (z >= 0) {
            era = z / 146097;
        } else {
            // Equals (z - 146096) / 146097, which rounds a negative z down instead of toward zero.
            era = ($this$toDate + 573372) / 146097;
        }
        long doe = z - (era * 146097);
        long yoe = (((doe - (doe / 1460)) + (doe / 36524)) - (doe / 146096)) / 365;
        long year = yoe + (400 * era);
        long doy = doe - (((365 * yoe) + (yoe / 4)) - (yoe / 100));
        long mp = ((5 * doy) + 2) / 153;
        int day = (int) ((doy - (((153 * mp) + 2) / 5)) + 1);
        if (mp < 10) {
            month = (int) (mp + 3);
        } else {
            month = (int) (mp - 9);
        }
        long adjustedYear = month <= 2 ? year + 1 : year;
        return new MmDate((int) adjustedYear, month, day);
    }
}
