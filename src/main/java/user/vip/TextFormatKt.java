/*
 * Substitutes a number into a format string by plain text replacement instead of printf
 * formatting.
 */
package user.vip;

import kotlin.text.StringsKt;

public abstract class TextFormatKt {
    public static final String replacePlaceholder(String format, long value) {
        // Every "%d" is replaced, matching case; for example, "%d days" with 3 gives "3 days", and
        // a format without "%d" comes back unchanged.
        return StringsKt.replace(format, "%d", String.valueOf(value), false);
    }

    public static final String formatCount(String format, long value) {
        return replacePlaceholder(format, value);
    }
}
