/*
 * Measure scope that forwards every density and unit conversion to a wrapped Density. It reports
 * the layout direction fixed at construction. measure checks the requested size and returns a
 * MeasureResultImpl that holds only that size and the alignment lines. It keeps no state beyond
 * the two constructor values.
 */
package ui.layout2;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import java.util.Map;

public final class CoverProbe implements MeasureScope, Density {
    public final Density density;
    public final LayoutDirection layoutDirection;

    public CoverProbe(Density density, LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
        this.density = density;
    }

    @Override
    public float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public boolean isLookingAhead() {
        // The look-ahead state comes from the wrapped density, not from this scope.
        return this.density.isLookingAhead();
    }

    @Override
    public float toSp(float value) {
        return this.density.toSp(value);
    }

    @Override
    public long toDpSize(float value) {
        return this.density.toDpSize(value);
    }

    @Override
    public long toPxSize(long value) {
        return this.density.toPxSize(value);
    }

    @Override
    public float toDp(long value) {
        return this.density.toDp(value);
    }

    @Override
    public int roundToPx(float value) {
        return this.density.roundToPx(value);
    }

    @Override
    public MeasureResult measure(int width, int height, Map alignmentLines, Function1 placementBlock) {
        // Negative sizes are clamped to zero, so a width of -5 is measured as 0.
        int measuredWidth = RangesKt.coerceAtLeast(width, 0);
        int measuredHeight = RangesKt.coerceAtLeast(height, 0);
        // Both dimensions have to fit into 24 bits.
        if ((measuredWidth & ~0xffffff) != 0 || (~0xffffff & measuredHeight) != 0) {
            throw new IllegalStateException("Size(" + measuredWidth + " x " + measuredHeight + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // The placement block is not passed to the result. Only width, height and the alignment
        // lines travel on.
        return new MeasureResultImpl(measuredWidth, measuredHeight, alignmentLines);
    }

    @Override
    public float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        // Returns the direction given at construction, not one taken from the wrapped density.
        return this.layoutDirection;
    }

    @Override
    public long toDpRect(long value) {
        return this.density.toDpRect(value);
    }

    @Override
    public long toSizeFromDp(float value) {
        return this.density.toSizeFromDp(value);
    }

    @Override
    public float toDpFromSp(int value) {
        return this.density.toDpFromSp(value);
    }

    @Override
    public float toSpFromPx(long value) {
        return this.density.toSpFromPx(value);
    }

    @Override
    public float toPxFromDp(float value) {
        return this.density.toPxFromDp(value);
    }
}
