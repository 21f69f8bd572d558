/*
 * Immutable value holder for a paid flag and two string fields, with value equality over all
 * three. Both strings are checked for null at construction, so equals, hashCode and toString can
 * use them without null handling. Two snapshots are equal only when the flag and both strings
 * match, and equal snapshots always share a hash code.
 */
package user.vip;

import kotlin.jvm.internal.Intrinsics;

public final class UserFeatureStateSnapshot {
    public final String appReview;
    public final String appUnPayAndTestuse;
    public final boolean isActivePaid;

    public UserFeatureStateSnapshot(boolean isActivePaid, String appReview, String appUnPayAndTestuse) {
        // A null for either string fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(appReview, "appReview");
        Intrinsics.checkNotNullParameter(appUnPayAndTestuse, "appUnPayAndTestuse");
        this.isActivePaid = isActivePaid;
        this.appReview = appReview;
        this.appUnPayAndTestuse = appUnPayAndTestuse;
    }

    public final boolean isActivePaid() {
        return isActivePaid;
    }

    public final String getAppReview() {
        return appReview;
    }

    public final String getAppUnPayAndTestuse() {
        return appUnPayAndTestuse;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserFeatureStateSnapshot)) {
            return false;
        }
        UserFeatureStateSnapshot other = (UserFeatureStateSnapshot) o;
        return isActivePaid == other.isActivePaid
                && Intrinsics.areEqual(appReview, other.appReview)
                && Intrinsics.areEqual(appUnPayAndTestuse, other.appUnPayAndTestuse);
    }

    public int hashCode() {
        // The paid flag is folded first, then each string with a multiplier of 31, covering the
        // same fields equals compares.
        return (((Boolean.hashCode(isActivePaid) * 31) + appReview.hashCode()) * 31)
                + appUnPayAndTestuse.hashCode();
    }

    public String toString() {
        return "UserFeatureStateSnapshot(isActivePaid=" + isActivePaid
                + ", appReview=" + appReview
                + ", appUnPayAndTestuse=" + appUnPayAndTestuse + ")";
    }
}
