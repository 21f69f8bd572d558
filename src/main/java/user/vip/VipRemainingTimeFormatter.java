/*
 * Turns a remaining time into one localized phrase that uses only the largest non-zero unit: days,
 * then hours, then minutes. Anything under a minute gets the less-than-a-minute text, and a time
 * of zero or less gets the expired text.
 */
package user.vip;

import kotlin.jvm.internal.Intrinsics;

public final class VipRemainingTimeFormatter {
    public static final VipRemainingTimeFormatter instance = new VipRemainingTimeFormatter();

    public final String formatMillis(long millis, VipRemainingTimeStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        // Positive values under one second round up to 1 second, so 500 ms shows the
        // less-than-a-minute text instead of expired; zero and negative values pass 0 and show
        // expired.
        return formatSeconds(millis > 0 ? Math.max(1L, millis / 1000) : 0L, strings);
    }

    public final String formatSeconds(long seconds, VipRemainingTimeStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        if (seconds <= 0) return strings.getExpired();
        long secondsPerDay = 86400;
        long days = seconds / secondsPerDay;
        long remainder = seconds % secondsPerDay;
        long hours = remainder / 3600;
        // Taking seconds modulo 3600 matches taking the day remainder modulo 3600, since a day is
        // a whole number of hours.
        long minutes = (seconds % 3600) / 60;
        // For example, 90061 s gives 1 day, 7260 s gives 2 hours, 125 s gives 2 minutes, and 59 s
        // falls through to lessThanMinute.
        if (days > 0) {
            return TextFormatKt.formatCount(strings.getDaysFmt(), days);
        }
        if (hours > 0) {
            return TextFormatKt.formatCount(strings.getHoursFmt(), hours);
        }
        if (minutes > 0) {
            return TextFormatKt.formatCount(strings.getMinutesFmt(), minutes);
        }
        return strings.getLessThanMinute();
    }
}
