/*
 * Immutable value holding five packed TextUnit line heights, one per text role. It has
 * Kotlin-style defaulting and marker constructors, value equality over all five fields, and copy
 * for building variants. MmTheme's resolveLineHeight reads it and scaleLineHeights rebuilds it.
 */
package app.ui;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MmLineHeightTokens {
    /**
     * Each field is a packed TextUnit long whose low 32 bits hold the float value, which is how
     * toString and MmTheme.scaleSp read it.
     */
    public final long Body;
    public final long BodyLarge;
    public final long Caption;
    public final long Display;
    public final long Title;

    public MmLineHeightTokens(long caption, long body, long bodyLarge, long title, long display) {
        this.Caption = caption;
        this.Body = body;
        this.BodyLarge = bodyLarge;
        this.Title = title;
        this.Display = display;
    }

    /**
     * Each set bit of i4 replaces the matching argument with a default: bit 1 Caption 20 sp, bit 2
     * Body 24, bit 4 BodyLarge 24, bit 8 Title 28, bit 16 Display 32. Mask 31, as
     * createDefaultLineHeights passes, ignores all five arguments, while mask 0 keeps all of them.
     */
    public MmLineHeightTokens(long j4, long j5, long j6, long j7, long j8, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        this((i4 & 1) != 0 ? TextUnitKt.getSp(20) : j4, (i4 & 2) != 0 ? TextUnitKt.getSp(24) : j5, (i4 & 4) != 0 ? TextUnitKt.getSp(24) : j6, (i4 & 8) != 0 ? TextUnitKt.getSp(28) : j7, (i4 & 16) != 0 ? TextUnitKt.getSp(32) : j8, null);
    }

    /**
     * Every value must be given here, since no mask is passed; the null marker routes through the
     * constructor that only delegates to the primary one.
     */
    public final MmLineHeightTokens copy(long j4, long j5, long j6, long j7, long j8) {
        return new MmLineHeightTokens(j4, j5, j6, j7, j8, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MmLineHeightTokens)) {
            return false;
        }
        MmLineHeightTokens mmLineHeightTokens = (MmLineHeightTokens) obj;
        return (this.Caption == mmLineHeightTokens.Caption) && (this.Body == mmLineHeightTokens.Body) && (this.BodyLarge == mmLineHeightTokens.BodyLarge) && (this.Title == mmLineHeightTokens.Title) && (this.Display == mmLineHeightTokens.Display);
    }

    public final long getBody() {
        return this.Body;
    }

    public final long getBodyLarge() {
        return this.BodyLarge;
    }

    public final long getCaption() {
        return this.Caption;
    }

    public final long getDisplay() {
        return this.Display;
    }

    public final long getTitle() {
        return this.Title;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields that equals compares, using the factor 31, so equal tokens
        // always hash alike.
        return (((((((Long.hashCode(this.Caption) * 31) + Long.hashCode(this.Body)) * 31) + Long.hashCode(this.BodyLarge)) * 31) + Long.hashCode(this.Title)) * 31) + Long.hashCode(this.Display);
    }

    @Override
    public String toString() {
        // Only the low 32 bits are read as the float value, and ".sp" is appended whatever unit
        // the packed value holds.
        return "MmLineHeightTokens(Caption=" + (Float.intBitsToFloat((int) (this.Caption)) + ".sp") + ", Body=" + (Float.intBitsToFloat((int) (this.Body)) + ".sp") + ", BodyLarge=" + (Float.intBitsToFloat((int) (this.BodyLarge)) + ".sp") + ", Title=" + (Float.intBitsToFloat((int) (this.Title)) + ".sp") + ", Display=" + (Float.intBitsToFloat((int) (this.Display)) + ".sp") + ")";
    }

    public MmLineHeightTokens(long j4, long j5, long j6, long j7, long j8, DefaultConstructorMarker defaultConstructorMarker) {
        this(j4, j5, j6, j7, j8);
    }
}
