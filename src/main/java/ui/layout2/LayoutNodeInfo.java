/*
 * Read-only view of a layout node: its coordinates, its layout direction and whether it is
 * attached.
 */
package ui.layout2;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutNodeInfo {
    LayoutCoordinates getCoordinates();

    LayoutDirection getLayoutDirection();

    boolean isAttachedNode();
}
