/*
 * Immutable set of three container widths in dp. Defaults of 560, 720 and 960 are supplied through
 * a bit mask, copy builds a fresh instance, and equality compares the three floats.
 */
package app.ui;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LayoutTokens {

    public final float containerS;

    public final float containerM;

    public final float containerL;

    public LayoutTokens(float containerS, float containerM, float containerL, DefaultConstructorMarker defaultConstructorMarker) {
        this(containerS, containerM, containerL);
    }

    public final LayoutTokens copy(float containerS, float containerM, float containerL) {
        return new LayoutTokens(containerS, containerM, containerL, null);
    }

    public final float getContainerL() {
        return this.containerL;
    }

    public final float getContainerM() {
        return this.containerM;
    }

    public final float getContainerS() {
        return this.containerS;
    }

    public final String toString() {
        // Prints each width with a .dp suffix, for example ContainerS=560.0.dp, because a float
        // concatenates with its decimal point.
        return "MmLayoutTokens(ContainerS=" + (this.containerS + ".dp") + ", ContainerM=" + (this.containerM + ".dp") + ", ContainerL=" + (this.containerL + ".dp") + ")";
    }

    public LayoutTokens(float containerS, float containerM, float containerL) {
        this.containerS = containerS;
        this.containerM = containerM;
        this.containerL = containerL;
    }

    public LayoutTokens(float containerS, float containerM, float containerL, int defaultMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 defaults containerS, bit 2 containerM and bit 4 containerL. Example: mask 5 gives
        // (560, containerM, 960).
        this((defaultMask & 1) != 0 ? (float) (560) : containerS, (defaultMask & 2) != 0 ? (float) (720) : containerM, (defaultMask & 4) != 0 ? (float) (960) : containerL, null);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutTokens)) {
            return false;
        }
        LayoutTokens layoutTokens = (LayoutTokens) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode, so equal objects hash alike.
        return (Float.compare(this.containerS, layoutTokens.containerS) == 0) && (Float.compare(this.containerM, layoutTokens.containerM) == 0) && (Float.compare(this.containerL, layoutTokens.containerL) == 0);
    }

    public final int hashCode() {
        // Same 31-based fold in field order S, M, L, which is (S*31 + M)*31 + L.
        return Float.hashCode(this.containerL) + ((Float.hashCode(this.containerM) + (Float.hashCode(this.containerS) * 31)) * 31);
    }
}
