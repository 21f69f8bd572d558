/*
 * Wraps a single float side length as a value type whose equality, hash and text form all derive
 * from that one field.
 */
package app.ui;

public final class MediaItemSize {
    public static final int STABLE_SIZE = 0;
    public final float side;

    /**
     * The marker parameter is ignored; this overload only delegates, and SizeTokens calls it with
     * null.
     */
    public MediaItemSize(float f, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(f);
    }

    public final float getSide() {
        return this.side;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaItemSize)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        MediaItemSize mediaItemSize = (MediaItemSize) other;
        // equals and hashCode both go through androidx.compose.ui.unit.Dp on side, so they must change together.
        return (Float.compare(this.side, mediaItemSize.side) == 0);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.side);
    }

    @Override
    public String toString() {
        // Appends .dp to the float's text, so a side of 72 prints as side=72.0.dp.
        return "MmSelectedMediaItemSize(side=" + (this.side + ".dp") + ")";
    }

    public MediaItemSize(float side) {
        this.side = side;
    }
}
