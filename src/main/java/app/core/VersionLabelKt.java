/*
 * Builds a short version label from version, channel and build type, with a leading flag and a
 * trailing flag read from the service registry.
 */
package app.core;

import app.analytics.ServiceRegistry;
import app.config.ChannelType;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class VersionLabelKt {
    // Replaces each argument whose bit is set in mask with the value from the registry.
    public static String buildVersionLabel$default(String version, String channel, String buildType, int mask, Object marker) {
        // Bit 1 stands for version, 2 for channel and 4 for buildType; for example, mask 6 keeps
        // the given version and reads channel and build type from the registry's qua.
        if ((mask & 1) != 0) {
            version = ServiceRegistry.INSTANCE.getQua().getVersion();
        }
        if ((mask & 2) != 0) {
            channel = ServiceRegistry.INSTANCE.getQua().getChannel();
        }
        if ((mask & 4) != 0) {
            buildType = ServiceRegistry.INSTANCE.getQua().getBuildType();
        }
        return buildVersionLabel(version, channel, buildType);
    }

    public static final String buildVersionLabel(String version, String channel, String buildType) {
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(buildType, "buildType");
        // Trims, then removes one leading "V" and after that one leading "v".
        String v = StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.trim((CharSequence) version).toString(), (CharSequence) "V"), (CharSequence) "v");
        String trimmedChannel = StringsKt.trim((CharSequence) channel).toString();
        // Locale.ROOT keeps upper-casing independent of the device language.
        Locale locale = Locale.ROOT;
        String upperChannel = trimmedChannel.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperChannel, "toUpperCase(...)");
        // takeLast returns the whole string when it has fewer than two characters.
        String channelTag = StringsKt.takeLast(upperChannel, 2);
        String upperBuildType = StringsKt.trim((CharSequence) buildType).toString().toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperBuildType, "toUpperCase(...)");
        String buildTypeTag = StringsKt.takeLast(upperBuildType, 1);
        ServiceRegistry registry = ServiceRegistry.INSTANCE;
        String testTag = isTestChannel(registry.getQuaId()) ? "T" : "";
        String debugTag = registry.getLocale().isSessionActive() ? "V" : "";
        // Version " v1.2.3", channel "store01" and build type "release", with no active session
        // and a non-test id, give "1.2.3", "01" and "E", so the label is "1.2.301E"; an active
        // session adds a leading "V" and a test id adds a trailing "T".
        return debugTag + v + channelTag + buildTypeTag + testTag;
    }

    public static final boolean isTestChannel(String channel) {
        // Matches the trimmed value against the TEST channel value, ignoring case.
        return StringsKt.equals(StringsKt.trim((CharSequence) channel).toString(), ChannelType.TEST.getValue(), true);
    }
}
