/*
 * Evaluates rule strings against the current mode ordinal and mode name from PrivacyModeHolder. A
 * rule has the form range-columns. The part before the first hyphen is ALL or a version number,
 * tested either for equality with the mode ordinal or for being no lower than it. The rest is a
 * |-separated list of columns that must contain ALL, the mode name, or the mode name with _A.
 * matchesRule also accepts the literals true, false and default.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VersionRuleMatcher {
    public static final VersionRuleMatcher INSTANCE = new VersionRuleMatcher();

    /**
     * Passes ALL, or a numeric version no lower than the current mode ordinal. For example, with
     * ordinal 1, "2" and "1" pass while "0" and "x" fail.
     */
    public static final boolean isAtMostCurrent(String targetVersion) {
        Intrinsics.checkNotNullParameter(targetVersion, "targetVersion");
        if (!Intrinsics.areEqual(targetVersion, "ALL")) {
            int mode = PrivacyModeHolder.instance.getModeOrdinal();
            Integer version = StringsKt.toIntOrNull(targetVersion);
            if (version == null) {
                return false;
            }
            if (mode > version.intValue()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Passes ALL, or a number equal to the mode ordinal; a non-numeric string fails.
     */
    public static final boolean isCurrent(String targetVersion) {
        Intrinsics.checkNotNullParameter(targetVersion, "targetVersion");
        if (!Intrinsics.areEqual(targetVersion, "ALL")) {
            Integer version = StringsKt.toIntOrNull(targetVersion);
            int mode = PrivacyModeHolder.instance.getModeOrdinal();
            if (version == null || version.intValue() != mode) {
                return false;
            }
        }
        return true;
    }

    /**
     * The literals true, false and default are matched case-sensitively; every other rule goes to
     * matchesExact.
     */
    public final boolean matchesRule(String rule) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        if (Intrinsics.areEqual(rule, "true")) {
            return true;
        }
        return (Intrinsics.areEqual(rule, "false") || Intrinsics.areEqual(rule, "default")) ? false : matchesExact(rule);
    }

    public final boolean matchesAtMost(String rule) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        return matchesRuleParts(rule, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return Boolean.valueOf(VersionRuleMatcher.isAtMostCurrent((String) obj));
            }
        });
    }

    public final boolean matchesExact(String rule) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        return matchesRuleParts(rule, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return Boolean.valueOf(VersionRuleMatcher.isCurrent((String) obj));
            }
        });
    }

    public final boolean matchesRuleParts(String rule, Function1 versionMatches) {
        if (rule.length() == 0) {
            return false;
        }
        // Splitting at the first hyphen only keeps later hyphens inside the columns, so "1-A-B"
        // yields range "1" and columns ["A-B"]. A rule with no hyphen fails.
        List row = StringsKt.split((CharSequence) rule, new String[]{"-"}, false, 2);
        if (row.size() != 2) {
            return false;
        }
        String range = (String) row.get(0);
        List columns = StringsKt.split((CharSequence) row.get(1), new String[]{"|"}, false, 0);
        PrivacyModeHolder mode = PrivacyModeHolder.instance;
        // With mode name M, a column matches when it is M or M_A.
        List preferredKeys = CollectionsKt.listOf((Object[]) new String[]{mode.currentMode().name(), mode.currentMode().name() + "_A"});
        // Example: with ordinal 1 and name M, the rule "1-M_A|X" passes the range, finds M_A among
        // the columns and returns true, while "1-X" returns false.
        if (((Boolean) versionMatches.invoke(range)).booleanValue()) {
            if (!columns.contains("ALL")) {
                if (preferredKeys != null && preferredKeys.isEmpty()) {
                    return false;
                }
                Iterator it = preferredKeys.iterator();
                while (it.hasNext()) {
                    if (columns.contains((String) it.next())) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }
}
