/*
 * Immutable set of three letter-spacing values, Title, Body and Numeric, each stored as a packed
 * TextUnit long. equals and hashCode compare the raw longs, while toString unpacks the float held
 * in each value's low 32 bits and appends .sp.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

public final class LetterSpacingTokens {

    public final long Title;

    public final long Body;

    public final long Numeric;

    public LetterSpacingTokens(final long title, final long body, final long numeric) {
        this.Title = title;
        this.Body = body;
        this.Numeric = numeric;
    }

    /**
     * Marker overload that only forwards to the three-argument constructor; the default-mask
     * constructor calls it with a null marker.
     */
    public LetterSpacingTokens(long title, long body, long numeric, DefaultConstructorMarker defaultConstructorMarker) {
        this(title, body, numeric);
    }

    public final long getTitle() {
        return this.Title;
    }

    public final long getBody() {
        return this.Body;
    }

    public final long getNumeric() {
        return this.Numeric;
    }

    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LetterSpacingTokens)) return false;
        final LetterSpacingTokens other = (LetterSpacingTokens) obj;
        if (!(this.Title == other.Title)) return false;
        if (!(this.Body == other.Body)) return false;
        if (!(this.Numeric == other.Numeric)) return false;
        return true;
    }

    public int hashCode() {
        return ((Long.hashCode(this.Title) * 31 + Long.hashCode(this.Body)) * 31 + Long.hashCode(this.Numeric));
    }

    public String toString() {
        // Casting to int keeps the low 32 bits, where the TextUnit float is held, so the unit bits
        // are dropped and every value prints with .sp.
        return "MmLetterSpacingTokens(Title=" + (Float.intBitsToFloat((int) (this.Title)) + ".sp") + ", Body=" + (Float.intBitsToFloat((int) (this.Body)) + ".sp") + ", Numeric=" + (Float.intBitsToFloat((int) (this.Numeric)) + ".sp") + ")";
    }

    // Uses the default value for each argument whose bit is set in defaultsMask.
    public LetterSpacingTokens(long title, long body, long numeric, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2 and 4 replace Title, Body or Numeric with 0.sp. Example: mask 5 sets Title and
        // Numeric to 0.sp and keeps Body as passed.
        this((defaultsMask & 1) != 0 ? TextUnitKt.getSp(0) : title, (defaultsMask & 2) != 0 ? TextUnitKt.getSp(0) : body, (defaultsMask & 4) != 0 ? TextUnitKt.getSp(0) : numeric, null);
    }
}
