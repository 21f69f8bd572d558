/*
 * Maps library records into MediaPreviewItem values and answers questions about them: which URI to
 * show, whether an item is audio, and whether it is an animated GIF. PhotoItem values go through
 * fromPhotoItem into create, which turns the PhotoMediaKind into a MediaType and records live
 * photos as a separate flag. The URI pickers fall back in a fixed order over thumbnail, preview
 * and original URI. isAnimatedGif passes one locator to isGifMedia, which checks the MIME type
 * first and then guesses from the file path.
 */
package app.media;

import com.drarinex.fire.common.PhotoItem;
import com.drarinex.fire.inject.PhotoMediaKind;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MediaItemMappers {
    public static final MediaPreviewItem create(String id, String uri, PhotoMediaKind mediaKind, String previewUri, String thumbnailUri, String title, String mimeType, long duration, MediaPreviewMetadata metadata, String sourceVersion) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        Intrinsics.checkNotNullParameter(previewUri, "previewUri");
        Intrinsics.checkNotNullParameter(thumbnailUri, "thumbnailUri");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
        // LivePhoto maps to the Image type, so the last boolean is the only place the live-photo
        // kind survives.
        return new MediaPreviewItem(id, uri, toMediaType(mediaKind), previewUri, thumbnailUri, title, mimeType, duration, metadata, mediaKind == PhotoMediaKind.LivePhoto, sourceVersion);
    }

    /**
     * Each set bit in mask replaces one optional argument with its default: 8 previewUri, 16
     * thumbnailUri, 32 title, 64 mimeType, 128 duration, 256 metadata, 512 sourceVersion. For
     * example, mask 24 sets previewUri to uri and thumbnailUri to "" and keeps the rest. Bits 1, 2
     * and 4 are not read, so id, uri and mediaKind are always taken as given.
     */
    public static MediaPreviewItem createMediaItemWithDefaults(String id, String uri, PhotoMediaKind mediaKind, String previewUri, String thumbnailUri, String title, String mimeType, long duration, MediaPreviewMetadata metadata, String sourceVersion, int mask, Object marker) {
        if ((mask & 8) != 0) {
            previewUri = uri;
        }
        if ((mask & 16) != 0) {
            thumbnailUri = "";
        }
        if ((mask & 32) != 0) {
            title = "";
        }
        if ((mask & 64) != 0) {
            mimeType = "";
        }
        if ((mask & 128) != 0) {
            duration = 0;
        }
        if ((mask & 256) != 0) {
            metadata = null;
        }
        if ((mask & 512) != 0) {
            sourceVersion = "";
        }
        return create(id, uri, mediaKind, previewUri, thumbnailUri, title, mimeType, duration, metadata, sourceVersion);
    }

    /**
     * Returns a non-blank thumbnail as is. Otherwise it returns the preview, or "" when the
     * preview equals the original uri. For example, a blank thumbnail with preview "a" and uri "a"
     * gives "".
     */
    public static final String getPreviewOrThumbnailUri(MediaPreviewItem mediaPreviewItem) {
        Intrinsics.checkNotNullParameter(mediaPreviewItem, "<this>");
        String thumbnailUri = mediaPreviewItem.getThumbnailUri();
        if (StringsKt.isBlank(thumbnailUri)) {
            // Falls back to the preview unless it is just the original uri.
            String previewUri = mediaPreviewItem.getPreviewUri();
            if (Intrinsics.areEqual(previewUri, mediaPreviewItem.getUri())) {
                previewUri = null;
            }
            if (previewUri == null) {
                previewUri = "";
            }
            thumbnailUri = previewUri;
        }
        return thumbnailUri;
    }

    /**
     * Audio items use the thumbnail-or-preview rule. Other kinds use a non-blank thumbnail first.
     * A video with a blank thumbnail gets "" rather than its media file. Any other kind falls back
     * to the preview, then to the uri when the preview is blank.
     */
    public static final String getDisplayUri(MediaPreviewItem mediaPreviewItem) {
        Intrinsics.checkNotNullParameter(mediaPreviewItem, "<this>");
        switch (mediaPreviewItem.getMediaKind()) {
            case Audio:
                return getPreviewOrThumbnailUri(mediaPreviewItem);
            default: {
                String thumbnailUri = mediaPreviewItem.getThumbnailUri();
                if (StringsKt.isBlank(thumbnailUri)) {
                    if (mediaPreviewItem.getMediaKind() == MediaType.Video) {
                        return "";
                    }
                    String previewUri = mediaPreviewItem.getPreviewUri();
                    return StringsKt.isBlank(previewUri) ? mediaPreviewItem.getUri() : previewUri;
                }
                return thumbnailUri;
            }
        }
    }

    /**
     * The preview is the locator that gets checked, or the original uri when the preview is blank.
     */
    public static final boolean isAnimatedGif(MediaPreviewItem mediaPreviewItem) {
        Intrinsics.checkNotNullParameter(mediaPreviewItem, "<this>");
        MediaType mediaKind = mediaPreviewItem.getMediaKind();
        String mimeType = mediaPreviewItem.getMimeType();
        String previewUri = mediaPreviewItem.getPreviewUri();
        return isGifMedia(mediaKind, mimeType, CollectionsKt.listOf(StringsKt.isBlank(previewUri) ? mediaPreviewItem.getUri() : previewUri));
    }

    public static final boolean isAudio(MediaPreviewItem mediaPreviewItem) {
        Intrinsics.checkNotNullParameter(mediaPreviewItem, "<this>");
        return mediaPreviewItem.getMediaKind() == MediaType.Audio;
    }

    /**
     * Returns false for any kind but AnimatedImage. The MIME check ignores parameters after ';',
     * surrounding spaces and case, so "IMAGE/GIF; x=1" matches.
     */
    public static final boolean isGifMedia(MediaType mediaKind, String mimeType, Iterable<String> displayLocators) {
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(displayLocators, "displayLocators");
        if (mediaKind != MediaType.AnimatedImage) {
            return false;
        }
        String baseMimeType = StringsKt.substringBefore(mimeType, ';', mimeType);
        if (StringsKt.equals(StringsKt.trim(baseMimeType).toString(), "image/gif", true)) {
            return true;
        }
        // An empty collection gives false at once, the same result the loop would give.
        if ((displayLocators instanceof Collection) && ((Collection) displayLocators).isEmpty()) {
            return false;
        }
        for (String locator : displayLocators) {
            // Query and fragment are stripped before guessing the type from the path.
            String withoutQuery = StringsKt.substringBefore(locator, '?', locator);
            String path = StringsKt.substringBefore(withoutQuery, '#', withoutQuery);
            if (Intrinsics.areEqual(MimeTypes.mimeTypeForPath(path), "image/gif")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both Image and LivePhoto become Image, and Gif becomes AnimatedImage.
     */
    public static final MediaType toMediaType(PhotoMediaKind photoMediaKind) {
        switch (photoMediaKind) {
            case Unknown:
                return MediaType.Unknown;
            case Image:
                return MediaType.Image;
            case Gif:
                return MediaType.AnimatedImage;
            case Video:
                return MediaType.Video;
            case LivePhoto:
                return MediaType.Image;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The photo's uri fills both uri and previewUri. Its previewUri becomes the thumbnail, and its
     * display name fills both the title and the metadata name.
     */
    public static final MediaPreviewItem fromPhotoItem(PhotoItem photoItem) {
        Intrinsics.checkNotNullParameter(photoItem, "<this>");
        return create(photoItem.getId(), photoItem.getUri(), photoItem.getMediaKind(), photoItem.getUri(), photoItem.getPreviewUri(), photoItem.getDisplayName(), photoItem.getMimeType(), photoItem.getDuration(), new MediaPreviewMetadata(photoItem.getTimestamp(), photoItem.getDateAddedMillis(), photoItem.getWidth(), photoItem.getHeight(), photoItem.getBucketName(), photoItem.getDisplayName(), null, photoItem.getFileSize(), photoItem.getLatitude(), photoItem.getLongitude(), photoItem.getLocationName(), 64, null), photoItem.getSourceVersion());
    }

    /**
     * Keeps input order and sizes the result list to the input's size up front.
     */
    public static final List<MediaPreviewItem> fromPhotoItems(List<PhotoItem> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<PhotoItem> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(fromPhotoItem((PhotoItem) it.next()));
        }
        return arrayList;
    }
}
