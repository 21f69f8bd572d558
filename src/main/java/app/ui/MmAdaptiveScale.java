/*
 * Immutable value of seven float scale factors, compared field by field. The second constructor
 * replaces any argument whose mask bit is set with 1.0f and delegates to the first, so callers can
 * leave factors out and get an unscaled value for them.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MmAdaptiveScale {
    public final float font;
    public final float icon;
    public final float layout;
    public final float lineHeight;
    public final float radius;
    public final float size;
    public final float spacing;

    /**
     * Positional order is font, lineHeight, spacing, layout, radius, icon, size, which differs
     * from the field declaration order, so callers must pass arguments in this order.
     */
    public MmAdaptiveScale(float font, float lineHeight, float spacing, float layout, float radius, float icon, float size) {
        this.font = font;
        this.lineHeight = lineHeight;
        this.spacing = spacing;
        this.layout = layout;
        this.radius = radius;
        this.icon = icon;
        this.size = size;
    }

    public MmAdaptiveScale(float f, float f2, float f3, float f4, float f5, float f6, float f7, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n of i selects the nth constructor argument; e.g. i = 5 sets bits 0 and 2, so font
        // and spacing become 1.0f while the other five keep the passed values, and i = 127 yields
        // all 1.0f.
        this((i & 1) != 0 ? 1.0f : f, (i & 2) != 0 ? 1.0f : f2, (i & 4) != 0 ? 1.0f : f3, (i & 8) != 0 ? 1.0f : f4,
                (i & 16) != 0 ? 1.0f : f5, (i & 32) != 0 ? 1.0f : f6, (i & 64) != 0 ? 1.0f : f7);
    }

    public final float getFont() {
        return this.font;
    }

    public final float getIcon() {
        return this.icon;
    }

    public final float getLayout() {
        return this.layout;
    }

    public final float getLineHeight() {
        return this.lineHeight;
    }

    public final float getRadius() {
        return this.radius;
    }

    public final float getSize() {
        return this.size;
    }

    public final float getSpacing() {
        return this.spacing;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MmAdaptiveScale)) {
            return false;
        }
        MmAdaptiveScale mmAdaptiveScale = (MmAdaptiveScale) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches Float.hashCode, so equal values hash alike.
        return Float.compare(this.font, mmAdaptiveScale.font) == 0 && Float.compare(this.lineHeight, mmAdaptiveScale.lineHeight) == 0 && Float.compare(this.spacing, mmAdaptiveScale.spacing) == 0 && Float.compare(this.layout, mmAdaptiveScale.layout) == 0 && Float.compare(this.radius, mmAdaptiveScale.radius) == 0 && Float.compare(this.icon, mmAdaptiveScale.icon) == 0 && Float.compare(this.size, mmAdaptiveScale.size) == 0;
    }

    public int hashCode() {
        return (((((((((((Float.hashCode(this.font) * 31) + Float.hashCode(this.lineHeight)) * 31) + Float.hashCode(this.spacing)) * 31) + Float.hashCode(this.layout)) * 31) + Float.hashCode(this.radius)) * 31) + Float.hashCode(this.icon)) * 31) + Float.hashCode(this.size);
    }

    public String toString() {
        return "MmAdaptiveScale(font=" + this.font + ", lineHeight=" + this.lineHeight + ", spacing=" + this.spacing + ", layout=" + this.layout + ", radius=" + this.radius + ", icon=" + this.icon + ", size=" + this.size + ')';
    }
}
