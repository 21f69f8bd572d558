/*
 * Immutable value implementation of AppQua that stores the six build fields and rejects null for
 * each string. getValue recomputes the key from pkg, version, commitCount, channel and buildType
 * on every call and does not cache it. equals and hashCode also include versionCode, so two
 * instances can share a key yet compare unequal.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class AppQuaData implements AppQua {

    public final String pkg;

    public final String version;

    public final int commitCount;

    public final int versionCode;

    public final String channel;

    public final String buildType;

    public AppQuaData(String pkg, String version, int commitCount, int versionCode, String channel, String buildType) {
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(buildType, "buildType");
        this.pkg = pkg;
        this.version = version;
        this.commitCount = commitCount;
        this.versionCode = versionCode;
        this.channel = channel;
        this.buildType = buildType;
    }

    public String getPkg() {
        return this.pkg;
    }

    public String getVersion() {
        return this.version;
    }

    public int getCommitCount() {
        return this.commitCount;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getBuildType() {
        return this.buildType;
    }

    public String getValue() {
        // Builds a fresh uppercased string on each call. Example: pkg "a", version "1",
        // commitCount 2, channel "c" and buildType "r" give "A_1_2_C_R".
        return AppQua.Defaults.buildKey(this);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppQuaData)) return false;
        AppQuaData that = (AppQuaData) o;
        if (!Intrinsics.areEqual(this.pkg, that.pkg)) return false;
        if (!Intrinsics.areEqual(this.version, that.version)) return false;
        if (this.commitCount != that.commitCount) return false;
        if (this.versionCode != that.versionCode) return false;
        if (!Intrinsics.areEqual(this.channel, that.channel)) return false;
        if (!Intrinsics.areEqual(this.buildType, that.buildType)) return false;
        return true;
    }

    /**
     * Starts from pkg's hash and folds in each later field with multiplier 31, in the same field
     * order that equals uses.
     */
    public int hashCode() {
        int result = this.pkg.hashCode();
        result = result * 31 + this.version.hashCode();
        result = result * 31 + Integer.hashCode(this.commitCount);
        result = result * 31 + Integer.hashCode(this.versionCode);
        result = result * 31 + this.channel.hashCode();
        result = result * 31 + this.buildType.hashCode();
        return result;
    }

    public String toString() {
        // Log output carries the prefix AppQua( rather than the class name.
        return "AppQua(pkg=" + this.pkg + ", version=" + this.version + ", commitCount=" + this.commitCount + ", versionCode=" + this.versionCode + ", channel=" + this.channel + ", buildType=" + this.buildType + ")";
    }

}
