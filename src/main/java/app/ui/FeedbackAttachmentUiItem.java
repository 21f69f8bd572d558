/*
 * Immutable UI model for one feedback attachment, with value equality over its eight constructor
 * arguments. The media kind is derived once at construction from type, name and both URLs through
 * mediaKindOf. The display getters fall back from one URL to the other when one is blank. The mask
 * constructor fills the trailing optional arguments with defaults before delegating to the checked
 * constructor.
 */
package app.ui;

import com.drarinex.fire.inject.PhotoMediaKind;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class FeedbackAttachmentUiItem {

    public final String id;
    public final String name;
    public final String type;
    public final String sizeText;
    public final String previewUrl;
    public final String thumbnailUrl;
    public final boolean isUploading;
    /**
     * Derived rather than passed in, and left out of equals, hashCode and toString; it depends
     * only on fields that equals already compares.
     */
    public final PhotoMediaKind mediaKind;
    public final String errorText;

    /**
     * Each set mask bit replaces one argument with its default: 8 sets sizeText, 16 previewUrl and
     * 32 thumbnailUrl to "", 64 sets isUploading to false, and 128 sets errorText to null.
     * Example: mask 48 keeps sizeText and empties both URLs.
     */
    public FeedbackAttachmentUiItem(String id, String name, String type, String sizeText, String previewUrl, String thumbnailUrl, boolean isUploading, String errorText, int defaultMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, name, type, (defaultMask & 8) != 0 ? "" : sizeText, (defaultMask & 16) != 0 ? "" : previewUrl, (defaultMask & 32) != 0 ? "" : thumbnailUrl, (defaultMask & 64) != 0 ? false : isUploading, (defaultMask & 128) != 0 ? null : errorText);
    }

    /**
     * Blank includes whitespace-only, so a previewUrl of " " yields thumbnailUrl; if both are
     * blank, the blank thumbnailUrl is returned.
     */
    public final String getDisplayPreviewUrl() {
        return StringsKt.isBlank(this.previewUrl) ? this.thumbnailUrl : this.previewUrl;
    }

    public final String getDisplayThumbnailUrl() {
        return StringsKt.isBlank(this.thumbnailUrl) ? this.previewUrl : this.thumbnailUrl;
    }

    public final String getErrorText() {
        return this.errorText;
    }

    public final String getId() {
        return this.id;
    }

    public final PhotoMediaKind getMediaKind() {
        return this.mediaKind;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPreviewUrl() {
        return this.previewUrl;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isUploading() {
        return this.isUploading;
    }

    public final String toString() {
        return "MmFeedbackAttachmentUiItem(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", sizeText=" + this.sizeText + ", previewUrl=" + this.previewUrl + ", thumbnailUrl=" + this.thumbnailUrl + ", isUploading=" + this.isUploading + ", errorText=" + this.errorText + ')';
    }

    /**
     * errorText is the only nullable argument; every other reference argument fails fast on null
     * before any field is set.
     */
    public FeedbackAttachmentUiItem(String id, String name, String type, String sizeText, String previewUrl, String thumbnailUrl, boolean isUploading, String errorText) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(sizeText, "sizeText");
        Intrinsics.checkNotNullParameter(previewUrl, "previewUrl");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        this.id = id;
        this.name = name;
        this.type = type;
        this.sizeText = sizeText;
        this.previewUrl = previewUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.isUploading = isUploading;
        this.errorText = errorText;
        // Runs after all fields are assigned, and takes the raw URLs rather than the display
        // fallbacks.
        this.mediaKind = MmFeedbackCapabilityPagesKt.mediaKindOf(type, name, previewUrl, thumbnailUrl);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackAttachmentUiItem)) {
            return false;
        }
        FeedbackAttachmentUiItem feedbackAttachmentUiItem = (FeedbackAttachmentUiItem) other;
        return Intrinsics.areEqual(this.id, feedbackAttachmentUiItem.id) && Intrinsics.areEqual(this.name, feedbackAttachmentUiItem.name) && Intrinsics.areEqual(this.type, feedbackAttachmentUiItem.type) && Intrinsics.areEqual(this.sizeText, feedbackAttachmentUiItem.sizeText) && Intrinsics.areEqual(this.previewUrl, feedbackAttachmentUiItem.previewUrl) && Intrinsics.areEqual(this.thumbnailUrl, feedbackAttachmentUiItem.thumbnailUrl) && this.isUploading == feedbackAttachmentUiItem.isUploading && Intrinsics.areEqual(this.errorText, feedbackAttachmentUiItem.errorText);
    }

    public final int hashCode() {
        int iHashCode = ((((((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.type.hashCode()) * 31 + this.sizeText.hashCode()) * 31 + this.previewUrl.hashCode()) * 31 + this.thumbnailUrl.hashCode()) * 31 + Boolean.hashCode(this.isUploading)) * 31;
        String errorText = this.errorText;
        // A null errorText adds 0; the other fields are non-null and are hashed directly.
        return iHashCode + (errorText == null ? 0 : errorText.hashCode());
    }
}
