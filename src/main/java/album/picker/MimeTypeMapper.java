/*
 * Maps MIME types and file extensions to short upper-case format labels, and picks the badge text
 * for a photo. resolveFormat tries the MIME type first, lowercased with Locale.ROOT. If that finds
 * nothing it tries the display name's extension, then the uri's, through formatFromExtension.
 * resolveDisplayLabel returns the caller's label for live photos. For other photos it returns the
 * resolved format unless that format is in excludedFormats or could not be found. All four tables
 * are filled once in the static block and are read-only in the methods shown.
 */
package album.picker;

import Q2.Pair;
import Q2.TuplesKt;

import R2.L_2;
import R2.S_2;

import app.core.UrlAndCoordinateUtils;

import f3.Intrinsics;

import n3.w_2;

import com.drarinex.fire.common.PhotoItem;
import com.drarinex.fire.inject.PhotoMediaKind;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class MimeTypeMapper {
    public static final Map extensionToFormat;
    public static final Set excludedFormats;
    public static final Map mimeToExtension;
    public static final Map uniformTypeToMime;

    static {
        // Spelling variants share a label, so heic and heif both give HEIC, and jpeg and jpg both
        // give JPG.
        Pair[] mimePairs = {TuplesKt.a("image/gif", "GIF"), TuplesKt.a("image/heic", "HEIC"), TuplesKt.a("image/heif", "HEIC"), TuplesKt.a("image/png", "PNG"), TuplesKt.a("image/jpeg", "JPG"), TuplesKt.a("image/jpg", "JPG"), TuplesKt.a("image/webp", "WEBP"), TuplesKt.a("video/mp4", "MP4"), TuplesKt.a("video/quicktime", "MOV"), TuplesKt.a("video/x-m4v", "M4V"), TuplesKt.a("video/3gpp", "3GP"), TuplesKt.a("video/3gpp2", "3G2"), TuplesKt.a("video/webm", "WEBM")};
        mimeToExtension = L_2.i(mimePairs);
        Pair[] extensionPairs = {TuplesKt.a("gif", "GIF"), TuplesKt.a("heic", "HEIC"), TuplesKt.a("heif", "HEIC"), TuplesKt.a("png", "PNG"), TuplesKt.a("jpg", "JPG"), TuplesKt.a("jpeg", "JPG"), TuplesKt.a("webp", "WEBP"), TuplesKt.a("mp4", "MP4"), TuplesKt.a("mov", "MOV"), TuplesKt.a("m4v", "M4V"), TuplesKt.a("3gp", "3GP"), TuplesKt.a("3g2", "3G2"), TuplesKt.a("webm", "WEBM")};
        extensionToFormat = L_2.i(extensionPairs);
        // Formats listed here are treated as common and give no badge, which is why a JPEG yields
        // null while a WebP yields WEBP.
        excludedFormats = S_2.f(new String[]{"JPG", "PNG", "HEIC", "MP4", "MOV"});
        // Keys are uniform type identifiers and values are MIME types, so a result can then be
        // looked up in mimeToExtension.
        Pair[] uniformTypePairs = {TuplesKt.a("com.compuserve.gif", "image/gif"), TuplesKt.a("public.gif", "image/gif"), TuplesKt.a("public.heic", "image/heic"), TuplesKt.a("public.heif", "image/heif"), TuplesKt.a("public.png", "image/png"), TuplesKt.a("public.jpeg", "image/jpeg"), TuplesKt.a("public.jpg", "image/jpeg"), TuplesKt.a("org.webmproject.webp", "image/webp"), TuplesKt.a("public.mpeg-4", "video/mp4"), TuplesKt.a("public.mpeg-4-video", "video/mp4"), TuplesKt.a("com.apple.quicktime-movie", "video/quicktime")};
        uniformTypeToMime = L_2.i(uniformTypePairs);
    }

    public static final String formatFromExtension(String name) {
        // The lookup key is whatever normalizeExtension returns for the name, so it must match the
        // lower-case keys of extensionToFormat.
        return (String) extensionToFormat.get(UrlAndCoordinateUtils.normalizeExtension(name));
    }

    public static final String resolveDisplayLabel(PhotoItem photoItem, String livePhotoLabel) {
        Intrinsics.f(photoItem, "<this>");
        Intrinsics.f(livePhotoLabel, "livePhotoLabel");
        // A live photo returns livePhotoLabel without its format being resolved at all.
        if (photoItem.getMediaKind() != PhotoMediaKind.LivePhoto) {
            // Common formats get no label.
            String format = resolveFormat(photoItem.getMimeType(), photoItem.getDisplayName(), photoItem.getUri());
            if (format == null || excludedFormats.contains(format)) {
                return null;
            }
            return format;
        }
        return livePhotoLabel;
    }

    public static final String resolveFormat(String mimeType, String displayName, String uri) {
        Intrinsics.f(mimeType, "mimeType");
        Intrinsics.f(displayName, "displayName");
        Intrinsics.f(uri, "uri");
        String trimmed = w_2.Q0(mimeType).toString();
        Locale locale = Locale.ROOT;
        // Lowercasing with Locale.ROOT makes the match independent of case and device locale, so
        // IMAGE/PNG resolves to PNG just as image/png does.
        String lowerCase = trimmed.toLowerCase(locale);
        Intrinsics.e(lowerCase, "toLowerCase(...)");
        String format = (String) mimeToExtension.get(lowerCase);
        if (format == null) {
            format = formatFromExtension(displayName);
        }
        // The fallback order is MIME type, then display name, then uri, and the result is null
        // when all three fail. For example, an unknown MIME type with the display name clip.webm
        // resolves through the display name.
        return format == null ? formatFromExtension(uri) : format;
    }
}
