/*
 * Contract for a laid-out element's coordinate space: its packed size, its parent link and
 * conversions to and from local, root and window coordinates. It also provides a static bridge
 * that fills in the default for the clip argument of localBoundingBoxOf.
 */
package ui.layout2;

import androidx.compose.ui.geometry.Rect;

public interface LayoutCoordinates {

    /**
     * Bit 2 of the mask means clip was omitted, so it becomes true whatever was passed. A non-null
     * obj throws, because super calls with defaults are not supported.
     */
    static Rect localBoundingBoxOf$default(LayoutCoordinates layoutCoordinates, LayoutCoordinates sourceCoordinates, boolean clip, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: localBoundingBoxOf");
        }
        if ((mask & 2) != 0) {
            clip = true;
        }
        return layoutCoordinates.localBoundingBoxOf(sourceCoordinates, clip);
    }

    Rect localBoundingBoxOf(LayoutCoordinates sourceCoordinates, boolean clip);

    long localPositionOf(LayoutCoordinates sourceCoordinates, long position);

    long localToRoot(long position);

    long localToWindow(long position);

    long windowToLocal(long position);

    boolean isAttached();

    /**
     * Returns null at the top of the tree; rootCoordinates relies on this to stop its walk.
     */
    LayoutCoordinates getParentCoordinates();

    /**
     * Width and height are packed into one long and read back with IntSize.getWidth and getHeight.
     */
    long getSize();

    void transformToScreen(LayoutCoordinates sourceCoordinates, float[] matrix);
}
