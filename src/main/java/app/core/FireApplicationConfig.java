/*
 * Immutable value that holds an app's identity, version and channel data, its backend, account and
 * migration settings and its review options; BaseApplication reads it during startup. One
 * constructor rejects null for the required arguments and stores all of them. The other replaces
 * the arguments marked in a bit mask with defaults and then delegates to the first. equals and
 * hashCode both cover all sixteen fields, so configs with the same values are equal and hash
 * alike, and toString prints every field by name.
 */
package app.core;

import app.config.BackendConfigDefaults;
import app.analytics.AccountStore;
import app.analytics.VersionProvider;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FireApplicationConfig {
    public final String appId;
    public final String appName;
    /**
     * Nullable; the constructor does not null-check it.
     */
    public final String icpInfo;
    public final String quaPackage;
    public final String versionName;
    public final int commitCount;
    public final String channel;
    public final String applicationId;
    public final boolean debug;
    /**
     * Takes the value of commitCount when omitted through the mask constructor.
     */
    public final int versionCode;
    /**
     * Falls back to BackendConfigDefaults.INSTANCE when omitted; BaseApplication passes it to the
     * bundle as the version provider.
     */
    public final VersionProvider backendConfig;
    public final AccountStore accountStore;
    /**
     * Nullable; when it is null, BaseApplication skips the legacy account migration.
     */
    public final LegacyAccountMigrationSpec legacyAccountMigration;
    public final boolean initAppReview;
    /**
     * Defaults to 0 when omitted; BaseApplication wraps it in a ReviewStateConfig.
     */
    public final long localReviewSubmissionTimestampMillis;
    /**
     * Defaults to an empty string when omitted; null is rejected.
     */
    public final String updateFallbackUrl;

    /**
     * Bit i of mask marks parameter i, counting from zero, as omitted and replaces it with a
     * default: 2 sets appName to "", 4 sets icpInfo to null, 512 sets versionCode to commitCount
     * and 1024 sets backendConfig to BackendConfigDefaults.INSTANCE. Bits 2048, 4096 and 8192 set
     * accountStore to null, the migration spec to null and initAppReview to false; 16384 sets the
     * timestamp to 0 and 32768 sets updateFallbackUrl to "". Bits for other parameters are not
     * checked, so those arguments are always used as passed. For example, mask 514 with
     * commitCount 42 gives appName "" and versionCode 42.
     */
    public FireApplicationConfig(String appId, String appName, String icpInfo, String quaPackage, String versionName, int commitCount, String channel, String applicationId, boolean debug, int versionCode, VersionProvider backendConfig, AccountStore accountStore, LegacyAccountMigrationSpec legacyAccountMigrationSpec, boolean initAppReview, long localReviewSubmissionTimestampMillis, String updateFallbackUrl, int mask, DefaultConstructorMarker marker) {
        this(appId, (mask & 2) != 0 ? "" : appName, (mask & 4) != 0 ? null : icpInfo, quaPackage, versionName, commitCount, channel, applicationId, debug, (mask & 512) != 0 ? commitCount : versionCode, (mask & 1024) != 0 ? BackendConfigDefaults.INSTANCE : backendConfig, (mask & 2048) != 0 ? null : accountStore, (mask & 4096) != 0 ? null : legacyAccountMigrationSpec, (mask & 8192) != 0 ? false : initAppReview, (mask & 16384) != 0 ? 0L : localReviewSubmissionTimestampMillis, (mask & 32768) != 0 ? "" : updateFallbackUrl);
    }

    /**
     * Throws on a null non-nullable argument before any field is assigned; icpInfo, accountStore
     * and the migration spec may be null.
     */
    public FireApplicationConfig(String appId, String appName, String icpInfo, String quaPackage, String versionName, int commitCount, String channel, String applicationId, boolean debug, int versionCode, VersionProvider backendConfig, AccountStore accountStore, LegacyAccountMigrationSpec legacyAccountMigrationSpec, boolean initAppReview, long localReviewSubmissionTimestampMillis, String updateFallbackUrl) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(quaPackage, "quaPackage");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        Intrinsics.checkNotNullParameter(backendConfig, "backendConfig");
        Intrinsics.checkNotNullParameter(updateFallbackUrl, "updateFallbackUrl");
        this.appId = appId;
        this.appName = appName;
        this.icpInfo = icpInfo;
        this.quaPackage = quaPackage;
        this.versionName = versionName;
        this.commitCount = commitCount;
        this.channel = channel;
        this.applicationId = applicationId;
        this.debug = debug;
        this.versionCode = versionCode;
        this.backendConfig = backendConfig;
        this.accountStore = accountStore;
        this.legacyAccountMigration = legacyAccountMigrationSpec;
        this.initAppReview = initAppReview;
        this.localReviewSubmissionTimestampMillis = localReviewSubmissionTimestampMillis;
        this.updateFallbackUrl = updateFallbackUrl;
    }

    public final String getAppId() { return this.appId; }
    public final String getAppName() { return this.appName; }
    public final String getIcpInfo() { return this.icpInfo; }
    public final String getQuaPackage() { return this.quaPackage; }
    public final String getVersionName() { return this.versionName; }
    public final int getCommitCount() { return this.commitCount; }
    public final String getChannel() { return this.channel; }
    public final String getApplicationId() { return this.applicationId; }
    public final boolean isDebug() { return this.debug; }
    public final int getVersionCode() { return this.versionCode; }
    public final VersionProvider getBackendConfig() { return this.backendConfig; }
    public final AccountStore getAccountStore() { return this.accountStore; }
    public final LegacyAccountMigrationSpec getLegacyAccountMigration() { return this.legacyAccountMigration; }
    public final boolean isInitAppReview() { return this.initAppReview; }
    public final long getLocalReviewSubmissionTimestampMillis() { return this.localReviewSubmissionTimestampMillis; }
    public final String getUpdateFallbackUrl() { return this.updateFallbackUrl; }

    /**
     * Prints fields in declaration order; a null nullable field appears as "null".
     */
    public String toString() {
        String appId = this.appId;
        String appName = this.appName;
        String icpInfo = this.icpInfo;
        String quaPackage = this.quaPackage;
        String versionName = this.versionName;
        int commitCount = this.commitCount;
        String channel = this.channel;
        String applicationId = this.applicationId;
        boolean debug = this.debug;
        int versionCode = this.versionCode;
        VersionProvider versionProvider = this.backendConfig;
        AccountStore accountStore = this.accountStore;
        LegacyAccountMigrationSpec legacyAccountMigrationSpec = this.legacyAccountMigration;
        boolean initAppReview = this.initAppReview;
        long localReviewSubmissionTimestampMillis = this.localReviewSubmissionTimestampMillis;
        String updateFallbackUrl = this.updateFallbackUrl;
        return "FireApplicationConfig(appId=" + appId + ", appName=" + appName + ", icpInfo=" + icpInfo + ", quaPackage=" + quaPackage + ", versionName=" + versionName + ", commitCount=" + commitCount + ", channel=" + channel + ", applicationId=" + applicationId + ", debug=" + debug + ", versionCode=" + versionCode + ", backendConfig=" + versionProvider + ", accountStore=" + accountStore + ", legacyAccountMigration=" + legacyAccountMigrationSpec + ", initAppReview=" + initAppReview + ", localReviewSubmissionTimestampMillis=" + localReviewSubmissionTimestampMillis + ", updateFallbackUrl=" + updateFallbackUrl + ")";
    }

    /**
     * Folds every field in declaration order with a multiplier of 31, and a null nullable field
     * adds 0, so configs that equals treats as equal produce the same hash.
     */
    public int hashCode() {
        int result = this.appId.hashCode();
        int result2 = ((((((((((((((result * 31) + this.appName.hashCode()) * 31) + (this.icpInfo == null ? 0 : this.icpInfo.hashCode())) * 31) + this.quaPackage.hashCode()) * 31) + this.versionName.hashCode()) * 31) + Integer.hashCode(this.commitCount)) * 31) + this.channel.hashCode()) * 31) + this.applicationId.hashCode()) * 31;
        boolean debug = this.debug;
        // Booleans, ints and the long go through the static hashCode of their boxed types, so the
        // long contributes the XOR of its upper and lower 32 bits.
        return ((((((((((((((result2 + Boolean.hashCode(debug)) * 31) + Integer.hashCode(this.versionCode)) * 31) + this.backendConfig.hashCode()) * 31) + (this.accountStore == null ? 0 : this.accountStore.hashCode())) * 31) + (this.legacyAccountMigration != null ? this.legacyAccountMigration.hashCode() : 0)) * 31) + Boolean.hashCode(this.initAppReview)) * 31) + Long.hashCode(this.localReviewSubmissionTimestampMillis)) * 31) + this.updateFallbackUrl.hashCode();
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch; strings use
     * null-safe equality, and backendConfig, accountStore and the migration spec use their own
     * equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FireApplicationConfig)) {
            return false;
        }
        FireApplicationConfig fireApplicationConfig = (FireApplicationConfig) other;
        if (!Intrinsics.areEqual(this.appId, fireApplicationConfig.appId)) {
            return false;
        }
        String appName = this.appName;
        String otherAppName = fireApplicationConfig.appName;
        if (appName == null) {
            if (otherAppName != null) {
                return false;
            }
        } else if (!appName.equals(otherAppName)) {
            return false;
        }
        // icpInfo is nullable: two nulls match, while null against a value does not.
        String icpInfo = this.icpInfo;
        String otherIcpInfo = fireApplicationConfig.icpInfo;
        if (icpInfo == null) {
            if (otherIcpInfo != null) {
                return false;
            }
        } else if (!icpInfo.equals(otherIcpInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quaPackage, fireApplicationConfig.quaPackage)) {
            return false;
        }
        String versionName = this.versionName;
        String otherVersionName = fireApplicationConfig.versionName;
        if (versionName == null) {
            if (otherVersionName != null) {
                return false;
            }
        } else if (!versionName.equals(otherVersionName)) {
            return false;
        }
        if (this.commitCount != fireApplicationConfig.commitCount) {
            return false;
        }
        String channel = this.channel;
        String otherChannel = fireApplicationConfig.channel;
        if (channel == null) {
            if (otherChannel != null) {
                return false;
            }
        } else if (!channel.equals(otherChannel)) {
            return false;
        }
        // One combined check covers the fields from applicationId through the review timestamp; a
        // difference in any one of them returns false.
        if (!Intrinsics.areEqual(this.applicationId, fireApplicationConfig.applicationId) || this.debug != fireApplicationConfig.debug || this.versionCode != fireApplicationConfig.versionCode || !Intrinsics.areEqual(this.backendConfig, fireApplicationConfig.backendConfig) || !Intrinsics.areEqual(this.accountStore, fireApplicationConfig.accountStore) || !Intrinsics.areEqual(this.legacyAccountMigration, fireApplicationConfig.legacyAccountMigration) || this.initAppReview != fireApplicationConfig.initAppReview || this.localReviewSubmissionTimestampMillis != fireApplicationConfig.localReviewSubmissionTimestampMillis) {
            return false;
        }
        String updateFallbackUrl = this.updateFallbackUrl;
        String otherUpdateFallbackUrl = fireApplicationConfig.updateFallbackUrl;
        if (updateFallbackUrl == null) {
            if (otherUpdateFallbackUrl != null) {
                return false;
            }
        } else if (!updateFallbackUrl.equals(otherUpdateFallbackUrl)) {
            return false;
        }
        return true;
    }
}
