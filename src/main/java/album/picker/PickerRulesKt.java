/*
 * Applies a media picker config's constraints to assets and turns the config into library page
 * queries. findRejection tests an asset against the constraints in a fixed order and returns the
 * first RejectionReason, or null when none applies. isEligible converts a library asset with
 * toMediaCandidateRecord, checks its range with matchesRange, and then uses findRejection unless
 * over-limit items are shown. toRequest expresses the same constraints as MediaLibraryFilters,
 * dropping the GIF, size and duration filters when over-limit items are shown. The remaining
 * functions map between asset types and enums or read single config fields.
 */
package album.picker;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.SetsKt;

import com.drarinex.fire.common.PhotoItem;
import com.drarinex.fire.inject.PhotoMediaKind;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.analytics.PermissionApi;

import app.media.MediaLibraryFilters;
import app.media.MediaLibraryPageQuery;
import app.media.MediaPermissionKind;
import app.media.MediaType;

import app.mediapicker.MediaPickerMediaType;
import app.mediapicker.MediaPickerConfig;
import app.mediapicker.MediaPickerItemTapBehavior;
import app.mediapicker.MediaKind;
import app.mediapicker.MediaPickerAsset;
import app.mediapicker.MediaPickerConstraints;

import java.util.Set;

public abstract class PickerRulesKt {
    /**
     * The first failing check decides the reason. For example, a PNG under requireGif returns
     * GifRequired even if it is also too large.
     */
    public static final RejectionReason findRejection(MediaPickerAsset mediaPickerAsset, MediaPickerConstraints mediaPickerConstraints) {
        Intrinsics.checkNotNullParameter(mediaPickerAsset, "<this>");
        Intrinsics.checkNotNullParameter(mediaPickerConstraints, "constraints");
        // If a config sets requireGif and also disallows GIFs, every asset is rejected: non-GIFs
        // here and GIFs by the next check.
        if (mediaPickerConstraints.getRequireGif() && mediaPickerAsset.getMediaKind() != PhotoMediaKind.Gif) {
            return RejectionReason.GifRequired;
        }
        if (!mediaPickerConstraints.getAllowGif() && mediaPickerAsset.getMediaKind() == PhotoMediaKind.Gif) {
            return RejectionReason.GifNotAllowed;
        }
        if (!mediaPickerConstraints.getAllowedFormats().isAllowed(mediaPickerAsset.getMimeType(), mediaPickerAsset.getDisplayName(), mediaPickerAsset.getUri())) {
            return RejectionReason.UnsupportedFormat;
        }
        Long maxFileSizeBytes = mediaPickerConstraints.getMaxFileSizeBytes();
        // A file size of zero or less counts as unknown and skips the limit. For example, with a
        // limit of 5000000, a size of 6000000 is rejected and a size of 0 passes.
        if (maxFileSizeBytes != null && mediaPickerAsset.getFileSize() > 0 && mediaPickerAsset.getFileSize() > maxFileSizeBytes.longValue()) {
            return RejectionReason.FileTooLarge;
        }
        // The per-type size limit depends on whether the asset is a video or an image.
        Long maxVideoFileSizeBytes = mediaPickerAsset.getMediaType() == MediaPickerMediaType.Video ? mediaPickerConstraints.getMaxVideoFileSizeBytes() : mediaPickerConstraints.getMaxImageFileSizeBytes();
        // Both the general and the per-type limits apply, so the smaller one decides. For example,
        // with a general limit of 10 MB and an image limit of 2 MB, a 3 MB image fails here.
        if (maxVideoFileSizeBytes != null && mediaPickerAsset.getFileSize() > 0 && mediaPickerAsset.getFileSize() > maxVideoFileSizeBytes.longValue()) {
            return RejectionReason.FileTooLarge;
        }
        Long maxVideoDurationMs = mediaPickerConstraints.getMaxVideoDurationMs();
        // Accepts non-videos, a missing limit, an unknown duration of zero or less, and a duration
        // equal to the limit. With a limit of 60000, a duration of 60000 passes and 60001 returns
        // VideoTooLong.
        if (mediaPickerAsset.getMediaType() != MediaPickerMediaType.Video || maxVideoDurationMs == null || mediaPickerAsset.getDurationMs() <= 0 || mediaPickerAsset.getDurationMs() <= maxVideoDurationMs.longValue()) {
            return null;
        }
        return RejectionReason.VideoTooLong;
    }

    public static final boolean allowsGif(MediaPickerConfig config) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        return config.getConstraints().getAllowGif();
    }

    public static final boolean allowsPreview(MediaPickerConfig config) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        return config.getFeatures().getAllowPreview();
    }

    public static final MediaKind rangeOf(MediaPickerConfig config) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        return config.getRange();
    }

    public static final boolean isSupportedUri(String uri) {
        return StringsKt.startsWith(uri, "file://", false) || StringsKt.startsWith(uri, "datashare://", false) || StringsKt.startsWith(uri, "content://", false) || StringsKt.startsWith(uri, "ph://", false);
    }

    public static final boolean isEligible(app.media.MediaPickerAsset mediaLibraryAsset, MediaPickerConfig config) {
        Intrinsics.checkNotNullParameter(mediaLibraryAsset, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        MediaPickerAsset mediaCandidateRecord = toMediaCandidateRecord(mediaLibraryAsset);
        // A range mismatch excludes the asset even when over-limit items are shown; only the
        // constraint check is bypassed by that flag.
        if (!matchesRange(mediaCandidateRecord, config.getRange())) {
            return false;
        }
        // With showOverLimitItems set, assets that findRejection would reject still count as
        // eligible, which matches toRequest dropping those filters from the query.
        if (config.getConstraints().getShowOverLimitItems() || findRejection(mediaCandidateRecord, config.getConstraints()) == null) {
            return true;
        }
        return false;
    }

    /**
     * Gives the config summary appended to PickerTimer log lines, such as range=Image
     * maxSelection=5 allowPreview=true.
     */
    public static final String describe(MediaPickerConfig config) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        MediaKind range = config.getRange();
        int maxSelection = config.getMaxSelection();
        boolean allowPreview = config.getFeatures().getAllowPreview();
        return "range=" + range + " maxSelection=" + maxSelection + " allowPreview=" + allowPreview;
    }

    /**
     * All accepts both types. The default branch throws for any MediaKind value not listed, so a
     * new value needs a branch here, in toQueryKind and in toMediaStoreType.
     */
    public static final boolean matchesRange(MediaPickerAsset mediaPickerAsset, MediaKind mediaAsset) {
        Intrinsics.checkNotNullParameter(mediaPickerAsset, "<this>");
        Intrinsics.checkNotNullParameter(mediaAsset, "range");
        switch (mediaAsset) {
            case Image:
                if (mediaPickerAsset.getMediaType() != MediaPickerMediaType.Image) {
                    return false;
                }
                return true;
            case Video:
                if (mediaPickerAsset.getMediaType() != MediaPickerMediaType.Video) {
                    return false;
                }
                return true;
            case All:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Downgrades a tap action the config cannot honour to Select: Preview when preview is off,
     * CompleteSelection when completion is off. Any other action is returned unchanged.
     */
    public static final MediaPickerItemTapBehavior normalizeAction(MediaPickerItemTapBehavior action, boolean previewAllowed, boolean completeAllowed) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        if (action == MediaPickerItemTapBehavior.Preview && !previewAllowed) {
            return MediaPickerItemTapBehavior.Select;
        }
        if (action != MediaPickerItemTapBehavior.CompleteSelection || completeAllowed) {
            return action;
        }
        return MediaPickerItemTapBehavior.Select;
    }

    public static final MediaPickerAsset toMediaCandidateRecord(app.media.MediaPickerAsset mediaLibraryAsset) {
        Intrinsics.checkNotNullParameter(mediaLibraryAsset, "<this>");
        String assetId = mediaLibraryAsset.getAssetId();
        String sourceUri = mediaLibraryAsset.getSourceUri();
        // The source uri fills both the second and the last constructor argument, so the two uri
        // slots of the record hold the same value.
        String sourceUri2 = mediaLibraryAsset.getSourceUri();
        // Every MediaType other than Video becomes Image.
        MediaPickerMediaType mediaType = mediaLibraryAsset.getMediaType() == MediaType.Video ? MediaPickerMediaType.Video : MediaPickerMediaType.Image;
        String mimeType = mediaLibraryAsset.getMimeType();
        String displayName = mediaLibraryAsset.getDisplayName();
        long timestampMs = mediaLibraryAsset.getTimestampMs();
        String thumbnailUri = mediaLibraryAsset.getThumbnailUri();
        long fileSize = mediaLibraryAsset.getFileSize();
        int width = mediaLibraryAsset.getWidth();
        int height = mediaLibraryAsset.getHeight();
        long durationMs = mediaLibraryAsset.getDurationMs();
        PhotoMediaKind mediaKind = mediaLibraryAsset.getMediaKind();
        return new MediaPickerAsset(assetId, sourceUri, mediaType, mimeType, displayName, timestampMs, thumbnailUri, fileSize, width, height, durationMs, mediaKind, sourceUri2);
    }

    /**
     * Supplies the query kind that toRequest places first in MediaLibraryPageQuery.
     */
    public static final MediaPermissionKind toQueryKind(MediaKind mediaAsset) {
        Intrinsics.checkNotNullParameter(mediaAsset, "<this>");
        switch (mediaAsset) {
            case Image:
                return MediaPermissionKind.Image;
            case Video:
                return MediaPermissionKind.Video;
            case All:
                return MediaPermissionKind.All;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final PermissionApi.MediaScope toMediaStoreType(MediaKind mediaAsset) {
        Intrinsics.checkNotNullParameter(mediaAsset, "<this>");
        switch (mediaAsset) {
            case Image:
                return PermissionApi.MediaScope.Images;
            case Video:
                return PermissionApi.MediaScope.Videos;
            case All:
                return PermissionApi.MediaScope.ImagesAndVideos;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final MediaLibraryPageQuery toRequest(MediaPickerConfig config, String albumId, int offset, Integer limit) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        // The format filters are passed even when over-limit items are shown, so disallowed
        // formats never reach the query results.
        Set mimeTypes = config.getConstraints().getAllowedFormats().normalizedMimeTypes();
        Set extensions = config.getConstraints().getAllowedFormats().normalizedExtensions();
        PhotoMediaKind gifKind = PhotoMediaKind.Gif;
        PhotoMediaKind requiredKind = null;
        // The GIF requirement reaches the query only without over-limit display. With requireGif
        // true and showOverLimitItems false, only GIFs are requested; with both true, requiredKind
        // stays null.
        if (config.getConstraints().getRequireGif() && !config.getConstraints().getShowOverLimitItems()) {
            requiredKind = gifKind;
        }
        // Constraints are not applied to the query when over-limit items are shown.
        Set excludedKinds = (config.getConstraints().getAllowGif() || config.getConstraints().getShowOverLimitItems()) ? SetsKt.emptySet() : SetsKt.setOf(gifKind);
        Long maxFileSizeBytes = config.getConstraints().getMaxFileSizeBytes();
        // Each of the four limits is cleared on its own by the same flag, so the query then
        // returns assets of any size or length.
        if (config.getConstraints().getShowOverLimitItems()) {
            maxFileSizeBytes = null;
        }
        Long maxImageFileSizeBytes = config.getConstraints().getMaxImageFileSizeBytes();
        if (config.getConstraints().getShowOverLimitItems()) {
            maxImageFileSizeBytes = null;
        }
        Long maxVideoFileSizeBytes = config.getConstraints().getMaxVideoFileSizeBytes();
        if (config.getConstraints().getShowOverLimitItems()) {
            maxVideoFileSizeBytes = null;
        }
        Long maxVideoDurationMs = config.getConstraints().getMaxVideoDurationMs();
        if (config.getConstraints().getShowOverLimitItems()) {
            maxVideoDurationMs = null;
        }
        return new MediaLibraryPageQuery(toQueryKind(rangeOf(config)), albumId, offset, limit, new MediaLibraryFilters(mimeTypes, extensions, requiredKind, excludedKinds, maxFileSizeBytes, maxImageFileSizeBytes, maxVideoFileSizeBytes, maxVideoDurationMs));
    }

    /**
     * For example, mask 6 keeps the given albumId and uses offset 0 and a null limit.
     */
    public static MediaLibraryPageQuery toRequest$default(MediaPickerConfig config, String albumId, int offset, Integer limit, int mask, Object marker) {
        // Each mask bit selects the default value of one optional parameter.
        if ((mask & 1) != 0) {
            albumId = null;
        }
        if ((mask & 2) != 0) {
            offset = 0;
        }
        if ((mask & 4) != 0) {
            limit = null;
        }
        return toRequest(config, albumId, offset, limit);
    }

    public static final MediaPickerAsset toMediaCandidate(PhotoItem photoItem) {
        Intrinsics.checkNotNullParameter(photoItem, "<this>");
        String pickerId = photoItem.getId();
        String uri = photoItem.getUri();
        String mediaId = photoItem.getId();
        if (!isSupportedUri(mediaId)) {
            mediaId = null;
        }
        if (mediaId == null) {
            mediaId = photoItem.getUri();
        }
        String sourceUri = mediaId;
        // The isVideo flag alone sets the type, and anything not a video is treated as an Image.
        MediaPickerMediaType mediaType = photoItem.isVideo() ? MediaPickerMediaType.Video : MediaPickerMediaType.Image;
        String mimeType = photoItem.getMimeType();
        String displayName = photoItem.getDisplayName();
        long timestamp = photoItem.getTimestampValue();
        String thumbnailUri = photoItem.getThumbnailUri();
        int width = photoItem.getWidth();
        int height = photoItem.getHeight();
        long fileSize = photoItem.getFileSize();
        long duration = photoItem.getDuration();
        PhotoMediaKind mediaKind = photoItem.getMediaKind();
        return new MediaPickerAsset(pickerId, uri, mediaType, mimeType, displayName, timestamp, thumbnailUri, fileSize, width, height, duration, mediaKind, sourceUri);
    }
}
