/*
 * Immutable record of one HTTP outcome: a success flag, the body text and the status code.
 * CmsHttpClient creates it in its callbacks, and toCmsError reads the body and status from it.
 */
package app.cms;

import kotlin.jvm.internal.Intrinsics;

public final class MmHttpResponse {
    /**
     * True only when the success callback ran. A failure still carries its status code, and its
     * body is empty for form posts and GETs.
     */
    public final boolean isSuccess;
    public final String body;
    public final int statusCode;

    public MmHttpResponse(boolean isSuccess, String body, int statusCode) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.isSuccess = isSuccess;
        this.body = body;
        this.statusCode = statusCode;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    public final String getBody() {
        return this.body;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public String toString() {
        return "MmHttpResponse(isSuccess=" + this.isSuccess + ", body=" + this.body + ", statusCode=" + this.statusCode + ")";
    }

    public int hashCode() {
        return (((Boolean.hashCode(this.isSuccess) * 31) + this.body.hashCode()) * 31) + Integer.hashCode(this.statusCode);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MmHttpResponse)) {
            return false;
        }
        MmHttpResponse mmHttpResponse = (MmHttpResponse) other;
        if (this.isSuccess != mmHttpResponse.isSuccess) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, mmHttpResponse.body)) {
            return false;
        }
        if (this.statusCode != mmHttpResponse.statusCode) {
            return false;
        }
        return true;
    }
}
