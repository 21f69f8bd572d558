/*
 * Immutable value describing a failed CMS backend call. toCmsError fills it from an HTTP response:
 * code and message come from the mapped error, statusCode comes straight from the response, and
 * the whole MappedError is kept in fireError. Equality, hashing and toString cover all five
 * fields, so two errors are equal only when every field matches.
 */
package app.cms;

import kotlin.jvm.internal.Intrinsics;

import app.errors.MappedError;

public final class CmsBackendError {
    /**
     * The app-level code from the mapped error, not the raw backend string; the mapper's remote
     * code is kept separately in remoteCode.
     */
    public final String code;
    public final String message;
    /**
     * Copied from the HTTP response itself, not from the mapper.
     */
    public final int statusCode;
    public final String remoteCode;
    public final MappedError fireError;

    public CmsBackendError(String code, String message, int statusCode, String remoteCode, MappedError fireError) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(remoteCode, "remoteCode");
        Intrinsics.checkNotNullParameter(fireError, "fireError");
        this.code = code;
        this.message = message;
        this.statusCode = statusCode;
        this.remoteCode = remoteCode;
        this.fireError = fireError;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final String getRemoteCode() {
        return this.remoteCode;
    }

    public String toString() {
        return "CmsBackendError(code=" + this.code + ", message=" + this.message + ", statusCode=" + this.statusCode + ", remoteCode=" + this.remoteCode + ", fireError=" + this.fireError + ")";
    }

    /**
     * Folds all five fields in declaration order with the multiplier 31, consistent with equals.
     */
    public int hashCode() {
        return (((((((this.code.hashCode() * 31) + this.message.hashCode()) * 31) + Integer.hashCode(this.statusCode)) * 31) + this.remoteCode.hashCode()) * 31) + this.fireError.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CmsBackendError)) {
            return false;
        }
        CmsBackendError cmsBackendError = (CmsBackendError) other;
        if (!Intrinsics.areEqual(this.code, cmsBackendError.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, cmsBackendError.message)) {
            return false;
        }
        if (this.statusCode != cmsBackendError.statusCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteCode, cmsBackendError.remoteCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fireError, cmsBackendError.fireError)) {
            return false;
        }
        return true;
    }
}
