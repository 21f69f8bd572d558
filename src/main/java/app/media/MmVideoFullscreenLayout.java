/*
 * An immutable value describing a fullscreen video layout: whether the visual is active, whether
 * it is rotated, and a resize mode. equals and hashCode cover all three fields. The resize mode is
 * compared by reference, so two layouts match only when they hold the same mode instance.
 */
package app.media;

import app.ui.GalleryResizeMode;

import kotlin.jvm.internal.Intrinsics;

public final class MmVideoFullscreenLayout {

    public final boolean visualActive;
    public final boolean rotated;
    public final GalleryResizeMode contentScale;

    public MmVideoFullscreenLayout(
            boolean visualActive,
            boolean rotated,
            GalleryResizeMode contentScale
    ) {
        // Only the resize mode is null-checked, since the two flags are primitives.
        Intrinsics.checkNotNullParameter(contentScale, "contentScale");
        this.visualActive = visualActive;
        this.rotated = rotated;
        this.contentScale = contentScale;
    }

    public final GalleryResizeMode getContentScale() {
        return this.contentScale;
    }

    public final boolean getVisualActive() {
        return this.visualActive;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MmVideoFullscreenLayout)) {
            return false;
        }
        MmVideoFullscreenLayout mmVideoFullscreenLayout = (MmVideoFullscreenLayout) obj;
        if (this.visualActive != mmVideoFullscreenLayout.visualActive || this.rotated != mmVideoFullscreenLayout.rotated || this.contentScale != mmVideoFullscreenLayout.contentScale) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same three fields as equals, so equal layouts always produce the same hash.
        return ((Boolean.hashCode(this.visualActive) * 31) + Boolean.hashCode(this.rotated)) * 31 + this.contentScale.hashCode();
    }

    public String toString() {
        return "MmVideoFullscreenLayout(visualActive=" + this.visualActive + ", rotated=" + this.rotated + ", contentScale=" + this.contentScale + ")";
    }
}
