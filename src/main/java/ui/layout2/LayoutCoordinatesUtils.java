/*
 * Helpers that derive bounds and offsets from LayoutCoordinates. rootCoordinates finds the topmost
 * coordinates, and the bounds helpers measure a node against that root or its parent. A node with
 * no parent falls back to a rectangle of its own size at the origin. boundsInRootClipped limits
 * the root-relative bounds to the root's size and maps the remaining rectangle into window space.
 * The two offset helpers convert the origin point between local and window space.
 */
package ui.layout2;

import androidx.compose.ui.unit.IntSize;
import kotlin.comparisons.ComparisonsKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.node.NodeCoordinator;

public abstract class LayoutCoordinatesUtils {
    public static final Rect boundsInRoot(LayoutCoordinates layoutCoordinates) {
        Rect bounds;
        LayoutCoordinates parentCoordinates = layoutCoordinates.getParentCoordinates();
        // Passing mask 2 means the false argument is ignored and clipping is on. A node with no
        // parent skips the root lookup and gets its own size at (0,0).
        if (parentCoordinates == null || (bounds = LayoutCoordinates.localBoundingBoxOf$default(rootCoordinates(layoutCoordinates), layoutCoordinates, false, 2, (Object) null)) == null) {
            return new Rect(0.0f, 0.0f, IntSize.getWidth(layoutCoordinates.getSize()), IntSize.getHeight(layoutCoordinates.getSize()));
        }
        return bounds;
    }

    public static final Rect boundsInParent(LayoutCoordinates layoutCoordinates) {
        // Measured against the parent coordinates, with clipping on through mask bit 2. Without a
        // parent, the node's own size is used.
        LayoutCoordinates parentCoordinates = layoutCoordinates.getParentCoordinates();
        if (parentCoordinates == null) {
            return new Rect(0.0f, 0.0f, IntSize.getWidth(layoutCoordinates.getSize()), IntSize.getHeight(layoutCoordinates.getSize()));
        }
        return LayoutCoordinates.localBoundingBoxOf$default(parentCoordinates, layoutCoordinates, false, 2, (Object) null);
    }

    public static final Rect boundsInRootClipped(LayoutCoordinates layoutCoordinates) {
        // The local named boundsInParent actually holds the bounds relative to the root.
        LayoutCoordinates rootCoordinates = rootCoordinates(layoutCoordinates);
        Rect boundsInParent = boundsInRoot(layoutCoordinates);
        float width = IntSize.getWidth(rootCoordinates.getSize());
        float height = IntSize.getHeight(rootCoordinates.getSize());
        // Each edge is clamped into the root's size. For a 100x200 root, bounds (-10, 50, 40, 250)
        // become (0, 50, 40, 200).
        float left = RangesKt.coerceIn(boundsInParent.getLeft(), 0.0f, width);
        float top = RangesKt.coerceIn(boundsInParent.getTop(), 0.0f, height);
        float right = RangesKt.coerceIn(boundsInParent.getRight(), 0.0f, width);
        float bottom = RangesKt.coerceIn(boundsInParent.getBottom(), 0.0f, height);
        // A rectangle left with no width or height after clamping, such as a node entirely outside
        // the root, returns Rect.Zero without any window mapping.
        if (left == right || top == bottom) {
            return Rect.Companion.getZero();
        }
        // Map all four corners, the result is their bounding box.
        long topLeft = rootCoordinates.localToWindow(OffsetKt.Offset(left, top));
        long topRight = rootCoordinates.localToWindow(OffsetKt.Offset(right, top));
        long bottomRight = rootCoordinates.localToWindow(OffsetKt.Offset(right, bottom));
        long bottomLeft = rootCoordinates.localToWindow(OffsetKt.Offset(left, bottom));
        // Taking the minimum and maximum on each axis keeps the box correct even if the window
        // mapping flips or rotates the rectangle.
        return new Rect(ComparisonsKt.minOf(Offset.getX(topLeft), Offset.getX(topRight), Offset.getX(bottomLeft), Offset.getX(bottomRight)), ComparisonsKt.minOf(Offset.getY(topLeft), Offset.getY(topRight), Offset.getY(bottomLeft), Offset.getY(bottomRight)), ComparisonsKt.maxOf(Offset.getX(topLeft), Offset.getX(topRight), Offset.getX(bottomLeft), Offset.getX(bottomRight)), ComparisonsKt.maxOf(Offset.getY(topLeft), Offset.getY(topRight), Offset.getY(bottomLeft), Offset.getY(bottomRight)));
    }

    /**
     * First climbs parent links to the topmost coordinates. If that is a NodeCoordinator, it then
     * follows getWrappedBy to the outermost wrapper. Otherwise the topmost coordinates are
     * returned as they are.
     */
    public static final LayoutCoordinates rootCoordinates(LayoutCoordinates layoutCoordinates) {
        LayoutCoordinates parentCoordinates = layoutCoordinates.getParentCoordinates();
        LayoutCoordinates root = layoutCoordinates;
        LayoutCoordinates next = parentCoordinates;
        while (next != null) {
            root = next;
            next = next.getParentCoordinates();
        }
        NodeCoordinator coordinator = root instanceof NodeCoordinator ? (NodeCoordinator) root : null;
        if (coordinator == null) {
            return root;
        }
        NodeCoordinator rootCoordinator = coordinator;
        NodeCoordinator wrappedBy = coordinator.getWrappedBy();
        while (wrappedBy != null) {
            rootCoordinator = wrappedBy;
            wrappedBy = wrappedBy.getWrappedBy();
        }
        return rootCoordinator;
    }

    public static final long windowOffset(LayoutCoordinates layoutCoordinates) {
        // Gives the window origin in local coordinates. With a plain translation to window (30,
        // 40), this yields (-30, -40).
        return layoutCoordinates.windowToLocal(Offset.Companion.getZero());
    }

    public static final long windowOffsetOf(LayoutCoordinates layoutCoordinates) {
        // Gives the local origin in window coordinates. With the same translation, this yields
        // (30, 40).
        return layoutCoordinates.localToWindow(Offset.Companion.getZero());
    }
}
