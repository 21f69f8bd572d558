package album.picker;

import Q2.NoWhenBranchMatchedException;

import R2.Q_2;
import R2.S_2;

import com.drarinex.fire.common.PhotoItem;
import com.drarinex.fire.inject.PhotoMediaKind;

import f3.Intrinsics;

import n3.v_2;

import app.analytics.PermissionApi;

import media.MediaLibraryAsset;
import app.media.MediaLibraryFilters;
import media.MediaLibraryQuery;
import app.media.MediaPermissionKind;
import media.MediaType;

import mediapicker.AssetType;
import mediapicker.FeedbackService;
import mediapicker.ItemAction;
import mediapicker.MediaAsset;
import mediapicker.MediaPickerAsset;
import app.mediapicker.MediaPickerConstraints;

import java.util.Set;

public abstract class PickerRulesKt {
    /**
     * Returns the first rule the asset breaks, or null when it passes all of them. The order is
     * GIF rules, format, overall size, per-type size, then video duration, so an asset breaking
     * several rules gets the earliest reason.
     */
    public static final RejectionReason findRejection(MediaPickerAsset mediaPickerAsset, MediaPickerConstraints mediaPickerConstraints) {
        Intrinsics.f(mediaPickerAsset, "<this>");
        Intrinsics.f(mediaPickerConstraints, "constraints");
        if (mediaPickerConstraints.getRequireGif() && mediaPickerAsset.getMediaKind() != PhotoMediaKind.Gif) {
            return RejectionReason.GifRequired;
        }
        if (!mediaPickerConstraints.getAllowGif() && mediaPickerAsset.getMediaKind() == PhotoMediaKind.Gif) {
            return RejectionReason.GifNotAllowed;
        }
        if (!mediaPickerConstraints.getAllowedFormats().matches(mediaPickerAsset.getMimeType(), mediaPickerAsset.getDisplayName(), mediaPickerAsset.getUri())) {
            return RejectionReason.UnsupportedFormat;
        }
        Long maxFileSizeBytes = mediaPickerConstraints.getMaxFileSizeBytes();
        // A size of zero or less counts as unknown and is never rejected.
        if (maxFileSizeBytes != null && mediaPickerAsset.getFileSize() > 0 && mediaPickerAsset.getFileSize() > maxFileSizeBytes.longValue()) {
            return RejectionReason.FileTooLarge;
        }
        // The per-type size limit depends on whether the asset is a video or an image.
        Long maxVideoFileSizeBytes = mediaPickerAsset.getMediaType() == AssetType.Video ? mediaPickerConstraints.getMaxVideoFileSizeBytes() : mediaPickerConstraints.getMaxImageFileSizeBytes();
        // Both limits apply. Example: with an overall limit of 10 MB and an image limit of 5 MB, a
        // 7 MB image passes the first check and fails this one.
        if (maxVideoFileSizeBytes != null && mediaPickerAsset.getFileSize() > 0 && mediaPickerAsset.getFileSize() > maxVideoFileSizeBytes.longValue()) {
            return RejectionReason.FileTooLarge;
        }
        Long maxVideoDurationMs = mediaPickerConstraints.getMaxVideoDurationMs();
        // Duration limits only videos with a positive duration. Example: with a 60000 ms limit, a
        // 90000 ms video is VideoTooLong and a 0 ms one passes.
        if (mediaPickerAsset.getMediaType() != AssetType.Video || maxVideoDurationMs == null || mediaPickerAsset.getDurationMs() <= 0 || mediaPickerAsset.getDurationMs() <= maxVideoDurationMs.longValue()) {
            return null;
        }
        return RejectionReason.VideoTooLong;
    }

    public static final boolean allowsGif(FeedbackService feedbackService) {
        Intrinsics.f(feedbackService, "<this>");
        return feedbackService.getFeatures().getAllowGif();
    }

    public static final boolean allowsPreview(FeedbackService feedbackService) {
        Intrinsics.f(feedbackService, "<this>");
        return feedbackService.getFeatures().getAllowPreview();
    }

    public static final MediaAsset rangeOf(FeedbackService feedbackService) {
        Intrinsics.f(feedbackService, "<this>");
        return feedbackService.getRange();
    }

    /**
     * True only when the uri matches one of the four scheme prefixes listed here.
     */
    public static final boolean isSupportedUri(String uri) {
        return v_2.D(uri, "file://", false, 2, (Object) null) || v_2.D(uri, "datashare://", false, 2, (Object) null) || v_2.D(uri, "content://", false, 2, (Object) null) || v_2.D(uri, "ph://", false, 2, (Object) null);
    }

    /**
     * A range mismatch excludes the item even when over-limit items are shown. Constraint failures
     * exclude it only when getShowOverLimitItems() is false.
     */
    public static final boolean isEligible(MediaLibraryAsset mediaLibraryAsset, FeedbackService feedbackService) {
        Intrinsics.f(mediaLibraryAsset, "<this>");
        Intrinsics.f(feedbackService, "config");
        MediaPickerAsset mediaCandidateRecord = toMediaCandidateRecord(mediaLibraryAsset);
        if (!matchesRange(mediaCandidateRecord, feedbackService.getRange())) {
            return false;
        }
        if (feedbackService.getConstraints().getShowOverLimitItems() || findRejection(mediaCandidateRecord, feedbackService.getConstraints()) == null) {
            return true;
        }
        return false;
    }

    /**
     * This text is appended to every PickerTimer log line, so changing it changes those logs.
     */
    public static final String describe(FeedbackService feedbackService) {
        Intrinsics.f(feedbackService, "<this>");
        MediaAsset range = feedbackService.getRange();
        int maxSelection = feedbackService.getMaxSelection();
        boolean allowPreview = feedbackService.getFeatures().getAllowPreview();
        return "range=" + range + " maxSelection=" + maxSelection + " allowPreview=" + allowPreview;
    }

    /**
     * All accepts both types. The default branch throws for any MediaAsset value not listed, so a
     * new value needs a branch here, in toQueryKind and in toMediaStoreType.
     */
    public static final boolean matchesRange(MediaPickerAsset mediaPickerAsset, MediaAsset mediaAsset) {
        Intrinsics.f(mediaPickerAsset, "<this>");
        Intrinsics.f(mediaAsset, "range");
        switch (mediaAsset) {
            case Image:
                if (mediaPickerAsset.getMediaType() != AssetType.Image) {
                    return false;
                }
                return true;
            case Video:
                if (mediaPickerAsset.getMediaType() != AssetType.Video) {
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
     * Preview falls back to Select when preview is not allowed. CompleteSelection falls back to
     * Select when completion is not allowed. Every other action passes through unchanged.
     */
    public static final ItemAction normalizeAction(ItemAction action, boolean previewAllowed, boolean completeAllowed) {
        Intrinsics.f(action, "<this>");
        if (action == ItemAction.Preview && !previewAllowed) {
            return ItemAction.Select;
        }
        if (action != ItemAction.CompleteSelection || completeAllowed) {
            return action;
        }
        return ItemAction.Select;
    }

    public static final MediaPickerAsset toMediaCandidateRecord(MediaLibraryAsset mediaLibraryAsset) {
        Intrinsics.f(mediaLibraryAsset, "<this>");
        String assetId = mediaLibraryAsset.getAssetId();
        String sourceUri = mediaLibraryAsset.getSourceUri();
        // The source uri fills both the uri slot and the trailing source slot of the record.
        String sourceUri2 = mediaLibraryAsset.getSourceUri();
        AssetType mediaType = mediaLibraryAsset.getMediaType() == MediaType.Video ? AssetType.Video : AssetType.Image;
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

    public static final MediaPermissionKind toQueryKind(MediaAsset mediaAsset) {
        Intrinsics.f(mediaAsset, "<this>");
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

    public static final PermissionApi.MediaScope toMediaStoreType(MediaAsset mediaAsset) {
        Intrinsics.f(mediaAsset, "<this>");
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

    /**
     * Builds the library query from the constraints. Format filters always apply. GIF, size and
     * duration filters are dropped when over-limit items are shown, so those items still reach the
     * result.
     */
    public static final MediaLibraryQuery toRequest(FeedbackService feedbackService, String albumId, int offset, Integer limit) {
        Intrinsics.f(feedbackService, "<this>");
        Set mimeTypes = feedbackService.getConstraints().getAllowedFormats().getMimeTypes();
        Set extensions = feedbackService.getConstraints().getAllowedFormats().getExtensions();
        PhotoMediaKind gifKind = PhotoMediaKind.Gif;
        PhotoMediaKind requiredKind = null;
        // GIF can only be required here, and only when over-limit items are hidden.
        if (feedbackService.getConstraints().getRequireGif() && !feedbackService.getConstraints().getShowOverLimitItems()) {
            requiredKind = gifKind;
        }
        // Constraints are not applied to the query when over-limit items are shown.
        Set excludedKinds = (feedbackService.getConstraints().getAllowGif() || feedbackService.getConstraints().getShowOverLimitItems()) ? S_2.d() : Q_2.c(gifKind);
        Long maxFileSizeBytes = feedbackService.getConstraints().getMaxFileSizeBytes();
        if (feedbackService.getConstraints().getShowOverLimitItems()) {
            maxFileSizeBytes = null;
        }
        Long maxImageFileSizeBytes = feedbackService.getConstraints().getMaxImageFileSizeBytes();
        if (feedbackService.getConstraints().getShowOverLimitItems()) {
            maxImageFileSizeBytes = null;
        }
        Long maxVideoFileSizeBytes = feedbackService.getConstraints().getMaxVideoFileSizeBytes();
        if (feedbackService.getConstraints().getShowOverLimitItems()) {
            maxVideoFileSizeBytes = null;
        }
        Long maxVideoDurationMs = feedbackService.getConstraints().getMaxVideoDurationMs();
        if (feedbackService.getConstraints().getShowOverLimitItems()) {
            maxVideoDurationMs = null;
        }
        MediaLibraryQuery mediaLibraryQuery = new MediaLibraryQuery(toQueryKind(rangeOf(feedbackService)), albumId, offset, limit, new MediaLibraryFilters(mimeTypes, extensions, requiredKind, excludedKinds, maxFileSizeBytes, maxImageFileSizeBytes, maxVideoFileSizeBytes, maxVideoDurationMs));
        return mediaLibraryQuery;
    }

    /**
     * Defaults are a null albumId, offset 0 and a null limit. Example: mask 6 keeps the given
     * albumId and resets offset and limit.
     */
    public static MediaLibraryQuery toRequest$default(FeedbackService feedbackService, String albumId, int offset, Integer limit, int mask, Object marker) {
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
        MediaLibraryQuery request = toRequest(feedbackService, albumId, offset, limit);
        return request;
    }

    public static final MediaPickerAsset toMediaCandidate(PhotoItem photoItem) {
        Intrinsics.f(photoItem, "<this>");
        String pickerId = photoItem.getMediaId();
        String uri = photoItem.getUri();
        String mediaId = photoItem.getMediaId();
        if (!isSupportedUri(mediaId)) {
            mediaId = null;
        }
        if (mediaId == null) {
            mediaId = photoItem.getUri();
        }
        String sourceUri = mediaId;
        AssetType mediaType = photoItem.isVideo() ? AssetType.Video : AssetType.Image;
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
