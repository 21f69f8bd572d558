/*
 * Small string helpers for building export file names; toSafeFileName and padTwoDigits only
 * forward to sanitizeForFileName and toTwoDigits.
 */
package app.diagnostics;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;

public abstract class FileNamesKt {
    public static final String toSafeFileName(String name) {
        return sanitizeForFileName(name);
    }

    public static final String padTwoDigits(int value) {
        return toTwoDigits(value);
    }

    // keeps letters, digits, '-' and '_', replaces the rest with '_', at most 64 chars
    public static final String sanitizeForFileName(String name) {
        Collection chars = new ArrayList(name.length());
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            char c = '_';
            // Character.isLetterOrDigit accepts Unicode letters and digits, not only ASCII; for
            // example "a b/é" becomes "a_b_é".
            if (Character.isLetterOrDigit(ch) || ch == '-' || ch == '_') {
                c = ch;
            }
            chars.add(Character.valueOf(c));
        }
        String joined = CollectionsKt.joinToString((Iterable) chars, "", "", "", -1, "...", null);
        // Only an empty name gives "task", since every input character maps to exactly one output
        // character.
        return StringsKt.take(joined.length() == 0 ? "task" : joined, 64);
    }

    public static final String toTwoDigits(int value) {
        // 7 gives "07", while 10 and above pass through unchanged.
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
