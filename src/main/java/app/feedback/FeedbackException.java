package app.feedback;

import f3.s_2;

/**
 * Carries a string code such as "network.parse_error" and a status code. Wrapped exceptions get
 * -1.
 */
public final class FeedbackException extends Exception {
    public final String code;
    public final int statusCode;

    public FeedbackException(String code, String message, int statusCode) {
        super(message);
        s_2.f(code, "code");
        s_2.f(message, "message");
        this.code = code;
        this.statusCode = statusCode;
    }

    public final String getCode() {
        return this.code;
    }
}
