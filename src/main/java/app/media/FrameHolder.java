/*
 * Owns a sequence of ReleasableValue frames. The current frame lives in Compose snapshot state so
 * readers observe changes, and each frame replaced by swapFrame is kept in retainedFrames instead
 * of being closed at once. Callers later pass releaseBatch the frames they are done with, and
 * close releases everything still held.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FrameHolder implements AutoCloseable {
    /**
     * With the structural equality policy, and since ReleasableValue does not override equals,
     * only a different instance counts as a change.
     */
    public final androidx.compose.runtime.MutableState frameState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final List retainedFrames = new ArrayList();

    public final ReleasableValue getCurrentFrame() {
        return (ReleasableValue) this.frameState.getValue();
    }

    public final void swapFrame(ReleasableValue frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
        ReleasableValue releasableValue = getCurrentFrame();
        if (releasableValue != null) {
            this.retainedFrames.add(releasableValue);
        }
        setCurrentFrame(frame);
    }

    public final void setCurrentFrame(ReleasableValue releasableValue) {
        this.frameState.setValue(releasableValue);
    }

    public final void releaseBatch(List batch) {
        Intrinsics.checkNotNullParameter(batch, "batch");
        Iterator iterator = batch.iterator();
        while (iterator.hasNext()) {
            ReleasableValue releasableValue = (ReleasableValue) iterator.next();
            // remove succeeds only for frames still retained, so a frame passed twice, or one that
            // was never swapped out, is not closed here.
            if (this.retainedFrames.remove(releasableValue)) {
                releasableValue.close();
            }
        }
    }

    @Override
    public void close() {
        // The current frame is closed and cleared before the retained ones, leaving the state null
        // for later readers.
        ReleasableValue releasableValue = getCurrentFrame();
        if (releasableValue != null) {
            releasableValue.close();
        }
        setCurrentFrame(null);
        Iterator iterator = this.retainedFrames.iterator();
        while (iterator.hasNext()) {
            ((ReleasableValue) iterator.next()).close();
        }
        this.retainedFrames.clear();
    }

    // Copy of the frames that were replaced but not yet released.
    public final List snapshotRetainedFrames() {
        return kotlin.collections.CollectionsKt.toList(this.retainedFrames);
    }
}
