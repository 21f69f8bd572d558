/*
 * Immutable description of one vector path: its command list, fill type, fill and stroke brushes
 * with their alphas, stroke geometry and trim range. It is a leaf of the vector tree, and
 * VectorPainterKt.addChildren reads every getter to copy a node into a drawable VectorPath. Fill
 * type, cap and join are held as raw ints and are compared and hashed through the PathFillType,
 * StrokeCap and StrokeJoin helpers. Equality and hashing cover all fourteen fields.
 */
package app.vector;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PathNode extends VectorNode {
    public final String name;
    /**
     * Path commands as a raw List; equality relies on the list's own equals, so two nodes match
     * only when their command lists do.
     */
    public final List pathData;
    public final int pathFillType;
    /**
     * Nullable, like stroke; hashCode maps a null brush to 0.
     */
    public final Brush fill;
    public final float fillAlpha;
    public final Brush stroke;
    public final float strokeAlpha;
    public final float strokeLineWidth;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float strokeLineMiter;
    /**
     * Trim start, end and offset are stored and passed on unchanged; no range is enforced here.
     */
    public final float trimPathStart;
    public final float trimPathEnd;
    public final float trimPathOffset;

    /**
     * Ignores the marker and passes every value unchanged to the main constructor.
     */
    public /* synthetic */ PathNode(String name, List pathData, int pathFillType, Brush fill, float fillAlpha, Brush stroke, float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, float trimPathStart, float trimPathEnd, float trimPathOffset, DefaultConstructorMarker marker) {
        this(name, pathData, pathFillType, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset);
    }

    public final Brush getFill() {
        return this.fill;
    }

    public final float getFillAlpha() {
        return this.fillAlpha;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact class, so null or any other type is unequal.
        if (other == null || PathNode.class != other.getClass()) {
            return false;
        }
        PathNode pathNode = (PathNode) other;
        // Floats are compared with ==, so a NaN in any float field makes two separate instances
        // unequal even when they are built from the same values.
        if (!Intrinsics.areEqual(this.name, pathNode.name) || !Intrinsics.areEqual(this.fill, pathNode.fill) || this.fillAlpha != pathNode.fillAlpha || !Intrinsics.areEqual(this.stroke, pathNode.stroke) || this.strokeAlpha != pathNode.strokeAlpha || this.strokeLineWidth != pathNode.strokeLineWidth || !StrokeCap.equalsImpl(this.strokeLineCap, pathNode.strokeLineCap) || !StrokeJoin.equalsImpl(this.strokeLineJoin, pathNode.strokeLineJoin) || this.strokeLineMiter != pathNode.strokeLineMiter || this.trimPathStart != pathNode.trimPathStart || this.trimPathEnd != pathNode.trimPathEnd || this.trimPathOffset != pathNode.trimPathOffset || !PathFillType.equalsImpl(this.pathFillType, pathNode.pathFillType) || !Intrinsics.areEqual(this.pathData, pathNode.pathData)) {
            return false;
        }
        return true;
    }

    public final List getPathData() {
        return this.pathData;
    }

    @Override
    public int hashCode() {
        // Field order here differs from equals: name and pathData come first and pathFillType
        // last, with a 31 multiplier between steps; the order changes only the resulting number.
        int hash = ((this.name.hashCode() * 31) + this.pathData.hashCode()) * 31;
        Brush brush = this.fill;
        // A null fill contributes 0 at this step, and the null stroke below is handled the same
        // way.
        int hash2 = (((hash + (brush != null ? brush.hashCode() : 0)) * 31) + Float.hashCode(this.fillAlpha)) * 31;
        Brush brush2 = this.stroke;
        return ((((((((((((((((((hash2 + (brush2 != null ? brush2.hashCode() : 0)) * 31) + Float.hashCode(this.strokeAlpha)) * 31) + Float.hashCode(this.strokeLineWidth)) * 31) + StrokeCap.hashCodeImpl(this.strokeLineCap)) * 31) + StrokeJoin.hashCodeImpl(this.strokeLineJoin)) * 31) + Float.hashCode(this.strokeLineMiter)) * 31) + Float.hashCode(this.trimPathStart)) * 31) + Float.hashCode(this.trimPathEnd)) * 31) + Float.hashCode(this.trimPathOffset)) * 31) + PathFillType.hashCodeImpl(this.pathFillType);
    }

    public final int getPathFillType() {
        return this.pathFillType;
    }

    public final Brush getStroke() {
        return this.stroke;
    }

    public final float getStrokeAlpha() {
        return this.strokeAlpha;
    }

    public final int getStrokeLineCap() {
        return this.strokeLineCap;
    }

    public final int getStrokeLineJoin() {
        return this.strokeLineJoin;
    }

    public final float getStrokeLineMiter() {
        return this.strokeLineMiter;
    }

    public final float getStrokeLineWidth() {
        return this.strokeLineWidth;
    }

    public final float getTrimPathEnd() {
        return this.trimPathEnd;
    }

    public final float getTrimPathOffset() {
        return this.trimPathOffset;
    }

    public final float getTrimPathStart() {
        return this.trimPathStart;
    }

    /**
     * Arguments are stored without checks; hashCode dereferences name and pathData, so both must
     * be non-null.
     */
    public PathNode(String name, List pathData, int pathFillType, Brush fill, float fillAlpha, Brush stroke, float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, float trimPathStart, float trimPathEnd, float trimPathOffset) {
        super(null);
        this.name = name;
        this.pathData = pathData;
        this.pathFillType = pathFillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeLineWidth = strokeLineWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.strokeLineMiter = strokeLineMiter;
        this.trimPathStart = trimPathStart;
        this.trimPathEnd = trimPathEnd;
        this.trimPathOffset = trimPathOffset;
    }
}
