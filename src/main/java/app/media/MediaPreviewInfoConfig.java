/*
 * Immutable set of options for a media preview's info area: whether the info and share buttons
 * show, whether live photo playback is on, and an optional one-argument share callback. The mask
 * constructor supplies defaults, so callers can pass only the values that differ. Equality and
 * hashing compare all four options.
 */
package app.media;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPreviewInfoConfig {

    public final boolean showInfoButton;
    public final boolean showShareButton;
    public final boolean enableLivePhotoPlayback;
    /**
     * onShare may be null when no callback was given, and invoking it without a check would then
     * throw.
     */
    public final Function1 onShare;

    public MediaPreviewInfoConfig(boolean showInfoButton, boolean showShareButton, boolean enableLivePhotoPlayback, Function1 onShare) {
        this.showInfoButton = showInfoButton;
        this.showShareButton = showShareButton;
        this.enableLivePhotoPlayback = enableLivePhotoPlayback;
        this.onShare = onShare;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MediaPreviewInfoConfig(boolean showInfoButton, boolean showShareButton, boolean enableLivePhotoPlayback, Function1 onShare, int mask, DefaultConstructorMarker marker) {
        // Defaults are info button shown, share button shown, live photo playback off and no
        // callback, so mask 0xF yields (true, true, false, null), while mask 4 only turns playback
        // off.
        this((mask & 1) != 0 ? true : showInfoButton, (mask & 2) != 0 ? true : showShareButton, (mask & 4) != 0 ? false : enableLivePhotoPlayback, (mask & 8) != 0 ? null : onShare);
    }

    public final boolean getShowInfoButton() {
        return this.showInfoButton;
    }

    public final boolean getShowShareButton() {
        return this.showShareButton;
    }

    public final boolean getEnableLivePhotoPlayback() {
        return this.enableLivePhotoPlayback;
    }

    public final Function1 getOnShare() {
        return this.onShare;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPreviewInfoConfig)) {
            return false;
        }
        MediaPreviewInfoConfig that = (MediaPreviewInfoConfig)other;
        if (this.showInfoButton != that.showInfoButton) {
            return false;
        }
        if (this.showShareButton != that.showShareButton) {
            return false;
        }
        if (this.enableLivePhotoPlayback != that.enableLivePhotoPlayback) {
            return false;
        }
        // Callbacks compare through their own equals, so two configs are equal only when that
        // equals says so; separately created lambdas normally differ.
        return Intrinsics.areEqual(this.onShare, that.onShare);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.showInfoButton);
        result = ((result * 31 + Boolean.hashCode(this.showShareButton)) * 31 + Boolean.hashCode(this.enableLivePhotoPlayback)) * 31;
        Function1 onShare = this.onShare;
        // A null callback contributes 0, which matches equals treating two null callbacks as
        // equal.
        return result + (onShare == null ? 0 : onShare.hashCode());
    }

    @Override
    public String toString() {
        return "MmMediaPreviewInfoConfig(showInfoButton=" + this.showInfoButton + ", showShareButton=" + this.showShareButton + ", enableLivePhotoPlayback=" + this.enableLivePhotoPlayback + ", onShare=" + this.onShare + ")";
    }
}
