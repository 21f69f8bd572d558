/*
 * Maps output choices to file extensions and MIME types. extensionFor picks mp4 for both video
 * modes and defers to audioExtensionFor for audio, which gives mp3 on each listed platform.
 * mimeTypeFor and isMp3Extension both compare against "mp3" ignoring case, so the audio extension
 * made here always maps back to audio/mpeg.
 */
package app.m4s;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

public abstract class AudioFormatKt {
    public static final boolean isMp3Extension(String ext) {
        return StringsKt.equals(ext, "mp3", true);
    }

    /**
     * A platform constant outside the three listed cases reaches the default branch and throws
     * NoWhenBranchMatchedException.
     */
    public static final String audioExtensionFor(Platform platform) {
        switch (platform) {
            case Android:
            case Ios:
            case Harmony: {
                return "mp3";
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Bit 1 of mask means platform was omitted, so the default platform (Android) is used instead
     * of the passed value.
     */
    public static /* synthetic */ String audioExtensionFor$default(Platform platform, int mask, Object unused) {
        if ((mask & 1) != 0) {
            platform = DefaultPlatformKt.getDefaultPlatform();
        }
        return AudioFormatKt.audioExtensionFor(platform);
    }

    /**
     * Anything other than mp3 is labelled as video: "MP3" gives audio/mpeg, while "m4a" gives
     * video/mp4.
     */
    public static final String mimeTypeFor(String ext) {
        return StringsKt.equals(ext, "mp3", true) ? "audio/mpeg" : "video/mp4";
    }

    public static final String extensionFor(ConversionMode kind, Platform platform) {
        switch (kind) {
            case VideoAndAudio:
            case VideoOnly: {
                return "mp4";
            }
            case AudioOnly: {
                return AudioFormatKt.audioExtensionFor(platform);
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static /* synthetic */ String extensionFor$default(ConversionMode outputKind, Platform platform, int mask, Object unused) {
        if ((mask & 1) != 0) {
            platform = DefaultPlatformKt.getDefaultPlatform();
        }
        return AudioFormatKt.extensionFor(outputKind, platform);
    }
}
