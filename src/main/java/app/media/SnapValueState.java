package app.media;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The preview's playback settings in snapshot state: the loop flag and the speed, which starts at 1.0.
 */
public final class SnapValueState {
    public final MutableState draggingState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableFloatState fractionState = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);

    public SnapValueState() {
    }

    public final boolean isDragging() {
        return ((Boolean) this.draggingState.getValue()).booleanValue();
    }

    public final float getFraction() {
        return this.fractionState.getFloatValue();
    }

    public final void setFraction(float f) {
        this.fractionState.setFloatValue(f);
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
        Iterator it = MmPlaybackChromeKt.getPLAYBACK_SPEEDS().iterator();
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

    /** The flag under the name the player sync reads: whether the video loops. */
    public final boolean isLooping() {
        return isDragging();
    }

    /** The speed under the name the player sync reads. */
    public final float getPlaybackSpeed() {
        return getFraction();
    }

    /** The speed picker's choice, kept to the nearest of the chrome's speeds. */
    public final void selectSpeed(float speed) {
        snapToNearest(speed);
    }
}
