/*
 * Carries four picker switches: preview allowed, the tap behavior for an item, album switching,
 * and whether the confirm action always shows the selection count. It is a plain immutable value,
 * and equals, hashCode and toString cover all four fields.
 */
package app.mediapicker;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaPickerBehavior {
	public final boolean allowPreview;
	public final MediaPickerItemTapBehavior itemTapBehavior;
	public final boolean allowAlbumSwitch;
	public final boolean alwaysShowSelectionCountInConfirmAction;

	/**
	 * itemTapBehavior is stored as given even when allowPreview is false.
	 * MediaPickerFormats.resolveTapBehavior is what turns Preview into Select when preview is not
	 * allowed.
	 */
	public MediaPickerBehavior(boolean allowPreview, MediaPickerItemTapBehavior itemTapBehavior,
			boolean allowAlbumSwitch, boolean alwaysShowSelectionCountInConfirmAction) {
		this.allowPreview = allowPreview;
		this.itemTapBehavior = itemTapBehavior;
		this.allowAlbumSwitch = allowAlbumSwitch;
		this.alwaysShowSelectionCountInConfirmAction = alwaysShowSelectionCountInConfirmAction;
	}

	public final boolean getAllowAlbumSwitch() {
		return allowAlbumSwitch;
	}

	public final boolean getAllowPreview() {
		return allowPreview;
	}

	public final boolean getAlwaysShowSelectionCountInConfirmAction() {
		return alwaysShowSelectionCountInConfirmAction;
	}

	public final MediaPickerItemTapBehavior getItemTapBehavior() {
		return itemTapBehavior;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MediaPickerBehavior)) {
			return false;
		}
		MediaPickerBehavior other = (MediaPickerBehavior) o;
		if (allowPreview != other.allowPreview) {
			return false;
		}
		// Compared by reference, so both sides must hold the same MediaPickerItemTapBehavior
		// instance.
		if (itemTapBehavior != other.itemTapBehavior) {
			return false;
		}
		if (allowAlbumSwitch != other.allowAlbumSwitch) {
			return false;
		}
		return alwaysShowSelectionCountInConfirmAction == other.alwaysShowSelectionCountInConfirmAction;
	}

	@Override
	public int hashCode() {
		return ((Boolean.hashCode(allowPreview) * 31 + itemTapBehavior.hashCode()) * 31 + Boolean.hashCode(
				allowAlbumSwitch)) * 31 + Boolean.hashCode(alwaysShowSelectionCountInConfirmAction);
	}

	@Override
	public String toString() {
		return "MediaPickerBehavior(allowPreview=" + allowPreview + ", itemTapBehavior=" + itemTapBehavior
				+ ", allowAlbumSwitch=" + allowAlbumSwitch + ", alwaysShowSelectionCountInConfirmAction="
				+ alwaysShowSelectionCountInConfirmAction + ")";
	}

	public MediaPickerBehavior(boolean allowPreview, MediaPickerItemTapBehavior itemTapBehavior,
			boolean allowAlbumSwitch, boolean alwaysShowSelectionCountInConfirmAction, int mask,
			DefaultConstructorMarker marker) {
		// Each set bit of mask swaps its argument for a default: 1 gives allowPreview true, 2
		// gives Preview, 4 gives allowAlbumSwitch true, and 8 gives a false count flag. For
		// example, mask 15 yields (true, Preview, true, false).
		this((mask & 1) != 0 ? true : allowPreview, (mask & 2) != 0 ? MediaPickerItemTapBehavior.Preview
				: itemTapBehavior, (mask & 4) != 0 ? true : allowAlbumSwitch, (mask & 8) != 0 ? false
						: alwaysShowSelectionCountInConfirmAction);
	}
}
