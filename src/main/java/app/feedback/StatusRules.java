/*
 * Decides whether a numeric feedback status counts as open: every value except 2, including
 * negative ones, is treated as not closed.
 */
package app.feedback;

public final class StatusRules {
    public static final StatusRules INSTANCE = new StatusRules();

    public final boolean isNotClosed(int status) {
        boolean result;
        if (status != 2) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
