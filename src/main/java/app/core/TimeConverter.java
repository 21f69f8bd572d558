/*
 * Builds DateTime values from epoch milliseconds. fromEpochMillis first formats the time with
 * FileUtils.formatTime and reads the fields back with parseDateTime. If that yields nothing,
 * toDateTime computes the fields itself from a day count and the time within the day. floorDiv and
 * floorMod round toward negative infinity, so times before the epoch still split into a valid day
 * and time of day.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

// TimeConverter 类：提供时间转换实现。
public abstract class TimeConverter {
    // now 方法：获取当前时间并转成时间对象。
    @NotNull
    public static final DateTime now() {
        return fromEpochMillis(FileUtils.now());
    }

    // fromEpochMillis 方法：将毫秒时间戳转换为时间对象。
    @NotNull
    public static final DateTime fromEpochMillis(long millis) {
        DateTime parsed;
        String formatted = FileUtils.formatTime(millis);
        // Either a null formatted string or one that parseDateTime rejects leads to the arithmetic
        // fallback.
        if (formatted != null && (parsed = TimeConverter.parseDateTime(formatted)) != null) {
            return parsed;
        }
        return toDateTime(millis);
    }

    public static final DateTime toDateTime(long millis) {
        long dayTimeMillis = 0x5265C00L;
        // floorDiv and floorMod keep the in-day remainder non-negative for negative millis;
        // CivilDateKt.toDate turns the day count into a date.
        long day = TimeConverter.floorDiv(millis, dayTimeMillis);
        int nodMillis = (int)TimeConverter.floorMod(millis, dayTimeMillis);
        MmDate date = CivilDateKt.toDate(day);
        int totalSeconds = nodMillis / 1000;
        int hour = totalSeconds / 3600;
        int minute = totalSeconds % 3600 / 60;
        int second = totalSeconds % 60;
        int ms = nodMillis % 1000;
        return new DateTime(date.getYear(), date.getMonth(), date.getDay(), hour, minute, second, ms);
    }

    public static final long floorDiv(long x, long y) {
        long r = x / y;
        // Plain division truncates toward zero, so when the signs differ and there is a remainder,
        // the result steps down by one. For floorDiv(-1, 10): r = 0, the signs differ and 10*0 !=
        // -1, so the result is -1.
        return (x ^ y) < 0L && y * r != x ? r - 1L : r;
    }

    public static final long floorMod(long x, long y) {
        // For example, floorMod(-1, 10) = -1 - 10*(-1) = 9.
        return x - y * TimeConverter.floorDiv(x, y);
    }

    public static final DateTime parseDateTime(String value) {
        DateTime result = null;
        block2: {
            int ms;
            int second;
            int minute;
            int hour;
            int day;
            int month;
            int year;
            try {
                // Expects fixed positions: a four-digit year at 0, then two-digit month, day,
                // hour, minute and second at 5, 8, 11, 14 and 17, whatever the separators are.
                // Strings shorter than that give null, and the fields are not range-checked.
                if (value.length() < 19) {
                    return null;
                }
                String substring = value.substring(0, 4);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                year = Integer.parseInt(substring);
                String substring2 = value.substring(5, 7);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                month = Integer.parseInt(substring2);
                String substring3 = value.substring(8, 10);
                Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                day = Integer.parseInt(substring3);
                String substring4 = value.substring(11, 13);
                Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
                hour = Integer.parseInt(substring4);
                String substring5 = value.substring(14, 16);
                Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
                minute = Integer.parseInt(substring5);
                String substring6 = value.substring(17, 19);
                Intrinsics.checkNotNullExpressionValue(substring6, "substring(...)");
                second = Integer.parseInt(substring6);
                // Milliseconds come from the text after the first '.', or "0" when there is none,
                // cut to three digits and right-padded with zeros. ".5" gives 500 and ".1234"
                // gives 123.
                ms = Integer.parseInt(StringsKt.padEnd(StringsKt.take(StringsKt.substringAfter(value, '.', "0"), 3), 3, '0').toString());
            }
            catch (Throwable e) {
                // Any parse failure, such as a non-numeric field, returns null instead of
                // throwing.
                break block2;
            }
            result = new DateTime(year, month, day, hour, minute, second, ms);
        }
        return result;
    }
}
