/*
 * Immutable bundle of the texts formatVipStatus chooses from. The active and not-activated texts
 * cover unpaid or missing status, and which one appears depends on the mock flag. For a paid
 * status the remaining-time prefix goes in front of the formatted time, and the nested
 * remaining-time strings supply both the unit formats and the expired text. Each field is rejected
 * if null, and equality and hashing cover all four.
 */
package user.vip;

import kotlin.jvm.internal.Intrinsics;

public final class VipStatusTextStrings {
    /**
     * Shown for an unpaid or missing status when the mock flag is set.
     */
    public final String active;
    /**
     * Shown for an unpaid or missing status when the mock flag is clear.
     */
    public final String notActivated;
    /**
     * Placed directly before the formatted time with no separator added, so any spacing must sit
     * inside this text.
     */
    public final String remainingPrefix;
    /**
     * This supplies both the expired text for paid status with no time left and the unit formats
     * for positive times.
     */
    public final VipRemainingTimeStrings remainingTime;

    public VipStatusTextStrings(String active, String notActivated, String remainingPrefix, VipRemainingTimeStrings remainingTime) {
        Intrinsics.checkNotNullParameter(active, "active");
        Intrinsics.checkNotNullParameter(notActivated, "notActivated");
        Intrinsics.checkNotNullParameter(remainingPrefix, "remainingPrefix");
        Intrinsics.checkNotNullParameter(remainingTime, "remainingTime");
        this.active = active;
        this.notActivated = notActivated;
        this.remainingPrefix = remainingPrefix;
        this.remainingTime = remainingTime;
    }

    public final String getActive() {
        return this.active;
    }

    public final String getNotActivated() {
        return this.notActivated;
    }

    public final String getRemainingPrefix() {
        return this.remainingPrefix;
    }

    public final VipRemainingTimeStrings getRemainingTime() {
        return this.remainingTime;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VipStatusTextStrings)) {
            return false;
        }
        VipStatusTextStrings strings = (VipStatusTextStrings) o;
        // The nested remaining-time strings are compared with their own equals, so all nine texts
        // must match.
        return Intrinsics.areEqual(this.active, strings.active)
                && Intrinsics.areEqual(this.notActivated, strings.notActivated)
                && Intrinsics.areEqual(this.remainingPrefix, strings.remainingPrefix)
                && Intrinsics.areEqual(this.remainingTime, strings.remainingTime);
    }

    public int hashCode() {
        // This folds four hashes, the last being the nested bundle's own hash, in the same order
        // equals compares the fields.
        return (((((this.active.hashCode() * 31) + this.notActivated.hashCode()) * 31)
                + this.remainingPrefix.hashCode()) * 31)
                + this.remainingTime.hashCode();
    }

    public String toString() {
        return "VipStatusTextStrings(active=" + this.active
                + ", notActivated=" + this.notActivated
                + ", remainingPrefix=" + this.remainingPrefix
                + ", remainingTime=" + this.remainingTime
                + ")";
    }
}
