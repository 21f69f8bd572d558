/*
 * Stores four series colors as ARGB ints with value equality: equals compares them field by field,
 * hashCode mixes them, and toString prints all four. A second constructor fills in fixed defaults
 * for the colors selected by a bit mask.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MmDataColorTokens {
    public final int series1;
    public final int series2;
    public final int series3;
    public final int series4;

    public MmDataColorTokens(int series1, int series2, int series3, int series4) {
        this.series1 = series1;
        this.series2 = series2;
        this.series3 = series3;
        this.series4 = series4;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MmDataColorTokens)) {
            return false;
        }
        MmDataColorTokens mmDataColorTokens = (MmDataColorTokens) other;
        if (this.series1 != mmDataColorTokens.series1) {
            return false;
        }
        if (this.series2 != mmDataColorTokens.series2) {
            return false;
        }
        if (this.series3 != mmDataColorTokens.series3) {
            return false;
        }
        return this.series4 == mmDataColorTokens.series4;
    }

    @Override
    public int hashCode() {
        // The hash is built by multiplying by 31 and adding each field in series order, so
        // swapping two colors usually changes the hash.
        return ((Integer.hashCode(this.series1) * 31 + Integer.hashCode(this.series2)) * 31 + Integer.hashCode(this.series3)) * 31 + Integer.hashCode(this.series4);
    }

    @Override
    public String toString() {
        return "MmDataColorTokens(Series1=" + this.series1 + ", Series2=" + this.series2 + ", Series3=" + this.series3 + ", Series4=" + this.series4 + ")";
    }

    // Bits of i mark which colors fall back to their default ARGB value.
    public MmDataColorTokens(int series1, int series2, int series3, int series4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 selects series1 and bit 3 selects series4. Example: i = 5 sets bits 0 and 2, so
        // series1 and series3 take their defaults while series2 and series4 come from the
        // arguments.
        this((i & 1) != 0 ? -8630785 : series1, (i & 2) != 0 ? -13664019 : series2, (i & 4) != 0 ? -878262 : series3, (i & 8) != 0 ? -14176672 : series4);
    }
}
