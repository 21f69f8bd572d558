/*
 * Holds seven corner radii, from 2xs to 2xl, as immutable Dp floats with value equality. The mask
 * constructor fills in defaults from 2 to 24 for the parameters whose bits are set.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Corner radii from 2xs to 2xl, each held as a raw Dp float. The defaults apply where the mask
 * constructor has the parameter's bit set.
 */
public final class RadiusTokens {
    public final float xxs;
    public final float xs;
    public final float sm;
    public final float md;
    public final float lg;
    public final float xl;
    public final float xxl;

    public RadiusTokens(float xxs, float xs, float sm, float md, float lg, float xl, float xxl) {
        this.xxs = xxs;
        this.xs = xs;
        this.sm = sm;
        this.md = md;
        this.lg = lg;
        this.xl = xl;
        this.xxl = xxl;
    }

    /**
     * Bit n stands for the n-th parameter: mask 65 (bits 1 and 64) gives xxs 2 and xxl 24, and
     * keeps the other five as passed.
     */
    public RadiusTokens(float xxs, float xs, float sm, float md, float lg, float xl, float xxl, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 2.0F : xxs, (mask & 2) != 0 ? 4.0F : xs, (mask & 4) != 0 ? 8.0F : sm, (mask & 8) != 0 ? 12.0F : md,
                (mask & 16) != 0 ? 16.0F : lg, (mask & 32) != 0 ? 20.0F : xl, (mask & 64) != 0 ? 24.0F : xxl);
    }

    /**
     * All seven values must be given; to change one, pass the others' current values.
     */
    public final RadiusTokens copy(float xxs, float xs, float sm, float md, float lg, float xl, float xxl) {
        return new RadiusTokens(xxs, xs, sm, md, lg, xl, xxl);
    }

    public final float get2xs() {
        return this.xxs;
    }

    public final float getXs() {
        return this.xs;
    }

    public final float getSm() {
        return this.sm;
    }

    public final float getMd() {
        return this.md;
    }

    public final float getLg() {
        return this.lg;
    }

    public final float getXl() {
        return this.xl;
    }

    public final float get2xl() {
        return this.xxl;
    }

    /**
     * Float.compare treats NaN as equal to NaN, and 0.0 as different from -0.0, so two tokens that
     * print alike can still differ.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RadiusTokens)) return false;
        RadiusTokens that = (RadiusTokens) other;
        return Float.compare(xxs, that.xxs) == 0 && Float.compare(xs, that.xs) == 0 && Float.compare(sm, that.sm) == 0 && Float.compare(md, that.md) == 0
                && Float.compare(lg, that.lg) == 0 && Float.compare(xl, that.xl) == 0 && Float.compare(xxl, that.xxl) == 0;
    }

    /**
     * Each field is folded in with a multiplier of 31, in declaration order; it agrees with equals
     * because both compare by float bits.
     */
    public int hashCode() {
        return ((((((Float.hashCode(xxs) * 31 + Float.hashCode(xs)) * 31 + Float.hashCode(sm)) * 31 + Float.hashCode(md)) * 31 + Float.hashCode(lg)) * 31 + Float.hashCode(xl)) * 31) + Float.hashCode(xxl);
    }
}
