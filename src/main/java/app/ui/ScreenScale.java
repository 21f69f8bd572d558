/*
 * Holds seven per-group scale factors for the theme tokens (font size, line height, spacing,
 * layout, corners, icons and components) as an immutable value with value equality. The mask
 * constructor replaces each parameter whose bit is set with 1, so a caller can scale some groups
 * and leave the rest alone. An instance with all seven factors at 1 equals the all-default value,
 * which the theme treats as unscaled.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Factors by which MmThemeProvider scales each token group for narrow screens. The all-default
 * value (every factor 1) means "leave the style unscaled" (MmTheme.applyScale).
 */
public final class ScreenScale {
    public final float fontSize;
    public final float lineHeight;
    public final float spacing;
    public final float layout;
    public final float corner;
    public final float iconSize;
    public final float component;

    public ScreenScale(float fontSize, float lineHeight, float spacing, float layout, float corner, float iconSize, float component) {
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.spacing = spacing;
        this.layout = layout;
        this.corner = corner;
        this.iconSize = iconSize;
        this.component = component;
    }

    /**
     * Bit n stands for the n-th parameter: mask 1 sets only fontSize to 1, and mask 127 sets every
     * factor to 1, which is the unscaled value whatever was passed.
     */
    public ScreenScale(float fontSize, float lineHeight, float spacing, float layout, float corner, float iconSize, float component, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1.0F : fontSize, (mask & 2) != 0 ? 1.0F : lineHeight, (mask & 4) != 0 ? 1.0F : spacing, (mask & 8) != 0 ? 1.0F : layout,
                (mask & 16) != 0 ? 1.0F : corner, (mask & 32) != 0 ? 1.0F : iconSize, (mask & 64) != 0 ? 1.0F : component);
    }

    public final float getFontSize() {
        return this.fontSize;
    }

    public final float getLineHeight() {
        return this.lineHeight;
    }

    public final float getSpacing() {
        return this.spacing;
    }

    public final float getLayout() {
        return this.layout;
    }

    public final float getCorner() {
        return this.corner;
    }

    public final float getIconSize() {
        return this.iconSize;
    }

    public final float getComponent() {
        return this.component;
    }

    /**
     * Float.compare makes a computed factor of exactly 1.0 equal to the default, but a factor such
     * as 0.99999994 left by rounding does not, and that scale counts as real scaling.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScreenScale)) return false;
        ScreenScale that = (ScreenScale) other;
        return Float.compare(fontSize, that.fontSize) == 0 && Float.compare(lineHeight, that.lineHeight) == 0 && Float.compare(spacing, that.spacing) == 0
                && Float.compare(layout, that.layout) == 0 && Float.compare(corner, that.corner) == 0 && Float.compare(iconSize, that.iconSize) == 0
                && Float.compare(component, that.component) == 0;
    }

    /**
     * Fields are combined with a multiplier of 31 in declaration order, so equal scales hash
     * alike.
     */
    public int hashCode() {
        return ((((((Float.hashCode(fontSize) * 31 + Float.hashCode(lineHeight)) * 31 + Float.hashCode(spacing)) * 31 + Float.hashCode(layout)) * 31 + Float.hashCode(corner)) * 31 + Float.hashCode(iconSize)) * 31) + Float.hashCode(component);
    }
}
