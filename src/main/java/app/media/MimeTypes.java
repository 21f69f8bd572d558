/*
 * Small MIME helpers: a fixed table from lowercase file extension to MIME type, case-insensitive
 * prefix tests for the audio, image and video families, and a lookup from a file path's extension
 * into that table. closeIfNeeded passes a save result through, first advancing ConcurrencyGate's
 * sequence when the result reports a copy to the system library.
 */
package app.media;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MimeTypes {
    /**
     * Keys are lowercase extensions without the dot. jpg and jpeg both map to image/jpeg, and any
     * extension not listed has no entry.
     */
    public static final Map<String, String> mimeTypeByExtension = MapsKt.mapOf(new Pair[] {
            TuplesKt.to("gif", "image/gif"),
            TuplesKt.to("png", "image/png"),
            TuplesKt.to("jpg", "image/jpeg"),
            TuplesKt.to("jpeg", "image/jpeg"),
            TuplesKt.to("webp", "image/webp"),
            TuplesKt.to("bmp", "image/bmp"),
            TuplesKt.to("heic", "image/heic"),
            TuplesKt.to("heif", "image/heif"),
            TuplesKt.to("mp4", "video/mp4"),
            TuplesKt.to("mov", "video/quicktime"),
            TuplesKt.to("m4v", "video/x-m4v"),
            TuplesKt.to("webm", "video/webm"),
            TuplesKt.to("3gp", "video/3gpp"),
            TuplesKt.to("mkv", "video/x-matroska"),
            TuplesKt.to("avi", "video/x-msvideo"),
            TuplesKt.to("mp3", "audio/mpeg"),
            TuplesKt.to("m4a", "audio/mp4"),
            TuplesKt.to("aac", "audio/aac"),
            TuplesKt.to("wav", "audio/wav"),
            TuplesKt.to("flac", "audio/flac")
    });

    public static final boolean isAudioMime(String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        // Lowercasing with Locale.ROOT keeps the test independent of the device locale, so
        // AUDIO/MPEG also matches; only the prefix is checked.
        String lowerCaseField = mimeType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCaseField, "toLowerCase(...)");
        return StringsKt.startsWith(lowerCaseField, "audio/", false);
    }

    public static final boolean isImageMime(String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        String lowerCaseField = mimeType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCaseField, "toLowerCase(...)");
        return StringsKt.startsWith(lowerCaseField, "image/", false);
    }

    public static final boolean isVideoMime(String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        String lowerCaseField = mimeType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCaseField, "toLowerCase(...)");
        return StringsKt.startsWith(lowerCaseField, "video/", false);
    }

    public static final SystemMediaSaveResult closeIfNeeded(SystemMediaSaveResult systemMediaSaveResult) {
        Intrinsics.checkNotNullParameter(systemMediaSaveResult, "<this>");
        // The same result object is returned whether or not the sequence advances.
        if (systemMediaSaveResult.getCopiedToSystemLibrary()) {
            ConcurrencyGate.INSTANCE.advanceSequence();
        }
        return systemMediaSaveResult;
    }

    public static final String mimeTypeForPath(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // Takes the text after the last dot, or an empty string when there is none. /a/Clip.MOV
        // gives mov and video/quicktime, and notes gives an empty key and null. A dot only in a
        // folder name, as in a.b/c, gives b/c and also null.
        String lowerCaseField = StringsKt.substringAfterLast(path, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCaseField, "toLowerCase(...)");
        return mimeTypeByExtension.get(lowerCaseField);
    }
}
