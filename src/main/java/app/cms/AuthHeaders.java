/*
 * Turns the identity strings into HTTP request headers for one backend call.
 * CmsBackendClient.buildHeaders calls it for every get, form post and JSON post, passing fields
 * from a single identity snapshot. The result is the read-only map from Kotlin's map builder.
 */
package app.cms;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Builds the authentication headers sent to the CMS backend; empty values are left out.
 */
public abstract class AuthHeaders {

    /**
     * Any null argument fails at once in the checks below. A session "abc" gives Authorization
     * "Bearer abc", while an empty session gives no Authorization header at all.
     */
    public static final Map authHeaders(String appId, String accountNo, String appAccountSession,
                                        String qua, String appLanguageTag) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(accountNo, "accountNo");
        Intrinsics.checkNotNullParameter(appAccountSession, "appAccountSession");
        Intrinsics.checkNotNullParameter(qua, "qua");
        Intrinsics.checkNotNullParameter(appLanguageTag, "appLanguageTag");
        Map headers = MapsKt.createMapBuilder();
        if (appAccountSession.length() > 0) {
            headers.put("Authorization", "Bearer " + appAccountSession);
        }
        if (appId.length() > 0) {
            headers.put("X-App-Id", appId);
        }
        if (accountNo.length() > 0) {
            headers.put("X-User-Id", accountNo);
        }
        if (qua.length() > 0) {
            headers.put("X-QUA", qua);
        }
        if (appLanguageTag.length() > 0) {
            headers.put("Accept-Language", appLanguageTag);
        }
        return MapsKt.build(headers);
    }
}
