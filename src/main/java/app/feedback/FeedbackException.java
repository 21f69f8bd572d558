/*
 * Checked exception for feedback failures that carries an error code text and a numeric status
 * alongside the message.
 */
package app.feedback;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackException extends Exception {
    public final String code;
    /**
     * FeedbackJsonUtils fills this with -1 when no status is given.
     */
    public final int statusCode;

    public FeedbackException(String code, String message, int statusCode) {
        super(message);
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.statusCode = statusCode;
    }

    public final String getCode() {
        return this.code;
    }
}
