/*
 * Records one visible item's key and integer bounds as a value type, with a point hit test and
 * field-wise equals, hashCode and toString.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class VisibleItemInfo {
    public final Object key;
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    /**
     * key must be non-null; the constructor throws otherwise, which hashCode relies on. Width and
     * height are not checked for sign.
     */
    public VisibleItemInfo(Object key, int left, int top, int width, int height) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public final boolean contains(float x, float y) {
        // Both edges are inclusive: with left 10 and width 20, x = 10 and x = 30 both hit and 30.5
        // misses, and the same holds vertically. Bounds are summed as ints and then compared with
        // the float coordinates.
        return x >= this.left && x <= this.left + this.width && y >= this.top && y <= this.top + this.height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final Object getKey() {
        return this.key;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getTop() {
        return this.top;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisibleItemInfo)) {
            return false;
        }
        VisibleItemInfo visibleItemInfo = (VisibleItemInfo) other;
        return Intrinsics.areEqual(this.key, visibleItemInfo.key) && this.left == visibleItemInfo.left && this.top == visibleItemInfo.top && this.width == visibleItemInfo.width && this.height == visibleItemInfo.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Folds the five fields with multiplier 31 in declaration order, covering the same fields
        // equals compares.
        return (((this.key.hashCode() * 31 + Integer.hashCode(this.left)) * 31 + Integer.hashCode(this.top)) * 31 + Integer.hashCode(this.width)) * 31 + Integer.hashCode(this.height);
    }

    @Override
    public String toString() {
        Object obj = this.key;
        return "MmLazySelectionVisibleItem(key=" + obj + ", left=" + this.left + ", top=" + this.top + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
