/*
 * Builds a key by joining pkg, version, commitCount, channel and buildType with underscores, then
 * uppercases the result.
 */
package app.analytics;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppQuaKeys {
    public static final String buildKey(String pkg, String version, int commitCount, String channel, String buildType) {
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(buildType, "buildType");
        StringBuilder sb = new StringBuilder();
        sb.append(pkg);
        sb.append('_');
        sb.append(version);
        sb.append('_');
        sb.append(commitCount);
        sb.append('_');
        sb.append(channel);
        sb.append('_');
        sb.append(buildType);
        String value = sb.toString();
        // Locale.ROOT makes case mapping independent of the device locale, so the same inputs give
        // the same key everywhere. Example: "app", "1.0", 7, "store", "debug" become
        // "APP_1.0_7_STORE_DEBUG".
        Locale locale = Locale.ROOT;
        String upperCase = value.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return upperCase;
    }
}
