/*
 * Holds one app's identity as four immutable strings, exposed through the AppIdentityProvider
 * getters. equals and hashCode give value semantics over all fields, and the mask constructor
 * fills chosen fields with defaults before delegating to the main constructor.
 */
package app.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 应用身份默认实现。
 *
 * {@code appId} 由 {@link AppIdentityProvider#getDeviceId()} 与 {@link AppIdentityProvider#getAppId()} 返回（各接口调用所发的应用标识）；
 * {@code icpInfo}（可为 null）、{@code appName} 与 {@code appleAppStoreId} 非 {@code AppIdentityProvider} 成员，仅此处持有。
 */
public final class AppIdentity implements AppIdentityProvider {

    public final String appId;

    public final String appName;

    public final String icpInfo;

    public final String appleAppStoreId;

    /**
     * @param appId 应用标识
     * @param appName 应用名
     * @param icpInfo ICP 备案号，可为 null
     */
    public AppIdentity(String appId, String appName, String icpInfo, String appleAppStoreId) {
        // Each check throws before any field is assigned; icpInfo is the one parameter left
        // unchecked.
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(appleAppStoreId, "appleAppStoreId");
        this.appId = appId;
        this.appName = appName;
        this.icpInfo = icpInfo;
        this.appleAppStoreId = appleAppStoreId;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Returns appId too, so device and app identifiers always match in this class.
     */
    public String getDeviceId() {
        return appId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppIdentity)) return false;
        AppIdentity that = (AppIdentity) o;
        // Compares all four fields, including the three that AppIdentityProvider does not expose.
        if (!Intrinsics.areEqual(this.appId, that.appId)) return false;
        if (!Intrinsics.areEqual(this.appName, that.appName)) return false;
        if (!Intrinsics.areEqual(this.icpInfo, that.icpInfo)) return false;
        if (!Intrinsics.areEqual(this.appleAppStoreId, that.appleAppStoreId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses multiplier 31 in declaration order; a null icpInfo counts as 0, and the other
        // fields are non-null by construction.
        int result = (this.appId.hashCode() * 31 + this.appName.hashCode()) * 31;
        String icp = this.icpInfo;
        return (result + (icp == null ? 0 : icp.hashCode())) * 31 + this.appleAppStoreId.hashCode();
    }

    @Override
    public String toString() {
        return "AppIdentity(appId=" + this.appId + ", appName=" + this.appName + ", icpInfo=" + this.icpInfo + ", appleAppStoreId=" + this.appleAppStoreId + ")";
    }

    public AppIdentity(String appId, String appName, String icpInfo, String appleAppStoreId, int mask, DefaultConstructorMarker marker) {
        // Set bits 2, 4 and 8 replace appName, icpInfo and appleAppStoreId with an empty string,
        // null and an empty string; appId has no default. Example: mask 6 gives AppIdentity(appId,
        // "", null, appleAppStoreId).
        this(appId, (mask & 2) != 0 ? "" : appName, (mask & 4) != 0 ? null : icpInfo, (mask & 8) != 0 ? "" : appleAppStoreId);
    }

}
