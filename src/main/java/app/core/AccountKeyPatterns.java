/*
 * Shares two regexes: a lowercase slug of 1 to 64 characters and an identifier of 1 to 256
 * characters that may also hold dots, underscores, colons and hyphens. Both must start with a
 * letter or digit.
 */
package app.core;

import kotlin.text.Regex;

public abstract class AccountKeyPatterns {
    public static final Regex slugPattern = new Regex("[a-z0-9][a-z0-9-]{0,63}");
    public static final Regex idPattern = new Regex("[A-Za-z0-9][A-Za-z0-9._:-]{0,255}");

    public static final Regex getSlugPattern() {
        return slugPattern;
    }

    public static final Regex getIdPattern() {
        return idPattern;
    }
}
