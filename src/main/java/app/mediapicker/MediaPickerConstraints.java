/*
 * Bundles the limits and filters configured for the picker. These are optional byte-size caps
 * overall, for images and for videos, an optional video duration cap, a MediaPickerAllowedFormats
 * filter, and GIF and over-limit flags. The class only holds these values, and applying them, such
 * as the format test in isAllowed, happens outside it.
 */
package app.mediapicker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPickerConstraints {
	/**
	 * The four limits are boxed Longs, so null stays distinct from every number, including zero.
	 * Null is also each limit's default.
	 */
	public final Long maxFileSizeBytes;
	public final Long maxImageFileSizeBytes;
	public final Long maxVideoFileSizeBytes;
	public final Long maxVideoDurationMs;
	public final MediaPickerAllowedFormats allowedFormats;
	public final boolean allowGif;
	public final boolean requireGif;
	public final boolean showOverLimitItems;

	public MediaPickerConstraints(Long maxFileSizeBytes, Long maxImageFileSizeBytes, Long maxVideoFileSizeBytes,
			Long maxVideoDurationMs, MediaPickerAllowedFormats allowedFormats, boolean allowGif, boolean requireGif,
			boolean showOverLimitItems) {
		this.maxFileSizeBytes = maxFileSizeBytes;
		this.maxImageFileSizeBytes = maxImageFileSizeBytes;
		this.maxVideoFileSizeBytes = maxVideoFileSizeBytes;
		this.maxVideoDurationMs = maxVideoDurationMs;
		this.allowedFormats = allowedFormats;
		this.allowGif = allowGif;
		this.requireGif = requireGif;
		this.showOverLimitItems = showOverLimitItems;
	}

	public final boolean getAllowGif() {
		return allowGif;
	}

	public final MediaPickerAllowedFormats getAllowedFormats() {
		return allowedFormats;
	}

	public final Long getMaxFileSizeBytes() {
		return maxFileSizeBytes;
	}

	public final Long getMaxImageFileSizeBytes() {
		return maxImageFileSizeBytes;
	}

	public final Long getMaxVideoDurationMs() {
		return maxVideoDurationMs;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MediaPickerConstraints)) {
			return false;
		}
		MediaPickerConstraints other = (MediaPickerConstraints) o;
		// Intrinsics.areEqual treats two nulls as equal, so two unset limits match, while null
		// never equals a set value such as 0L.
		if (!Intrinsics.areEqual(maxFileSizeBytes, other.maxFileSizeBytes)) {
			return false;
		}
		if (!Intrinsics.areEqual(maxImageFileSizeBytes, other.maxImageFileSizeBytes)) {
			return false;
		}
		if (!Intrinsics.areEqual(maxVideoFileSizeBytes, other.maxVideoFileSizeBytes)) {
			return false;
		}
		if (!Intrinsics.areEqual(maxVideoDurationMs, other.maxVideoDurationMs)) {
			return false;
		}
		// Uses MediaPickerAllowedFormats.equals, which compares the raw, unnormalized sets.
		if (!Intrinsics.areEqual(allowedFormats, other.allowedFormats)) {
			return false;
		}
		if (allowGif != other.allowGif) {
			return false;
		}
		if (requireGif != other.requireGif) {
			return false;
		}
		return showOverLimitItems == other.showOverLimitItems;
	}

	public final Long getMaxVideoFileSizeBytes() {
		return maxVideoFileSizeBytes;
	}

	public final boolean getRequireGif() {
		return requireGif;
	}

	public final boolean getShowOverLimitItems() {
		return showOverLimitItems;
	}

	@Override
	public int hashCode() {
		// A null limit adds 0 before the multiply by 31. With all four limits null, result is
		// still 0 when allowedFormats is added, so the hash then depends only on allowedFormats
		// and the three flags.
		int result = (maxFileSizeBytes == null ? 0 : maxFileSizeBytes.hashCode()) * 31;
		result = (result + (maxImageFileSizeBytes == null ? 0 : maxImageFileSizeBytes.hashCode())) * 31;
		result = (result + (maxVideoFileSizeBytes == null ? 0 : maxVideoFileSizeBytes.hashCode())) * 31;
		return ((((result + (maxVideoDurationMs != null ? maxVideoDurationMs.hashCode() : 0)) * 31 + allowedFormats
				.hashCode()) * 31 + Boolean.hashCode(allowGif)) * 31 + Boolean.hashCode(requireGif)) * 31 + Boolean
						.hashCode(showOverLimitItems);
	}

	@Override
	public String toString() {
		return "MediaPickerConstraints(maxFileSizeBytes=" + maxFileSizeBytes + ", maxImageFileSizeBytes="
				+ maxImageFileSizeBytes + ", maxVideoFileSizeBytes=" + maxVideoFileSizeBytes + ", maxVideoDurationMs="
				+ maxVideoDurationMs + ", allowedFormats=" + allowedFormats + ", allowGif=" + allowGif
				+ ", requireGif=" + requireGif + ", showOverLimitItems=" + showOverLimitItems + ")";
	}

	public MediaPickerConstraints(Long maxFileSizeBytes, Long maxImageFileSizeBytes, Long maxVideoFileSizeBytes,
			Long maxVideoDurationMs, MediaPickerAllowedFormats allowedFormats, boolean allowGif, boolean requireGif,
			boolean showOverLimitItems, int mask, DefaultConstructorMarker marker) {
		// Each set bit of mask substitutes a default. Bits 1, 2, 4 and 8 set the four limits to
		// null. Bit 0x10 supplies a filter with both sets empty, built with mask 3, which allows
		// every format. Bit 0x20 sets allowGif true, 0x40 sets requireGif false and 0x80 sets
		// showOverLimitItems true. The last test is written with == 0 but chooses the same way as
		// the others.
		this((mask & 1) != 0 ? null : maxFileSizeBytes, (mask & 2) != 0 ? null : maxImageFileSizeBytes,
				(mask & 4) != 0 ? null : maxVideoFileSizeBytes, (mask & 8) != 0 ? null : maxVideoDurationMs,
				(mask & 0x10) != 0 ? new MediaPickerAllowedFormats(null, null, 3, null) : allowedFormats,
				(mask & 0x20) != 0 ? true : allowGif, (mask & 0x40) != 0 ? false : requireGif,
				(mask & 0x80) == 0 ? showOverLimitItems : true);
	}
}
