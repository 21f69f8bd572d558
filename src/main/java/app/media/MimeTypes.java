package app.media;

import java.util.Locale;
import java.util.Map;

import f3.Intrinsics;

import n3.v_2;
import n3.w_2;

public abstract class MimeTypes {
    /**
     * Keys are lowercase and looked up after lowercasing. Both jpg and jpeg map to image/jpeg, so
     * the map is not one-to-one in reverse.
     */
    public static final Map<String, String> mimeTypeByExtension = R2.L_2.i(
            Q2.s_2.a("gif", "image/gif"),
            Q2.s_2.a("png", "image/png"),
            Q2.s_2.a("jpg", "image/jpeg"),
            Q2.s_2.a("jpeg", "image/jpeg"),
            Q2.s_2.a("webp", "image/webp"),
            Q2.s_2.a("bmp", "image/bmp"),
            Q2.s_2.a("heic", "image/heic"),
            Q2.s_2.a("heif", "image/heif"),
            Q2.s_2.a("mp4", "video/mp4"),
            Q2.s_2.a("mov", "video/quicktime"),
            Q2.s_2.a("m4v", "video/x-m4v"),
            Q2.s_2.a("webm", "video/webm"),
            Q2.s_2.a("3gp", "video/3gpp"),
            Q2.s_2.a("mkv", "video/x-matroska"),
            Q2.s_2.a("avi", "video/x-msvideo"),
            Q2.s_2.a("mp3", "audio/mpeg"),
            Q2.s_2.a("m4a", "audio/mp4"),
            Q2.s_2.a("aac", "audio/aac"),
            Q2.s_2.a("wav", "audio/wav"),
            Q2.s_2.a("flac", "audio/flac")
    );

    public static final boolean isAudioMime(String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        // Locale.ROOT keeps the case mapping independent of the device locale, so "AUDIO/MPEG"
        // matches on every device.
        String lowerCaseField = mimeType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCaseField, "toLowerCase(...)");
        return v_2.D(lowerCaseField, "audio/", false, 2, null);
    }

    public static final boolean isImageMime(String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        String lowerCaseField = mimeType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCaseField, "toLowerCase(...)");
        return v_2.D(lowerCaseField, "image/", false, 2, null);
    }

    public static final boolean isVideoMime(String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        String lowerCaseField = mimeType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCaseField, "toLowerCase(...)");
        return v_2.D(lowerCaseField, "video/", false, 2, null);
    }

    /**
     * Advances the gate's sequence only for results copied to the system library. The same object
     * is returned so the call can be chained.
     */
    public static final SystemMediaSaveResult closeIfNeeded(SystemMediaSaveResult systemMediaSaveResult) {
        Intrinsics.checkNotNullParameter(systemMediaSaveResult, "<this>");
        if (systemMediaSaveResult.getCopiedToSystemLibrary()) {
            ConcurrencyGate.instance.advanceSequence();
        }
        return systemMediaSaveResult;
    }

    public static final String mimeTypeForPath(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // The key is lowercased with Locale.ROOT to match the lowercase table keys. Any key not in
        // mimeTypeByExtension yields null, so callers must handle a missing type.
        String lowerCaseField = w_2.I0(path, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCaseField, "toLowerCase(...)");
        return mimeTypeByExtension.get(lowerCaseField);
    }
}
