/*
 * Keeps three Compose snapshot values: a visible flag, a flag set from the aspect of a given size,
 * and an alpha. Composables that read them recompose when they change. onSwipe switches between
 * beginDrag and tryDismiss based on the visible flag. isActive still treats the state as active
 * while alpha stays above a small threshold, even after visible turns false. Alpha is never
 * changed by the other methods here, only through setAlpha.
 */
package app.media;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class FullscreenVisibilityState {

    public final MutableState visible;
    public final MutableState dragging;
    public final MutableFloatState alpha;

    public FullscreenVisibilityState() {
        Boolean initial = Boolean.FALSE;
        this.visible = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.dragging = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.alpha = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    }

    /**
     * Sets dragging true only for a wider-than-tall size with a positive height, then shows. For
     * example, 1920x1080 gives true, while 1080x1920 or 100x0 gives false.
     */
    public final void beginDrag(int width, int height) {
        boolean wide = false;
        if (width > height && height > 0) {
            wide = true;
        }
        setDragging(wide);
        setVisible(true);
    }

    /**
     * Returns false with no change when the state is neither visible nor has alpha above 0.01.
     * Otherwise it hides and returns true but leaves alpha as it is, so isActive may stay true
     * until alpha drops.
     */
    public final boolean tryDismiss() {
        if (!isActive()) {
            return false;
        }
        setVisible(false);
        return true;
    }

    public final float getAlpha() {
        return this.alpha.getFloatValue();
    }

    public final boolean getVisible() {
        return ((Boolean) this.visible.getValue()).booleanValue();
    }

    public final boolean getDragging() {
        return ((Boolean) this.dragging.getValue()).booleanValue();
    }

    /**
     * With visible false, an alpha of 0.005 counts as inactive and an alpha of 0.2 still counts as
     * active.
     */
    public final boolean isActive() {
        return getVisible() || getAlpha() > 0.01f;
    }

    public final void setAlpha(float value) {
        this.alpha.setFloatValue(value);
    }

    public final void setVisible(boolean value) {
        this.visible.setValue(Boolean.valueOf(value));
    }

    public final void setDragging(boolean value) {
        this.dragging.setValue(Boolean.valueOf(value));
    }

    /**
     * When the state is hidden but alpha is still above 0.01, this starts a new drag instead of
     * dismissing.
     */
    public final void onSwipe(int width, int height) {
        if (getVisible()) {
            tryDismiss();
        } else {
            beginDrag(width, height);
        }
    }

    /**
     * Unlike beginDrag, this also needs a positive width and does nothing while hidden, so a
     * zero-sized report keeps the last direction.
     */
    public final void updateDragDirection(int width, int height) {
        if (getVisible() && width > 0 && height > 0) {
            setDragging(width > height);
        }
    }
}
