/*
 * Immutable value pairing a clip rectangle and a media rectangle with a corner radius in pixels.
 * Both rectangles must be non-null, and equality, hashing and printing all cover the three values
 * together.
 */
package app.media;

import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewHeroFrame {
    public final Rect clipRect;
    public final Rect mediaRect;
    /**
     * Stored as given with no range check, so a negative or NaN radius is kept.
     */
    public final float cornerRadiusPx;

    public PreviewHeroFrame(Rect clipRect, Rect mediaRect, float cornerRadiusPx) {
        Intrinsics.checkNotNullParameter(clipRect, "clipRect");
        Intrinsics.checkNotNullParameter(mediaRect, "mediaRect");
        this.clipRect = clipRect;
        this.mediaRect = mediaRect;
        this.cornerRadiusPx = cornerRadiusPx;
    }

    public final Rect getClipRect() {
        return this.clipRect;
    }

    public final Rect getMediaRect() {
        return this.mediaRect;
    }

    public final float getCornerRadiusPx() {
        return this.cornerRadiusPx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreviewHeroFrame)) {
            return false;
        }
        PreviewHeroFrame previewHeroFrame = (PreviewHeroFrame) other;
        // Float.compare is used instead of ==, so two NaN radii count as equal while 0.0f and
        // -0.0f differ. Float.hashCode follows the same rule, which keeps equals and hashCode
        // consistent.
        if (!Intrinsics.areEqual(this.clipRect, previewHeroFrame.clipRect) || !Intrinsics.areEqual(this.mediaRect, previewHeroFrame.mediaRect) || Float.compare(this.cornerRadiusPx, previewHeroFrame.cornerRadiusPx) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((this.clipRect.hashCode() * 31) + this.mediaRect.hashCode()) * 31) + Float.hashCode(this.cornerRadiusPx);
    }

    @Override
    public String toString() {
        Rect rect = this.clipRect;
        Rect rect2 = this.mediaRect;
        // Printed under the label MmMediaPreviewHeroFrame rather than the class name.
        return "MmMediaPreviewHeroFrame(clipRect=" + rect + ", mediaRect=" + rect2 + ", cornerRadiusPx=" + this.cornerRadiusPx + ")";
    }
}
