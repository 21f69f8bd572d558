package app.ui;

public final class MediaItemSize {
    public static final int STABLE_SIZE = 0;
    public final float side;

    /**
     * This forwards to the one-argument constructor, and the marker is ignored.
     */
    public MediaItemSize(float f, f3.k_2 defaultConstructorMarker) {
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
        MediaItemSize mediaItemSize = (MediaItemSize) other;
        // equals and hashCode both go through F0.h_2 on side, so they must change together.
        return F0.h_2.i(this.side, mediaItemSize.side);
    }

    @Override
    public int hashCode() {
        return F0.h_2.j(this.side);
    }

    @Override
    public String toString() {
        return "MmSelectedMediaItemSize(side=" + F0.h_2.k(this.side) + ")";
    }

    public MediaItemSize(float side) {
        this.side = side;
    }
}
