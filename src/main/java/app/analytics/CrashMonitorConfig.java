/*
 * Immutable crash-monitoring settings: version name, channel, package name, a debug switch,
 * version code and commit count. The constructor rejects null strings. The counts and the flag are
 * primitives with no range check, so zero or negative counts are accepted. Equality and hashing
 * cover all six fields. Getters exist only for the channel, the debug flag and the version code,
 * and the other fields are read directly as public finals.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class CrashMonitorConfig {
    public final String appVersion;
    public final String appChannel;
    public final String appPackageName;
    public final boolean debug;
    public final int versionCode;
    public final int commitCount;

    public CrashMonitorConfig(String appVersion, String appChannel, String appPackageName, boolean z, int i, int i2) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(appChannel, "appChannel");
        Intrinsics.checkNotNullParameter(appPackageName, "appPackageName");
        this.appVersion = appVersion;
        this.appChannel = appChannel;
        this.appPackageName = appPackageName;
        this.debug = z;
        this.versionCode = i;
        this.commitCount = i2;
    }

    public final String getAppChannel() {
        return this.appChannel;
    }

    public final boolean getDebug() {
        return this.debug;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrashMonitorConfig)) {
            return false;
        }
        CrashMonitorConfig crashMonitorConfig = (CrashMonitorConfig) other;
        // Strings compare by content and primitives by value, so two configs built from the same
        // build values are equal.
        return Intrinsics.areEqual(this.appVersion, crashMonitorConfig.appVersion) && Intrinsics.areEqual(this.appChannel, crashMonitorConfig.appChannel) && Intrinsics.areEqual(this.appPackageName, crashMonitorConfig.appPackageName) && this.debug == crashMonitorConfig.debug && this.versionCode == crashMonitorConfig.versionCode && this.commitCount == crashMonitorConfig.commitCount;
    }

    public int hashCode() {
        // The fold follows field order, the same order equals uses, so equal configs always hash
        // alike.
        return ((((this.appVersion.hashCode() * 31 + this.appChannel.hashCode()) * 31 + this.appPackageName.hashCode()) * 31 + Boolean.hashCode(this.debug)) * 31 + Integer.hashCode(this.versionCode)) * 31 + Integer.hashCode(this.commitCount);
    }

    public String toString() {
        String str = this.appVersion;
        String str2 = this.appChannel;
        String str3 = this.appPackageName;
        boolean z = this.debug;
        int i = this.versionCode;
        int i2 = this.commitCount;
        StringBuilder sb = new StringBuilder();
        sb.append("CrashMonitorConfig(appVersion=");
        sb.append(str);
        sb.append(", appChannel=");
        sb.append(str2);
        sb.append(", appPackageName=");
        sb.append(str3);
        sb.append(", debug=");
        sb.append(z);
        sb.append(", versionCode=");
        sb.append(i);
        sb.append(", commitCount=");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }
}
