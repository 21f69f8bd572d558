/*
 * Holds one media item's metadata as an immutable value: ids and uris, media and mime type, byte
 * size, pixel dimensions, duration, timestamp and PhotoMediaKind. Equality, hashing and the string
 * form cover all thirteen fields, so two assets are equal only when every field matches.
 */
package app.mediapicker;

import com.drarinex.fire.inject.PhotoMediaKind;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPickerAsset {
	public final String id;
	public final String uri;
	public final MediaPickerMediaType mediaType;
	public final String mimeType;
	public final String displayName;
	public final long timestampMs;
	public final String thumbnailUri;
	public final long fileSize;
	public final int width;
	public final int height;
	public final long durationMs;
	public final PhotoMediaKind mediaKind;
	public final String sourceUri;

	/**
	 * Stores each argument as passed, with no checks or normalization. Zero or negative sizes,
	 * dimensions and durations are kept unchanged.
	 */
	public MediaPickerAsset(String id, String uri, MediaPickerMediaType mediaType, String mimeType, String displayName,
			long timestampMs, String thumbnailUri, long fileSize, int width, int height, long durationMs,
			PhotoMediaKind mediaKind, String sourceUri) {
		this.id = id;
		this.uri = uri;
		this.mediaType = mediaType;
		this.mimeType = mimeType;
		this.displayName = displayName;
		this.timestampMs = timestampMs;
		this.thumbnailUri = thumbnailUri;
		this.fileSize = fileSize;
		this.width = width;
		this.height = height;
		this.durationMs = durationMs;
		this.mediaKind = mediaKind;
		this.sourceUri = sourceUri;
	}

	/**
	 * Nine fields have getters. id, timestampMs, thumbnailUri and sourceUri are read only through
	 * their public fields.
	 */
	public final String getDisplayName() {
		return displayName;
	}

	public final long getDurationMs() {
		return durationMs;
	}

	public final long getFileSize() {
		return fileSize;
	}

	public final int getHeight() {
		return height;
	}

	public final PhotoMediaKind getMediaKind() {
		return mediaKind;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MediaPickerAsset)) {
			return false;
		}
		MediaPickerAsset other = (MediaPickerAsset) o;
		if (!Intrinsics.areEqual(id, other.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(uri, other.uri)) {
			return false;
		}
		// mediaType and mediaKind are compared with != instead of equals, so both assets must hold
		// the very same instance.
		if (mediaType != other.mediaType) {
			return false;
		}
		if (!Intrinsics.areEqual(mimeType, other.mimeType)) {
			return false;
		}
		if (!Intrinsics.areEqual(displayName, other.displayName)) {
			return false;
		}
		if (timestampMs != other.timestampMs) {
			return false;
		}
		if (!Intrinsics.areEqual(thumbnailUri, other.thumbnailUri)) {
			return false;
		}
		if (fileSize != other.fileSize) {
			return false;
		}
		if (width != other.width) {
			return false;
		}
		if (height != other.height) {
			return false;
		}
		if (durationMs != other.durationMs) {
			return false;
		}
		if (mediaKind != other.mediaKind) {
			return false;
		}
		if (!Intrinsics.areEqual(sourceUri, other.sourceUri)) {
			return false;
		}
		return true;
	}

	public final MediaPickerMediaType getMediaType() {
		return mediaType;
	}

	public final String getMimeType() {
		return mimeType;
	}

	public final String getUri() {
		return uri;
	}

	/**
	 * Folds the fields in declaration order with factor 31, the same order equals uses. It calls
	 * hashCode directly on each of the eight reference fields, so all of them must be non-null
	 * here, while equals accepts nulls through Intrinsics.areEqual.
	 */
	@Override
	public int hashCode() {
		return (((((((((((id.hashCode() * 31 + uri.hashCode()) * 31 + mediaType.hashCode()) * 31 + mimeType
				.hashCode()) * 31 + displayName.hashCode()) * 31 + Long.hashCode(timestampMs)) * 31 + thumbnailUri
						.hashCode()) * 31 + Long.hashCode(fileSize)) * 31 + Integer.hashCode(width)) * 31 + Integer
								.hashCode(height)) * 31 + Long.hashCode(durationMs)) * 31 + mediaKind.hashCode()) * 31
				+ sourceUri.hashCode();
	}

	public final int getWidth() {
		return width;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order, including uris and display names.
		return "MediaPickerAsset(id=" + id + ", uri=" + uri + ", mediaType=" + mediaType + ", mimeType=" + mimeType
				+ ", displayName=" + displayName + ", timestampMs=" + timestampMs + ", thumbnailUri=" + thumbnailUri
				+ ", fileSize=" + fileSize + ", width=" + width + ", height=" + height + ", durationMs=" + durationMs
				+ ", mediaKind=" + mediaKind + ", sourceUri=" + sourceUri + ")";
	}
}
