/*
 * Immutable set of identity values read once and then used for a whole request, so the URL,
 * params, JSON body and headers all see the same values. An IdentityProvider creates it.
 * CmsBackendClient takes the host from serverDomain and hands the other fields to AuthHeaders,
 * buildParams and buildJsonBody. All six fields must be non-null but may be empty.
 */
package app.cms;

import kotlin.jvm.internal.Intrinsics;

public final class CmsBackendIdentitySnapshot {
    public final String serverDomain;
    /**
     * Always put into form params as appId, but sent as the X-App-Id header only when non-empty.
     */
    public final String appId;
    /**
     * Sent as the userId param only when includeUserId is true, and as X-User-Id only when
     * non-empty.
     */
    public final String accountNo;
    /**
     * Becomes the Bearer token in the Authorization header; an empty value means no Authorization
     * header.
     */
    public final String appAccountSession;
    /**
     * Added to params, the JSON body and the X-QUA header only when non-empty.
     */
    public final String qua;
    /**
     * Sent as Accept-Language when non-empty.
     */
    public final String appLanguageTag;

    public CmsBackendIdentitySnapshot(String serverDomain, String appId, String accountNo, String appAccountSession, String qua, String appLanguageTag) {
        Intrinsics.checkNotNullParameter(serverDomain, "serverDomain");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(accountNo, "accountNo");
        Intrinsics.checkNotNullParameter(appAccountSession, "appAccountSession");
        Intrinsics.checkNotNullParameter(qua, "qua");
        Intrinsics.checkNotNullParameter(appLanguageTag, "appLanguageTag");
        this.serverDomain = serverDomain;
        this.appId = appId;
        this.accountNo = accountNo;
        this.appAccountSession = appAccountSession;
        this.qua = qua;
        this.appLanguageTag = appLanguageTag;
    }

    public final String getServerDomain() {
        return this.serverDomain;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAccountNo() {
        return this.accountNo;
    }

    public final String getAppAccountSession() {
        return this.appAccountSession;
    }

    public final String getQua() {
        return this.qua;
    }

    public final String getAppLanguageTag() {
        return this.appLanguageTag;
    }

    public String toString() {
        return "CmsBackendIdentitySnapshot(serverDomain=" + this.serverDomain + ", appId=" + this.appId + ", accountNo=" + this.accountNo + ", appAccountSession=" + this.appAccountSession + ", qua=" + this.qua + ", appLanguageTag=" + this.appLanguageTag + ")";
    }

    public int hashCode() {
        // Folds all six fields in declaration order with the multiplier 31, consistent with
        // equals.
        return (((((((((this.serverDomain.hashCode() * 31) + this.appId.hashCode()) * 31) + this.accountNo.hashCode()) * 31) + this.appAccountSession.hashCode()) * 31) + this.qua.hashCode()) * 31) + this.appLanguageTag.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CmsBackendIdentitySnapshot)) {
            return false;
        }
        CmsBackendIdentitySnapshot cmsBackendIdentitySnapshot = (CmsBackendIdentitySnapshot) other;
        if (!Intrinsics.areEqual(this.serverDomain, cmsBackendIdentitySnapshot.serverDomain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appId, cmsBackendIdentitySnapshot.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountNo, cmsBackendIdentitySnapshot.accountNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appAccountSession, cmsBackendIdentitySnapshot.appAccountSession)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qua, cmsBackendIdentitySnapshot.qua)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appLanguageTag, cmsBackendIdentitySnapshot.appLanguageTag)) {
            return false;
        }
        return true;
    }
}
