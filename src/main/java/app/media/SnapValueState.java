package app.media;

import G.MutableFloatState;
import G.MutableState;
import G.PrimitiveSnapshotStateKt;
import G.SnapshotStateKt;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A drag flag and a fraction, both held in snapshot state; the fraction starts at 1.0.
 */
public final class SnapValueState {
    public final MutableState draggingState = SnapshotStateKt.i(false, null, 2, null);
    public final MutableFloatState fractionState = PrimitiveSnapshotStateKt.a(1.0f);

    public SnapValueState() {
    }

    public final boolean isDragging() {
        return ((Boolean) this.draggingState.getValue()).booleanValue();
    }

    public final float getFraction() {
        return this.fractionState.b();
    }

    public final void setFraction(float f) {
        this.fractionState.g(f);
    }

    public final void setDraggingState(boolean z) {
        this.draggingState.setValue(Boolean.valueOf(z));
    }

    public final boolean isActive() {
        return isDragging();
    }

    public final void updateDragging(boolean dragging) {
        setDraggingState(dragging);
    }

    /**
     * Sets the fraction to the playback speed nearest fractionValue. An empty speed list throws
     * NoSuchElementException. On a tie the earlier entry wins, since only a strictly smaller
     * distance replaces it: with 0.5, 1.0, 1.5 and a value of 1.25, the result is 1.0.
     */
    public final void snapToNearest(float fractionValue) {
        Iterator it = MmPlaybackChrome.getPlaybackSpeeds().iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        Object nearest = it.next();
        if (it.hasNext()) {
            float nearestDistance = Math.abs(((Number) nearest).floatValue() - fractionValue);
            do {
                Object candidate = it.next();
                float candidateDistance = Math.abs(((Number) candidate).floatValue() - fractionValue);
                if (Float.compare(nearestDistance, candidateDistance) > 0) {
                    nearest = candidate;
                    nearestDistance = candidateDistance;
                }
            } while (it.hasNext());
        }
        setFraction(((Number) nearest).floatValue());
    }
}
