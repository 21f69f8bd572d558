package user.vip;

import n3.v_2;

public abstract class TextFormatKt {
    public static final String replacePlaceholder(String format, long value) {
        // The count goes in as decimal text, for the "%d" token in format.
        return v_2.x(format, "%d", String.valueOf(value), false, 4, null);
    }

    public static final String formatCount(String format, long value) {
        return replacePlaceholder(format, value);
    }
}
