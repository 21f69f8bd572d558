/*
 * Defines the share payload kinds: text, generic file, image, video and animated image, each an
 * immutable value with field-based equals, hashCode and toString. LibraryStatus.buildMessage picks
 * one of them from the normalized mime type, and compareContents compares them before a share.
 * Only AnimatedImage carries an optional extra, its thumbnail bytes, along with copy helpers whose
 * bit flags choose which fields keep their current values. Equality always requires the exact same
 * class, so two kinds with identical fields never compare equal.
 */
package app.share.content;

import java.util.Arrays;

/**
 * Declares no methods; it only groups the payload types so they can be passed and compared as one.
 */
public interface MessageContent {
    /**
     * An animated image whose only optional extra is thumbnailData; buildMessage creates it and
     * compareContents compares it.
     */
    public final class AnimatedImage implements MessageContent {
        public final String displayName;
        public final String mimeType;
        public final Long sizeBytes;
        /**
         * The constructor stores the caller's array itself, so later writes to that array show
         * through this object.
         */
        public final byte[] thumbnailData;
        public final String sourceUri;

        public AnimatedImage(String sourceUri, String displayName, String mimeType, Long sizeBytes, byte[] thumbnailData) {
            this.sourceUri = sourceUri;
            this.displayName = displayName;
            this.mimeType = mimeType;
            this.sizeBytes = sizeBytes;
            this.thumbnailData = thumbnailData;
        }

        /**
         * Only bits 8 and 16 matter here; other bits and the marker change nothing. buildMessage
         * passes 16, so sizeBytes is kept and thumbnailData becomes null.
         */
        public AnimatedImage(String sourceUri, String displayName, String mimeType, Long sizeBytes, byte[] thumbnailData, int defaultFlags, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            // Flag bits 8 and 16 replace sizeBytes and thumbnailData with null.
            this(sourceUri, displayName, mimeType, (defaultFlags & 8) != 0 ? null : sizeBytes, (defaultFlags & 16) != 0 ? null : thumbnailData);
        }

        public final String getSourceUri() {
            return this.sourceUri;
        }

        public final String getDisplayName() {
            return this.displayName;
        }

        public final String getMimeType() {
            return this.mimeType;
        }

        public final Long getSizeBytes() {
            return this.sizeBytes;
        }

        public final byte[] getThumbnailData() {
            return this.thumbnailData;
        }

        public final AnimatedImage copy(String sourceUri, String displayName, String mimeType, Long sizeBytes, byte[] thumbnailData) {
            return new AnimatedImage(sourceUri, displayName, mimeType, sizeBytes, thumbnailData);
        }

        /**
         * A set bit keeps the current field and a clear bit takes the argument: bits 1, 2, 4, 8
         * and 16 cover sourceUri, displayName, mimeType, sizeBytes and thumbnailData. Passing
         * flags 15 with new bytes keeps the first four fields and replaces only the thumbnail;
         * passing 31 returns an equal copy. The marker is ignored.
         */
        public static AnimatedImage copy$default(AnimatedImage animatedImage, String sourceUri, String displayName, String mimeType, Long sizeBytes, byte[] thumbnailData, int flags, Object marker) {
            return animatedImage.copy(
                    (flags & 1) != 0 ? animatedImage.sourceUri : sourceUri,
                    (flags & 2) != 0 ? animatedImage.displayName : displayName,
                    (flags & 4) != 0 ? animatedImage.mimeType : mimeType,
                    (flags & 8) != 0 ? animatedImage.sizeBytes : sizeBytes,
                    (flags & 16) != 0 ? animatedImage.thumbnailData : thumbnailData);
        }

        public String toString() {
            String str = "AnimatedImage(sourceUri=";
            String str2 = this.sourceUri;
            // Arrays.toString prints each thumbnail byte, or null when there is none, so the text
            // grows with the thumbnail.
            str = str + str2 + ", displayName=" + this.displayName + ", mimeType=" + this.mimeType + ", sizeBytes=" + this.sizeBytes + ", thumbnailData=" + Arrays.toString(this.thumbnailData) + ")";
            return str;
        }

        public int hashCode() {
            // sourceUri, displayName and mimeType must be non-null here or this throws; only
            // sizeBytes and thumbnailData are null-checked, each field being folded in with
            // multiplier 31.
            int result = ((this.sourceUri.hashCode() * 31 + this.displayName.hashCode()) * 31 + this.mimeType.hashCode()) * 31;
            final Long sizeBytes = this.sizeBytes;
            result = (result + (sizeBytes == null ? 0 : sizeBytes.hashCode())) * 31;
            // The thumbnail is hashed by content while equals compares it by reference; equal
            // objects share one array, so their hashes still agree.
            return result + (this.thumbnailData != null ? Arrays.hashCode(this.thumbnailData) : 0);
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Any other type gives false, including other MessageContent kinds with the same
            // fields.
            if (!(object instanceof MessageContent.AnimatedImage)) {
                return false;
            }
            MessageContent.AnimatedImage other = (MessageContent.AnimatedImage) object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sourceUri, other.sourceUri)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, other.displayName)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mimeType, other.mimeType)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sizeBytes, other.sizeBytes)) {
                return false;
            }
            // areEqual falls back to the array's equals, which is identity: two images with
            // identical thumbnail bytes in separate arrays are not equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.thumbnailData, other.thumbnailData)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Generic attachment used for any mime type that buildMessage does not treat as an image or
     * video.
     */
    public final class FileContent implements MessageContent {
        public final String displayName;
        public final String mimeType;
        public final Long sizeBytes;
        public final String sourceUri;

        public FileContent(String sourceUri, String displayName, String mimeType, Long sizeBytes) {
            this.sourceUri = sourceUri;
            this.displayName = displayName;
            this.mimeType = mimeType;
            this.sizeBytes = sizeBytes;
        }

        public final String getSourceUri() {
            return this.sourceUri;
        }

        public final String getDisplayName() {
            return this.displayName;
        }

        public String toString() {
            String str = "File(sourceUri=";
            String str2 = this.sourceUri;
            // Labelled File rather than with the class name.
            str = str + str2 + ", displayName=" + this.displayName + ", mimeType=" + this.mimeType + ", sizeBytes=" + this.sizeBytes + ")";
            return str;
        }

        public int hashCode() {
            // Same 31-based folding as the other kinds; sourceUri, displayName and mimeType must
            // be non-null, while a null size contributes 0.
            int result = ((this.sourceUri.hashCode() * 31 + this.displayName.hashCode()) * 31 + this.mimeType.hashCode()) * 31;
            final Long sizeBytes = this.sizeBytes;
            return result + (sizeBytes == null ? 0 : sizeBytes.hashCode());
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof MessageContent.FileContent)) {
                return false;
            }
            MessageContent.FileContent other = (MessageContent.FileContent) object;
            // All four fields are compared null-safely, so two files with null sizes still match.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sourceUri, other.sourceUri)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, other.displayName)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mimeType, other.mimeType)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sizeBytes, other.sizeBytes)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Still images other than GIF; never equal to an AnimatedImage with the same fields, because
     * equals checks the exact class first.
     */
    public final class ImageContent implements MessageContent {
        public final String displayName;
        public final String mimeType;
        public final Long sizeBytes;
        public final String sourceUri;

        public ImageContent(String sourceUri, String displayName, String mimeType, Long sizeBytes) {
            this.sourceUri = sourceUri;
            this.displayName = displayName;
            this.mimeType = mimeType;
            this.sizeBytes = sizeBytes;
        }

        public final String getSourceUri() {
            return this.sourceUri;
        }

        public final String getDisplayName() {
            return this.displayName;
        }

        public String toString() {
            String str = "Image(sourceUri=";
            String str2 = this.sourceUri;
            // Labelled Image rather than with the class name.
            str = str + str2 + ", displayName=" + this.displayName + ", mimeType=" + this.mimeType + ", sizeBytes=" + this.sizeBytes + ")";
            return str;
        }

        public int hashCode() {
            int result = ((this.sourceUri.hashCode() * 31 + this.displayName.hashCode()) * 31 + this.mimeType.hashCode()) * 31;
            final Long sizeBytes = this.sizeBytes;
            return result + (sizeBytes == null ? 0 : sizeBytes.hashCode());
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof MessageContent.ImageContent)) {
                return false;
            }
            MessageContent.ImageContent other = (MessageContent.ImageContent) object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sourceUri, other.sourceUri)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, other.displayName)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mimeType, other.mimeType)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sizeBytes, other.sizeBytes)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Carries only the message text; buildMessage uses it when the request has no attachment.
     */
    public final class TextContent implements MessageContent {
        public final String text;

        public TextContent(String text) {
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        public String toString() {
            return "Text(text=" + this.text + ")";
        }

        public int hashCode() {
            // The hash is the text's own hash, for example 97 for "a"; a null text throws here.
            return this.text.hashCode();
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof MessageContent.TextContent)) {
                return false;
            }
            MessageContent.TextContent other = (MessageContent.TextContent) object;
            // Null-safe comparison: two null texts are equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, other.text)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Used for any video/ mime type; built by buildMessage, it holds the normalized mime type.
     */
    public final class VideoContent implements MessageContent {
        public final String displayName;
        public final String mimeType;
        public final Long sizeBytes;
        public final String sourceUri;

        public VideoContent(String sourceUri, String displayName, String mimeType, Long sizeBytes) {
            this.sourceUri = sourceUri;
            this.displayName = displayName;
            this.mimeType = mimeType;
            this.sizeBytes = sizeBytes;
        }

        public final String getSourceUri() {
            return this.sourceUri;
        }

        public final String getDisplayName() {
            return this.displayName;
        }

        public String toString() {
            String str = "VideoFile(sourceUri=";
            String str2 = this.sourceUri;
            // Labelled VideoFile rather than with the class name.
            str = str + str2 + ", displayName=" + this.displayName + ", mimeType=" + this.mimeType + ", sizeBytes=" + this.sizeBytes + ")";
            return str;
        }

        public int hashCode() {
            int result = ((this.sourceUri.hashCode() * 31 + this.displayName.hashCode()) * 31 + this.mimeType.hashCode()) * 31;
            final Long sizeBytes = this.sizeBytes;
            return result + (sizeBytes == null ? 0 : sizeBytes.hashCode());
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // A FileContent or ImageContent with identical fields is still unequal, since the
            // exact class must match.
            if (!(object instanceof MessageContent.VideoContent)) {
                return false;
            }
            MessageContent.VideoContent other = (MessageContent.VideoContent) object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sourceUri, other.sourceUri)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, other.displayName)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mimeType, other.mimeType)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sizeBytes, other.sizeBytes)) {
                return false;
            }
            return true;
        }
    }
}
