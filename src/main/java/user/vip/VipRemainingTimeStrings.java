/*
 * Immutable bundle of the five texts the remaining-time formatter chooses from. One is shown when
 * no time is left, three are count formats whose "%d" receives the day, hour or minute count, and
 * one is shown for 1 to 59 seconds. All five are rejected if null, and equality, hashing and
 * toString cover every field.
 */
package user.vip;

import kotlin.jvm.internal.Intrinsics;

public final class VipRemainingTimeStrings {
    /**
     * Used when at least one whole day is left; its "%d" receives the day count.
     */
    public final String daysFmt;
    /**
     * Shown when the remaining seconds are zero or negative; the status formatter also uses it
     * directly for paid status with no time left.
     */
    public final String expired;
    /**
     * Used when under a day but at least one hour is left.
     */
    public final String hoursFmt;
    /**
     * Shown for 1 to 59 seconds left, which includes any positive time under one second after
     * rounding up.
     */
    public final String lessThanMinute;
    /**
     * Used when under an hour but at least one minute is left.
     */
    public final String minutesFmt;

    public VipRemainingTimeStrings(String expired, String daysFmt, String hoursFmt, String minutesFmt, String lessThanMinute) {
        // Null checks run before any assignment, so a failed check leaves no partly filled object.
        Intrinsics.checkNotNullParameter(expired, "expired");
        Intrinsics.checkNotNullParameter(daysFmt, "daysFmt");
        Intrinsics.checkNotNullParameter(hoursFmt, "hoursFmt");
        Intrinsics.checkNotNullParameter(minutesFmt, "minutesFmt");
        Intrinsics.checkNotNullParameter(lessThanMinute, "lessThanMinute");
        this.expired = expired;
        this.daysFmt = daysFmt;
        this.hoursFmt = hoursFmt;
        this.minutesFmt = minutesFmt;
        this.lessThanMinute = lessThanMinute;
    }

    public final String getExpired() {
        return this.expired;
    }

    public final String getDaysFmt() {
        return this.daysFmt;
    }

    public final String getHoursFmt() {
        return this.hoursFmt;
    }

    public final String getMinutesFmt() {
        return this.minutesFmt;
    }

    public final String getLessThanMinute() {
        return this.lessThanMinute;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VipRemainingTimeStrings)) {
            return false;
        }
        VipRemainingTimeStrings strings = (VipRemainingTimeStrings) o;
        // Two bundles are equal only when all five texts match, compared in declaration order.
        return Intrinsics.areEqual(this.expired, strings.expired)
                && Intrinsics.areEqual(this.daysFmt, strings.daysFmt)
                && Intrinsics.areEqual(this.hoursFmt, strings.hoursFmt)
                && Intrinsics.areEqual(this.minutesFmt, strings.minutesFmt)
                && Intrinsics.areEqual(this.lessThanMinute, strings.lessThanMinute);
    }

    public int hashCode() {
        // This folds the five string hashes in the same order with a multiplier of 31, in step
        // with equals.
        return (((((((this.expired.hashCode() * 31) + this.daysFmt.hashCode()) * 31)
                + this.hoursFmt.hashCode()) * 31)
                + this.minutesFmt.hashCode()) * 31)
                + this.lessThanMinute.hashCode();
    }

    public String toString() {
        return "VipRemainingTimeStrings(expired=" + this.expired
                + ", daysFmt=" + this.daysFmt
                + ", hoursFmt=" + this.hoursFmt
                + ", minutesFmt=" + this.minutesFmt
                + ", lessThanMinute=" + this.lessThanMinute
                + ")";
    }
}
