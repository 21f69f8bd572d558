/*
 * Converts a media-picker asset into the ShareDetails record used for feedback attachments,
 * copying its fields and turning its media type into a lowercase text label.
 */
package app.feedback;

import app.mediapicker.MediaPickerAsset;

import app.files.ShareDetails;

public abstract class AttachmentMappers {
    /**
     * Plain alias of convertAttachment, giving the same result.
     */
    public static final ShareDetails toAttachment(MediaPickerAsset mediaPickerAsset) {
        return convertAttachment(mediaPickerAsset);
    }

    public static final ShareDetails convertAttachment(MediaPickerAsset mediaPickerAsset) {
        String uri = mediaPickerAsset.getUri();
        String displayName = mediaPickerAsset.getDisplayName();
        String str;
        // Image maps to "image" and Video to "video"; any other media type value throws
        // NoWhenBranchMatchedException, so a new media type needs its own branch here.
        switch (mediaPickerAsset.getMediaType()) {
            case Image:
                str = "image";
                break;
            case Video:
                str = "video";
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // The label goes third, between the display name and the MIME type.
        return new ShareDetails(uri, displayName, str, mediaPickerAsset.getMimeType(), mediaPickerAsset.getFileSize(), mediaPickerAsset.getWidth(), mediaPickerAsset.getHeight(), mediaPickerAsset.getDurationMs(), mediaPickerAsset.getMediaKind());
    }
}
