/*
 * Maps a share item's MIME type to a ContentKind. classify runs every test on the output of
 * normalizeMimeType, so parameters, letter case and surrounding spaces never change the result.
 */
package share;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public abstract class MediaTypeKt {
    /**
     * The exact "image/gif" test runs before the "image/" prefix test, so GIFs become
     * AnimatedImage rather than Image. Any type without an image, video or audio prefix, including
     * an empty one, falls to File. Example: " Image/GIF; q=1" normalizes to "image/gif" and gives
     * AnimatedImage.
     */
    public static final ContentKind classify(ShareItem shareItem) {
        Intrinsics.checkNotNullParameter(shareItem, "<this>");
        return Intrinsics.areEqual(normalizeMimeType(shareItem.getMimeType()), "image/gif") ? ContentKind.AnimatedImage : StringsKt.startsWith(normalizeMimeType(shareItem.getMimeType()), "image/", false) ? ContentKind.Image : StringsKt.startsWith(normalizeMimeType(shareItem.getMimeType()), "video/", false) ? ContentKind.Video : StringsKt.startsWith(normalizeMimeType(shareItem.getMimeType()), "audio/", false) ? ContentKind.Audio : ContentKind.File;
    }

    // Drops any parameters after ';', then trims and lower-cases the MIME type.
    public static final String normalizeMimeType(String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "<this>");
        // With no ';' present, substringBefore returns the whole input. Locale.ROOT keeps
        // lower-casing independent of the device locale.
        String lowerCase = StringsKt.trim(StringsKt.substringBefore(mimeType, ';', mimeType)).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
