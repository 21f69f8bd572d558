/*
 * Turns a relative path plus an identity snapshot into a complete backend request and hands it to
 * an HttpGateway. Each request method builds the URL from serverDomain and the normalized path,
 * and the headers through AuthHeaders. For form posts it also builds a parameter map that mixes
 * identity fields with the caller's params. The gateway does the I/O and returns an MmHttpResponse
 * through the continuation. The $default variants read a snapshot from the IdentityProvider when
 * none is passed, and URL and headers are always built from the same snapshot.
 */
package app.cms;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;

/**
 * Shared foundation client for CMS backend services.
 *
 * This keeps URL building, auth headers, and default params/qua in one place.
 */

public final class CmsBackendClient {
    /**
     * Does all network work; every request method ends in exactly one of its calls.
     */
    public final HttpGateway httpClient;
    /**
     * Read only through currentIdentity, which the $default helpers call when the identity
     * argument was omitted.
     */
    public final IdentityProvider identityProvider;

    public CmsBackendClient(HttpGateway httpClient, IdentityProvider identityProvider) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
        this.httpClient = httpClient;
        this.identityProvider = identityProvider;
    }

    // Kotlin default-argument constructor: bit 2 selects the default identity provider.
    public CmsBackendClient(HttpGateway httpClient, IdentityProvider identityProvider, int mask, DefaultConstructorMarker marker) {
        this(httpClient, (mask & 2) != 0 ? DefaultIdentityProvider.DEFAULT : identityProvider);
    }

    /** With the default identity provider. */
    public CmsBackendClient(HttpGateway httpClient) {
        this(httpClient, null, 2, null);
    }

    public final String buildUrl(String path, CmsBackendIdentitySnapshot identity) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(identity, "identity");
        return "https://" + identity.getServerDomain() + UrlPathKt.normalizePath(path);
    }

    public final CmsBackendIdentitySnapshot currentIdentity() {
        return this.identityProvider.getIdentity();
    }

    /**
     * Identity keys go in first and caller params are added afterwards, so a caller entry with the
     * same key, such as appId or refer, overrides the identity value. Example: params {page=2},
     * refer "home", includeUserId false and an empty qua give {appId=…, refer=home, page=2}.
     */
    public final Map buildParams(Map params, String refer, CmsBackendIdentitySnapshot identity, boolean includeUserId) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(refer, "refer");
        Intrinsics.checkNotNullParameter(identity, "identity");
        Map result = MapsKt.createMapBuilder();
        result.put("appId", identity.getAppId());
        if (includeUserId) {
            result.put("userId", identity.getAccountNo());
        }
        if (identity.getQua().length() > 0) {
            result.put("qua", identity.getQua());
        }
        result.put("refer", refer);
        result.putAll(params);
        return MapsKt.build(result);
    }

    /**
     * Field values must be JsonElements and are added after qua and refer, so a field named refer
     * replaces the refer argument. Returns the serialized JSON text ready for postJson.
     */
    public final String buildJsonBody(Map fields, String refer, CmsBackendIdentitySnapshot identity) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(refer, "refer");
        Intrinsics.checkNotNullParameter(identity, "identity");
        JsonObjectBuilder builder = new JsonObjectBuilder();
        if (identity.getQua().length() > 0) {
            JsonElementBuildersKt.put(builder, "qua", identity.getQua());
        }
        JsonElementBuildersKt.put(builder, "refer", refer);
        Iterator iterator = fields.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            builder.put((String) entry.getKey(), (JsonElement) entry.getValue());
        }
        return builder.build().toString();
    }

    public final Map buildHeaders(CmsBackendIdentitySnapshot identity) {
        Intrinsics.checkNotNullParameter(identity, "identity");
        return AuthHeaders.authHeaders(identity.getAppId(), identity.getAccountNo(), identity.getAppAccountSession(), identity.getQua(), identity.getAppLanguageTag());
    }

    /**
     * A GET carries no parameters, only the URL and the auth headers.
     */
    public final Object get(String path, CmsBackendIdentitySnapshot identity, Continuation<? super MmHttpResponse> continuation) {
        return this.httpClient.get(buildUrl(path, identity), buildHeaders(identity), continuation);
    }

    public final Object post(String path, Map params, String refer, CmsBackendIdentitySnapshot identity, boolean includeUserId, Continuation<? super MmHttpResponse> continuation) {
        return this.httpClient.postForm(buildUrl(path, identity), buildParams(params, refer, identity, includeUserId), buildHeaders(identity), continuation);
    }

    /**
     * The body string is sent unchanged; buildJsonBody is the helper here that adds qua and refer
     * to it.
     */
    public final Object postJson(String path, String body, CmsBackendIdentitySnapshot identity, Continuation<? super MmHttpResponse> continuation) {
        return this.httpClient.postJson(buildUrl(path, identity), body, buildHeaders(identity), continuation);
    }

    /**
     * Bit 4 of mask marks the identity as omitted, so a fresh snapshot is read from the provider
     * at call time.
     */
    public static Object postJson$default(CmsBackendClient client, String path, String body, CmsBackendIdentitySnapshot identity, Continuation<? super MmHttpResponse> continuation, int mask, Object marker) {
        if ((mask & 4) != 0) {
            identity = client.currentIdentity();
        }
        return client.postJson(path, body, identity, continuation);
    }

    public static String buildJsonBody$default(CmsBackendClient client, Map fields, String refer, CmsBackendIdentitySnapshot identity, int mask, Object marker) {
        if ((mask & 4) != 0) {
            identity = client.currentIdentity();
        }
        return client.buildJsonBody(fields, refer, identity);
    }

    /**
     * Omitted arguments get defaults: bit 2 gives empty params, bit 8 the provider's current
     * identity, and bit 16 includeUserId true. For example, mask 2|8 = 10 sends only the identity
     * params, using a fresh snapshot.
     */
    public static Object post$default(CmsBackendClient client, String path, Map params, String refer, CmsBackendIdentitySnapshot identity, boolean includeUserId, Continuation<? super MmHttpResponse> continuation, int mask, Object marker) {
        if ((mask & 2) != 0) {
            params = MapsKt.emptyMap();
        }
        if ((mask & 8) != 0) {
            identity = client.currentIdentity();
        }
        if ((mask & 16) != 0) {
            includeUserId = true;
        }
        return client.post(path, params, refer, identity, includeUserId, continuation);
    }
}
