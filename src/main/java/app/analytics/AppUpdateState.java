/*
 * An immutable snapshot of an app update decision: whether an update is forced, the target and
 * latest version codes, the rule text it came from, and whether an update is available or still
 * unseen. The masked constructor and copy$default both read a bit mask to choose, per argument,
 * between the passed value and a fallback. For the constructor the fallback is false or null, and
 * for copy$default it is the receiver's current field. All fields are final, so a change means
 * building a new snapshot through copy and any snapshot already held stays as it was.
 */
package app.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateState {
    public final boolean mustUpdate;
    public final Integer targetVersionCode;
    public final String rawRule;
    public final boolean hasUpdateAvailable;
    public final Integer latestVersionCode;
    public final boolean hasUnseenUpdate;

    /**
     * Bits 8, 16 and 32 mark hasUpdateAvailable, latestVersionCode and hasUnseenUpdate as omitted,
     * giving false, null and false. The first three arguments are always taken as passed.
     */
    public AppUpdateState(boolean z, Integer num, String str, boolean z2, Integer num2, boolean z3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(z, num, str, (i & 8) != 0 ? false : z2, (i & 16) != 0 ? null : num2, (i & 32) != 0 ? false : z3);
    }

    public AppUpdateState(boolean z, Integer num, String rawRule, boolean z2, Integer num2, boolean z3) {
        // rawRule is the only reference the constructor null-checks; both version codes may be
        // null.
        Intrinsics.checkNotNullParameter(rawRule, "rawRule");
        this.mustUpdate = z;
        this.targetVersionCode = num;
        this.rawRule = rawRule;
        this.hasUpdateAvailable = z2;
        this.latestVersionCode = num2;
        this.hasUnseenUpdate = z3;
    }

    /**
     * A set bit keeps the receiver's field in place of the passed argument: 1 mustUpdate, 2
     * targetVersionCode, 4 rawRule, 8 hasUpdateAvailable, 16 latestVersionCode and 32
     * hasUnseenUpdate. For example, i = 31 copies every field except hasUnseenUpdate, which is
     * taken from z3. obj is not read.
     */
    public static AppUpdateState copy$default(AppUpdateState appUpdateState, boolean z, Integer num, String str, boolean z2, Integer num2, boolean z3, int i, Object obj) {
        if ((i & 1) != 0) {
            z = appUpdateState.mustUpdate;
        }
        boolean z4 = z;
        if ((i & 2) != 0) {
            num = appUpdateState.targetVersionCode;
        }
        Integer num3 = num;
        if ((i & 4) != 0) {
            str = appUpdateState.rawRule;
        }
        String str2 = str;
        if ((i & 8) != 0) {
            z2 = appUpdateState.hasUpdateAvailable;
        }
        boolean z5 = z2;
        if ((i & 16) != 0) {
            num2 = appUpdateState.latestVersionCode;
        }
        Integer num4 = num2;
        if ((i & 32) != 0) {
            z3 = appUpdateState.hasUnseenUpdate;
        }
        return appUpdateState.copy(z4, num3, str2, z5, num4, z3);
    }

    /**
     * Returns a new instance and leaves the receiver untouched.
     */
    public final AppUpdateState copy(boolean mustUpdate, Integer targetVersionCode, String rawRule, boolean hasUpdateAvailable, Integer latestVersionCode, boolean hasUnseenUpdate) {
        Intrinsics.checkNotNullParameter(rawRule, "rawRule");
        return new AppUpdateState(mustUpdate, targetVersionCode, rawRule, hasUpdateAvailable, latestVersionCode, hasUnseenUpdate);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUpdateState)) {
            return false;
        }
        AppUpdateState appUpdateState = (AppUpdateState) other;
        // Version codes use null-aware comparison, so two snapshots with null codes can be equal.
        return this.mustUpdate == appUpdateState.mustUpdate && Intrinsics.areEqual(this.targetVersionCode, appUpdateState.targetVersionCode) && Intrinsics.areEqual(this.rawRule, appUpdateState.rawRule) && this.hasUpdateAvailable == appUpdateState.hasUpdateAvailable && Intrinsics.areEqual(this.latestVersionCode, appUpdateState.latestVersionCode) && this.hasUnseenUpdate == appUpdateState.hasUnseenUpdate;
    }

    public final boolean getHasUnseenUpdate() {
        return this.hasUnseenUpdate;
    }

    public final boolean getHasUpdateAvailable() {
        return this.hasUpdateAvailable;
    }

    public final Integer getLatestVersionCode() {
        return this.latestVersionCode;
    }

    public final boolean getMustUpdate() {
        return this.mustUpdate;
    }

    public final String getRawRule() {
        return this.rawRule;
    }

    public final Integer getTargetVersionCode() {
        return this.targetVersionCode;
    }

    public int hashCode() {
        int m = Boolean.hashCode(this.mustUpdate) * 31;
        Integer num = this.targetVersionCode;
        // A null version code adds 0 before the next multiply by 31.
        int m2 = (((m + (num == null ? 0 : num.hashCode())) * 31 + this.rawRule.hashCode()) * 31 + Boolean.hashCode(this.hasUpdateAvailable)) * 31;
        Integer num2 = this.latestVersionCode;
        return (m2 + (num2 != null ? num2.hashCode() : 0)) * 31 + Boolean.hashCode(this.hasUnseenUpdate);
    }

    public String toString() {
        boolean z = this.mustUpdate;
        Integer num = this.targetVersionCode;
        String str = this.rawRule;
        boolean z2 = this.hasUpdateAvailable;
        Integer num2 = this.latestVersionCode;
        boolean z3 = this.hasUnseenUpdate;
        StringBuilder sb = new StringBuilder();
        sb.append("AppUpdateStateSnapshot(mustUpdate=");
        sb.append(z);
        sb.append(", targetVersionCode=");
        sb.append(num);
        sb.append(", rawRule=");
        sb.append(str);
        sb.append(", hasUpdateAvailable=");
        sb.append(z2);
        sb.append(", latestVersionCode=");
        sb.append(num2);
        sb.append(", hasUnseenUpdate=");
        sb.append(z3);
        sb.append(")");
        return sb.toString();
    }
}
