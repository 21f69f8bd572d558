/*
 * Immutable pair of a playback position in milliseconds and an ended flag. Two results are equal,
 * and hash alike, only when both the position and the flag match.
 */
package app.media;

public final class FrameClockResult {

    public final long positionMs;

    public final boolean ended;

    public FrameClockResult(long positionMs, boolean ended) {
        super();
        this.positionMs = positionMs;
        this.ended = ended;
    }

    public final long getPositionMs() {
        return this.positionMs;
    }

    public final boolean isEnded() {
        return this.ended;
    }

    @Override
    public String toString() {
        // The printed label is MmFrameClockResult rather than the class name, so log searches must
        // use that text.
        return "MmFrameClockResult(positionMs=" + this.positionMs + ", ended=" + this.ended + ")";
    }

    @Override
    public int hashCode() {
        // Folds the position hash and then the flag with the multiplier 31, over the same fields
        // equals checks, so equal results give equal hashes.
        int result = Long.hashCode(this.positionMs);
        result = 31 * result + Boolean.hashCode(this.ended);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameClockResult)) {
            return false;
        }
        FrameClockResult rhs = (FrameClockResult) other;
        if (this.positionMs != rhs.positionMs) {
            return false;
        }
        if (this.ended != rhs.ended) {
            return false;
        }
        return true;
    }
}
