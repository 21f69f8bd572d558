/*
 * Decides whether a media item passes a filter made of mime types and file extensions. isAllowed
 * normalizes both stored sets on every call through normalizedMimeTypes and normalizedExtensions.
 * It then accepts the item when either its mime type or its extension matches, taking the
 * extension from MediaPickerFormats.extensionOf. The fields keep their raw spelling, so equals and
 * hashCode compare the sets as given, not as normalized.
 */
package app.mediapicker;

import kotlin.collections.SetsKt;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaPickerAllowedFormats {
	public final Set<String> mimeTypes;
	public final Set<String> fileExtensions;

	public MediaPickerAllowedFormats(Set<String> mimeTypes, Set<String> fileExtensions) {
		this.mimeTypes = mimeTypes;
		this.fileExtensions = fileExtensions;
	}

	/**
	 * An item is allowed when nothing is restricted, when its mime type matches, or when its
	 * extension (from the display name, else from the uri) is listed.
	 */
	public final boolean isAllowed(String mimeType, String displayName, String uri) {
		Set allowedMimeTypes = normalizedMimeTypes();
		Set allowedExtensions = normalizedExtensions();
		// A set holding only blank entries normalizes to empty, so it restricts nothing.
		if (allowedMimeTypes.isEmpty() && allowedExtensions.isEmpty()) {
			return true;
		}
		String normalizedMimeType = StringsKt.trim(mimeType).toString().toLowerCase(Locale.ROOT);
		boolean mimeTypeMatched = false;
		for (String allowed : (Iterable<String>) allowedMimeTypes) {
			// "type/*" entries match every subtype of that type
			boolean matches = StringsKt.endsWith(allowed, "/*", false)
					? StringsKt.startsWith(normalizedMimeType, StringsKt.removeSuffix(allowed, "*"), false)
					: Intrinsics.areEqual(normalizedMimeType, allowed);
			if (matches) {
				mimeTypeMatched = true;
				break;
			}
		}
		CharSequence extension = MediaPickerFormats.extensionOf(displayName);
		// The display name wins, and the uri is read only when the name has no extension. For
		// example, a name "IMG_1" with a uri ending "clip.MP4?x=1" gives "mp4".
		if (extension.length() == 0) {
			extension = MediaPickerFormats.extensionOf(uri);
		}
		// An item without an extension can pass only through its mime type, because empty entries
		// never enter the normalized set.
		return mimeTypeMatched || allowedExtensions.contains(extension);
	}

	/** Lower-cased extensions without surrounding blanks or leading dots; empty ones are dropped. */
	public final Set normalizedExtensions() {
		LinkedHashSet<CharSequence> set = new LinkedHashSet<>();
		for (String extension : (Iterable<String>) fileExtensions) {
			String lowerCase = StringsKt.trim(extension).toString().toLowerCase(Locale.ROOT);
			// Dots are stripped after trimming, so " .JPG" and "jpg" both become "jpg".
			CharSequence normalized = StringsKt.trimStart(lowerCase, '.');
			if (normalized.length() > 0) {
				set.add(normalized);
			}
		}
		return set;
	}

	/** Lower-cased mime types without surrounding blanks; empty ones are dropped. */
	public final Set normalizedMimeTypes() {
		LinkedHashSet<CharSequence> set = new LinkedHashSet<>();
		for (String mimeType : (Iterable<String>) mimeTypes) {
			CharSequence normalized = StringsKt.trim(mimeType).toString().toLowerCase(Locale.ROOT);
			if (normalized.length() > 0) {
				set.add(normalized);
			}
		}
		return set;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MediaPickerAllowedFormats)) {
			return false;
		}
		MediaPickerAllowedFormats other = (MediaPickerAllowedFormats) o;
		if (!Intrinsics.areEqual(mimeTypes, other.mimeTypes)) {
			return false;
		}
		if (!Intrinsics.areEqual(fileExtensions, other.fileExtensions)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return mimeTypes.hashCode() * 31 + fileExtensions.hashCode();
	}

	@Override
	public String toString() {
		return "MediaPickerAllowedFormats(mimeTypes=" + mimeTypes + ", fileExtensions=" + fileExtensions + ")";
	}

	public MediaPickerAllowedFormats(Set mimeTypes, Set fileExtensions, int mask, DefaultConstructorMarker marker) {
		// Each set bit of mask replaces its argument with an empty set: bit 1 for mime types and
		// bit 2 for extensions. Mask 3 therefore gives a filter that allows everything.
		this((mask & 1) != 0 ? SetsKt.emptySet() : mimeTypes, (mask & 2) != 0 ? SetsKt.emptySet() : fileExtensions);
	}
}
