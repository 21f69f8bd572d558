package share;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt__StringsJVMKt;
import kotlin.text.StringsKt__StringsKt;

public abstract class MediaTypeKt {
    /**
     * Order matters: image/gif is tested before the image/ prefix, so a GIF becomes AnimatedImage,
     * not Image. Anything else, including an empty type, becomes File.
     */
    public static final ContentKind classify(ShareItem shareItem) {
        Intrinsics.checkNotNullParameter(shareItem, "<this>");
        // Each test uses the normalized type, so "Image/GIF; loop=1" still counts as
        // AnimatedImage.
        return Intrinsics.areEqual(normalizeMimeType(shareItem.getMimeType()), "image/gif") ? ContentKind.AnimatedImage : StringsKt__StringsJVMKt.startsWith$default(normalizeMimeType(shareItem.getMimeType()), "image/", false, 2, null) ? ContentKind.Image : StringsKt__StringsJVMKt.startsWith$default(normalizeMimeType(shareItem.getMimeType()), "video/", false, 2, null) ? ContentKind.Video : StringsKt__StringsJVMKt.startsWith$default(normalizeMimeType(shareItem.getMimeType()), "audio/", false, 2, null) ? ContentKind.Audio : ContentKind.File;
    }

    // Drops any parameters after ';', then trims and lower-cases the MIME type.
    public static final String normalizeMimeType(String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "<this>");
        // Locale.ROOT keeps lower-casing the same on every device locale. For example, "
        // Text/Plain; charset=utf-8" becomes "text/plain".
        String lowerCase = StringsKt__StringsKt.trim(StringsKt__StringsKt.substringBefore$default(mimeType, ';', null, 2, null)).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
