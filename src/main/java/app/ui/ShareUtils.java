/*
 * Validates share requests and picks a MIME type from a file path. mimeTypeFromPath maps a small
 * fixed set of extensions and treats everything else as binary. validateShareRequest returns the
 * first rule a request breaks as a failure with a message and code, or null when the request
 * passes.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public abstract class ShareUtils {
    public static final String mimeTypeFromPath(String path) {
        // Only text after the last dot counts: "clip.tar.mp4" gives "mp4", and a path with no dot
        // gives "", which falls to the default.
        String extension = StringsKt.substringAfterLast(path, '.', "");
        // Lowercasing with the root locale makes "PHOTO.JPG" map to image/jpeg whatever the device
        // locale.
        extension = extension.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
        switch (extension) {
            case "aac":
                return "audio/aac";
            case "gif":
                return "image/gif";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "m4a":
                return "audio/mp4";
            case "mp3":
                return "audio/mpeg";
            case "mp4":
                return "video/mp4";
            case "mov":
                return "video/quicktime";
            case "png":
                return "image/png";
            case "wav":
                return "audio/wav";
            case "webp":
                return "image/webp";
            default:
                return "application/octet-stream";
        }
    }

    public static final LaunchResult.Failed validateShareRequest(SystemShareRequest request) {
        // Blank text is acceptable when there is at least one item, and no items is acceptable
        // when there is text.
        if (StringsKt.isBlank(request.getText()) && request.getItems().isEmpty()) {
            return new LaunchResult.Failed("Share request has no text or items", "empty_request");
        }
        List<SystemShareItem> items = request.getItems();
        // The checks run in separate passes, so a blank URI on any item is reported before a
        // negative size on any item, even an earlier one.
        Iterator<SystemShareItem> it = items.iterator();
        while (it.hasNext()) {
            if (StringsKt.isBlank(it.next().getSourceUri())) {
                return new LaunchResult.Failed("Share item source URI is blank", "blank_source_uri");
            }
        }
        List<SystemShareItem> items2 = request.getItems();
        Iterator<SystemShareItem> it2 = items2.iterator();
        while (it2.hasNext()) {
            Long sizeBytes = it2.next().getSizeBytes();
            // A null size counts as unknown and passes; only negative sizes fail, and zero is
            // allowed.
            if (sizeBytes != null && sizeBytes.longValue() < 0) {
                return new LaunchResult.Failed("Share item size must not be negative", "invalid_size");
            }
        }
        return null;
    }
}
