/*
 * Bundles line widths and alpha values: five widths in dp and four alpha fractions. Every instance
 * is built by the nine-float constructor, whether it comes from the marker overload, the
 * mask-driven defaults constructor, copy or copy$default. equals, hashCode and toString cover all
 * nine fields.
 */
package app.ui;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MmLineTokens {
    /**
     * Hairline through ThumbBorder are dp widths stored as raw floats, and toString appends .dp to
     * each.
     */
    public final float Hairline;
    public final float Border;
    public final float Track;
    public final float Indicator;
    public final float ThumbBorder;
    /**
     * The four alpha fields are plain fractions and print with no unit suffix.
     */
    public final float InactiveAlpha;
    public final float RangeAlpha;
    public final float SelectionFillAlpha;
    public final float MaskAlpha;

    /**
     * The marker overload only forwards to the nine-float constructor, and copy builds through it.
     */
    public MmLineTokens(float hairline, float border, float track, float indicator, float thumbBorder, float inactiveAlpha, float rangeAlpha, float selectionFillAlpha, float maskAlpha, DefaultConstructorMarker defaultConstructorMarker) {
        this(hairline, border, track, indicator, thumbBorder, inactiveAlpha, rangeAlpha, selectionFillAlpha, maskAlpha);
    }

    public MmLineTokens(float hairline, float border, float track, float indicator, float thumbBorder, float inactiveAlpha, float rangeAlpha, float selectionFillAlpha, float maskAlpha) {
        this.Hairline = hairline;
        this.Border = border;
        this.Track = track;
        this.Indicator = indicator;
        this.ThumbBorder = thumbBorder;
        this.InactiveAlpha = inactiveAlpha;
        this.RangeAlpha = rangeAlpha;
        this.SelectionFillAlpha = selectionFillAlpha;
        this.MaskAlpha = maskAlpha;
    }

    /**
     * Bit n of i4 replaces the nth argument with its default: widths 1, 1, 4, 2, 1 and alphas
     * 0.28, 0.42, 0.12, 0.72. For example, i4 = 257 (bits 0 and 8) takes (float) (1) for Hairline and
     * 0.72f for MaskAlpha and keeps the caller's f5 to f11.
     */
    public MmLineTokens(float f4, float f5, float f6, float f7, float f8, float f9, float f10, float f11, float f12, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        this((i4 & 1) != 0 ? (float) (1) : f4, (i4 & 2) != 0 ? (float) (1) : f5, (i4 & 4) != 0 ? (float) (4) : f6, (i4 & 8) != 0 ? (float) (2) : f7, (i4 & 16) != 0 ? (float) (1) : f8, (i4 & 32) != 0 ? 0.28f : f9, (i4 & 64) != 0 ? 0.42f : f10, (i4 & 128) != 0 ? 0.12f : f11, (i4 & 256) != 0 ? 0.72f : f12, null);
    }

    /**
     * Bit n of i4 keeps the receiver's nth field in place of the passed value. For example, i4 =
     * 510 sets every bit except 0, so only Hairline takes f4 and the rest are copied.
     */
    public static MmLineTokens copy$default(MmLineTokens mmLineTokens, float f4, float f5, float f6, float f7, float f8, float f9, float f10, float f11, float f12, int i4, Object obj) {
        return mmLineTokens.copy((i4 & 1) != 0 ? mmLineTokens.Hairline : f4, (i4 & 2) != 0 ? mmLineTokens.Border : f5, (i4 & 4) != 0 ? mmLineTokens.Track : f6, (i4 & 8) != 0 ? mmLineTokens.Indicator : f7, (i4 & 16) != 0 ? mmLineTokens.ThumbBorder : f8, (i4 & 32) != 0 ? mmLineTokens.InactiveAlpha : f9, (i4 & 64) != 0 ? mmLineTokens.RangeAlpha : f10, (i4 & 128) != 0 ? mmLineTokens.SelectionFillAlpha : f11, (i4 & 256) != 0 ? mmLineTokens.MaskAlpha : f12);
    }

    public final MmLineTokens copy(float hairline, float border, float track, float indicator, float thumbBorder, float inactiveAlpha, float rangeAlpha, float selectionFillAlpha, float maskAlpha) {
        // copy always returns a new instance and leaves the receiver unchanged.
        return new MmLineTokens(hairline, border, track, indicator, thumbBorder, inactiveAlpha, rangeAlpha, selectionFillAlpha, maskAlpha, null);
    }

    public final float getBorder() {
        return this.Border;
    }

    public final float getHairline() {
        return this.Hairline;
    }

    public final float getIndicator() {
        return this.Indicator;
    }

    public final float getRangeAlpha() {
        return this.RangeAlpha;
    }

    public final float getThumbBorder() {
        return this.ThumbBorder;
    }

    public final float getTrack() {
        return this.Track;
    }

    public boolean equals(Object which) {
        if (this == which) {
            return true;
        }
        if (!(which instanceof MmLineTokens)) {
            return false;
        }
        MmLineTokens mmLineTokens = (MmLineTokens) which;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (!(Float.compare(this.Hairline, mmLineTokens.Hairline) == 0)) {
            return false;
        }
        if (!(Float.compare(this.Border, mmLineTokens.Border) == 0)) {
            return false;
        }
        if (!(Float.compare(this.Track, mmLineTokens.Track) == 0)) {
            return false;
        }
        if (!(Float.compare(this.Indicator, mmLineTokens.Indicator) == 0)) {
            return false;
        }
        if (!(Float.compare(this.ThumbBorder, mmLineTokens.ThumbBorder) == 0)) {
            return false;
        }
        if (Float.compare(this.InactiveAlpha, mmLineTokens.InactiveAlpha) != 0) {
            return false;
        }
        if (Float.compare(this.RangeAlpha, mmLineTokens.RangeAlpha) != 0) {
            return false;
        }
        if (Float.compare(this.SelectionFillAlpha, mmLineTokens.SelectionFillAlpha) != 0) {
            return false;
        }
        return Float.compare(this.MaskAlpha, mmLineTokens.MaskAlpha) == 0;
    }

    public int hashCode() {
        // Folds the nine Float.hashCode values in declaration order with multiplier 31.
        return (((((((((((((((Float.hashCode(this.Hairline) * 31) + Float.hashCode(this.Border)) * 31) + Float.hashCode(this.Track)) * 31) + Float.hashCode(this.Indicator)) * 31) + Float.hashCode(this.ThumbBorder)) * 31) + Float.hashCode(this.InactiveAlpha)) * 31) + Float.hashCode(this.RangeAlpha)) * 31) + Float.hashCode(this.SelectionFillAlpha)) * 31) + Float.hashCode(this.MaskAlpha);
    }

    public String toString() {
        return "MmLineTokens(Hairline=" + (this.Hairline + ".dp") + ", Border=" + (this.Border + ".dp") + ", Track=" + (this.Track + ".dp") + ", Indicator=" + (this.Indicator + ".dp") + ", ThumbBorder=" + (this.ThumbBorder + ".dp") + ", InactiveAlpha=" + this.InactiveAlpha + ", RangeAlpha=" + this.RangeAlpha + ", SelectionFillAlpha=" + this.SelectionFillAlpha + ", MaskAlpha=" + this.MaskAlpha + ")";
    }
}
