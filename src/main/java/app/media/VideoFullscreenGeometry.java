/*
 * Immutable value describing fullscreen video layout: whether a visual is active, whether it is
 * rotated, and the content scale mode. Two geometries are equal only when all three match.
 */
package app.media;

import app.ui.GalleryResizeMode;

import kotlin.jvm.internal.Intrinsics;

public final class VideoFullscreenGeometry {

    public final boolean visualActive;

    public final boolean rotated;

    public final GalleryResizeMode contentScale;

    public VideoFullscreenGeometry(boolean visualActive, boolean rotated, GalleryResizeMode contentScale) {
        super();
        // The check runs before any field is set; hashCode depends on contentScale being non-null.
        Intrinsics.checkNotNullParameter(contentScale, "contentScale");
        this.visualActive = visualActive;
        this.rotated = rotated;
        this.contentScale = contentScale;
    }

    public final boolean isVisualActive() {
        return this.visualActive;
    }

    public final boolean isRotated() {
        return this.rotated;
    }

    public final GalleryResizeMode getContentScale() {
        return this.contentScale;
    }

    @Override
    public String toString() {
        // The label is MmVideoFullscreenGeometry, not the class name.
        return "MmVideoFullscreenGeometry(visualActive=" + this.visualActive + ", rotated=" + this.rotated + ", contentScale=" + this.contentScale + ")";
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.visualActive);
        result = 31 * result + Boolean.hashCode(this.rotated);
        result = 31 * result + this.contentScale.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoFullscreenGeometry)) {
            return false;
        }
        VideoFullscreenGeometry rhs = (VideoFullscreenGeometry) other;
        if (this.visualActive != rhs.visualActive) {
            return false;
        }
        if (this.rotated != rhs.rotated) {
            return false;
        }
        // Compared by identity with != rather than through equals.
        if (this.contentScale != rhs.contentScale) {
            return false;
        }
        return true;
    }
}
