/*
 * Immutable description of one item shown in a media preview: its id and URIs, media kind, display
 * strings, duration, optional metadata, a live photo flag and a source version string. Every
 * string and the media kind must be non-null, and only metadata may be absent. The mask
 * constructor fills defaults for the trailing fields only. Equality and hashing cover all eleven
 * fields, so two items differ when any one of them differs, including metadata or sourceVersion.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPreviewItem {

    public final String id;
    public final String uri;
    public final MediaType mediaKind;
    public final String previewUri;
    public final String thumbnailUri;
    public final String title;
    public final String mimeType;
    /**
     * durationMs is stored as given with no range check; its default is 0.
     */
    public final long durationMs;
    public final MediaPreviewMetadata metadata;
    public final boolean livePhoto;
    public final String sourceVersion;

    public MediaPreviewItem(String id, String uri, MediaType mediaKind, String previewUri, String thumbnailUri, String title, String mimeType, long durationMs, MediaPreviewMetadata metadata, boolean livePhoto, String sourceVersion) {
        // Every string and mediaKind are rejected when null, and the defaults use empty strings
        // rather than null; metadata is the only reference allowed to be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        Intrinsics.checkNotNullParameter(previewUri, "previewUri");
        Intrinsics.checkNotNullParameter(thumbnailUri, "thumbnailUri");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
        this.id = id;
        this.uri = uri;
        this.mediaKind = mediaKind;
        this.previewUri = previewUri;
        this.thumbnailUri = thumbnailUri;
        this.title = title;
        this.mimeType = mimeType;
        this.durationMs = durationMs;
        this.metadata = metadata;
        this.livePhoto = livePhoto;
        this.sourceVersion = sourceVersion;
    }

    // Each set bit in mask replaces the matching argument with its default value; previewUri falls back to uri.
    public MediaPreviewItem(String id, String uri, MediaType mediaKind, String previewUri, String thumbnailUri, String title, String mimeType, long durationMs, MediaPreviewMetadata metadata, boolean livePhoto, String sourceVersion, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 are never read, so id, uri and mediaKind have no defaults. Mask 0x7F8
        // sets every default bit and gives previewUri equal to uri, empty thumbnailUri, title,
        // mimeType and sourceVersion, durationMs 0, no metadata and livePhoto false.
        this(id, uri, mediaKind, (mask & 8) != 0 ? uri : previewUri, (mask & 0x10) != 0 ? "" : thumbnailUri, (mask & 0x20) != 0 ? "" : title, (mask & 0x40) != 0 ? "" : mimeType, (mask & 0x80) != 0 ? 0L : durationMs, (mask & 0x100) != 0 ? null : metadata, (mask & 0x200) != 0 ? false : livePhoto, (mask & 0x400) != 0 ? "" : sourceVersion);
    }

    public final String getId() {
        return this.id;
    }

    public final String getUri() {
        return this.uri;
    }

    public final MediaType getMediaKind() {
        return this.mediaKind;
    }

    public final String getPreviewUri() {
        return this.previewUri;
    }

    public final String getThumbnailUri() {
        return this.thumbnailUri;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final MediaPreviewMetadata getMetadata() {
        return this.metadata;
    }

    public final boolean isLivePhoto() {
        return this.livePhoto;
    }

    /**
     * Returns sourceVersion, the string that the final field comparison in equals and the final
     * hash term both use.
     */
    public final String getSourceVersionValue() {
        return this.sourceVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPreviewItem)) {
            return false;
        }
        MediaPreviewItem that = (MediaPreviewItem)other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, that.uri)) {
            return false;
        }
        if (this.mediaKind != that.mediaKind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewUri, that.previewUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailUri, that.thumbnailUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) {
            return false;
        }
        if (this.durationMs != that.durationMs) {
            return false;
        }
        // Metadata compares through MediaPreviewMetadata.equals, which checks all of its fields,
        // so items matching at the top level but with different metadata are unequal; a null
        // metadata equals only another null.
        if (!Intrinsics.areEqual(this.metadata, that.metadata)) {
            return false;
        }
        if (this.livePhoto != that.livePhoto) {
            return false;
        }
        return Intrinsics.areEqual(this.sourceVersion, that.sourceVersion);
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = (((((((result * 31 + this.uri.hashCode()) * 31 + this.mediaKind.hashCode()) * 31 + this.previewUri.hashCode()) * 31 + this.thumbnailUri.hashCode()) * 31 + this.title.hashCode()) * 31 + this.mimeType.hashCode()) * 31 + Long.hashCode(this.durationMs)) * 31;
        MediaPreviewMetadata metadata = this.metadata;
        // A null metadata contributes 0 before the live photo flag and source version are mixed
        // in; every other field is non-null and is hashed directly.
        return ((result + (metadata == null ? 0 : metadata.hashCode())) * 31 + Boolean.hashCode(this.livePhoto)) * 31 + this.sourceVersion.hashCode();
    }

    @Override
    public String toString() {
        return "MmMediaPreviewItem(id=" + this.id + ", uri=" + this.uri + ", mediaKind=" + this.mediaKind + ", previewUri=" + this.previewUri + ", thumbnailUri=" + this.thumbnailUri + ", title=" + this.title + ", mimeType=" + this.mimeType + ", durationMs=" + this.durationMs + ", metadata=" + this.metadata + ", isLivePhoto=" + this.livePhoto + ", sourceVersion=" + this.sourceVersion + ")";
    }
}
