/*
 * Converts a failed MmHttpResponse into a CmsBackendError through ErrorMapper, and normalizes
 * backend error codes to the app's error-code set.
 */
package app.cms;

import kotlin.jvm.internal.Intrinsics;

import app.errors.ErrorCodes;
import app.errors.ErrorMapper;
import app.errors.MappedResult;

public abstract class ErrorMappingKt {
    public static final CmsBackendError toCmsError(MmHttpResponse mmHttpResponse, String fallbackCode, String fallbackMessage) {
        Intrinsics.checkNotNullParameter(mmHttpResponse, "<this>");
        Intrinsics.checkNotNullParameter(fallbackCode, "fallbackCode");
        Intrinsics.checkNotNullParameter(fallbackMessage, "fallbackMessage");
        // The fallback code goes through mapErrorCode first.
        MappedResult mapped = ErrorMapper.map(mmHttpResponse.getBody(), mmHttpResponse.getStatusCode(), mapErrorCode(fallbackCode), fallbackMessage);
        // statusCode comes from the raw response, while remoteCode and fireError come from the
        // mapper's result.
        return new CmsBackendError(mapped.getError().getCode(), mapped.getError().getMessage(), mmHttpResponse.getStatusCode(), mapped.getRemoteCode(), mapped.getError());
    }

    /**
     * For example, "server_error" and "network_error" become "network.http_error" and
     * "login_failed" becomes "auth.failed". A code that ErrorCodes already knows passes through
     * unchanged, and anything else becomes "backend.unmapped".
     */
    public static final String mapErrorCode(String backendCode) {
        switch (backendCode) {
            case "server_error":
            case "network_error":
                return "network.http_error";
            case "login_failed":
                return "auth.failed";
            case "parse_error":
                return "network.parse_error";
            default:
                if (ErrorCodes.INSTANCE.isKnown(backendCode)) {
                    return backendCode;
                }
                return "backend.unmapped";
        }
    }
}
