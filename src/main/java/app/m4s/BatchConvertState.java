/*
 * Holds an immutable snapshot of a batch conversion run: the item list, the current index, run and
 * pause flags, success and failure tallies, and a pending stop request. All fields are final, so
 * callers derive the next state through copy or copy$default and change only the fields the mask
 * leaves to them. equals checks all seven fields. The defaulting constructor with every bit set
 * gives the idle state: an empty list, index -1, not running, not paused, zero counts and
 * StopRequest.None.
 */
package app.m4s;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BatchConvertState {
    /**
     * The raw List fixes no element type; equals and hashCode defer to the list's own equals and
     * hashCode.
     */
    public final List items;
    /**
     * Defaults to -1 when bit 2 of the mask is set. No value is checked against the size of items,
     * so keeping it in range is the caller's job.
     */
    public final int currentIndex;
    public final boolean isRunning;
    public final boolean isPaused;
    public final int completedCount;
    public final int failedCount;
    /**
     * Must not be null. equals compares it with ==, so two states match only when they hold the
     * same StopRequest instance.
     */
    public final StopRequest stopRequest;

    /**
     * A null items or stopRequest throws from checkNotNullParameter before any field is set. The
     * index and the counts are stored without validation.
     */
    public BatchConvertState(List items, int currentIndex, boolean isRunning, boolean isPaused, int completedCount, int failedCount, StopRequest stopRequest) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(stopRequest, "stopRequest");
        this.items = items;
        this.currentIndex = currentIndex;
        this.isRunning = isRunning;
        this.isPaused = isPaused;
        this.completedCount = completedCount;
        this.failedCount = failedCount;
        this.stopRequest = stopRequest;
    }

    // Arguments whose bit is set in mask are replaced by their defaults
    public /* synthetic */ BatchConvertState(List items, int currentIndex, boolean isRunning, boolean isPaused, int completedCount, int failedCount, StopRequest stopRequest, int mask, DefaultConstructorMarker marker) {
        // Mask bits: 1 items, 2 currentIndex, 4 isRunning, 8 isPaused, 16 completedCount, 32
        // failedCount, 64 stopRequest. For example, mask 127 sets all seven bits and yields the
        // idle state whatever values were passed.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : items, (mask & 2) != 0 ? -1 : currentIndex, (mask & 4) != 0 ? false : isRunning, (mask & 8) != 0 ? false : isPaused, (mask & 16) != 0 ? 0 : completedCount, (mask & 32) != 0 ? 0 : failedCount, (mask & 64) != 0 ? StopRequest.None : stopRequest);
    }

    // Arguments whose bit is set in mask are taken from the source instance
    public static /* synthetic */ BatchConvertState copy$default(BatchConvertState source, List items, int currentIndex, boolean isRunning, boolean isPaused, int completedCount, int failedCount, StopRequest stopRequest, int mask, Object obj) {
        // Uses the same bit layout as the defaulting constructor. For example, mask 125 sets every
        // bit except 2, so the result keeps everything from source but takes currentIndex from the
        // argument; passing 3 moves only the index.
        return source.copy((mask & 1) != 0 ? source.items : items, (mask & 2) != 0 ? source.currentIndex : currentIndex, (mask & 4) != 0 ? source.isRunning : isRunning, (mask & 8) != 0 ? source.isPaused : isPaused, (mask & 16) != 0 ? source.completedCount : completedCount, (mask & 32) != 0 ? source.failedCount : failedCount, (mask & 64) != 0 ? source.stopRequest : stopRequest);
    }

    /**
     * Builds the copy through the main constructor, so the same null checks apply. The source
     * instance is left unchanged.
     */
    public final BatchConvertState copy(List items, int currentIndex, boolean isRunning, boolean isPaused, int completedCount, int failedCount, StopRequest stopRequest) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(stopRequest, "stopRequest");
        return new BatchConvertState(items, currentIndex, isRunning, isPaused, completedCount, failedCount, stopRequest);
    }

    public final int getCompletedCount() {
        return this.completedCount;
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    public final int getFailedCount() {
        return this.failedCount;
    }

    public final List getItems() {
        return this.items;
    }

    public final StopRequest getStopRequest() {
        return this.stopRequest;
    }

    public final boolean isPaused() {
        return this.isPaused;
    }

    public final boolean isRunning() {
        return this.isRunning;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchConvertState)) {
            return false;
        }
        BatchConvertState batchConvertState = (BatchConvertState) other;
        return Intrinsics.areEqual(this.items, batchConvertState.items) && this.currentIndex == batchConvertState.currentIndex && this.isRunning == batchConvertState.isRunning && this.isPaused == batchConvertState.isPaused && this.completedCount == batchConvertState.completedCount && this.failedCount == batchConvertState.failedCount && this.stopRequest == batchConvertState.stopRequest;
    }

    public int hashCode() {
        // Folds the fields into the 31-multiplier chain in the same order that equals compares
        // them, so equal states hash equally. Overflow wraps silently.
        return (((((((((((this.items.hashCode() * 31) + Integer.hashCode(this.currentIndex)) * 31) + Boolean.hashCode(this.isRunning)) * 31) + Boolean.hashCode(this.isPaused)) * 31) + Integer.hashCode(this.completedCount)) * 31) + Integer.hashCode(this.failedCount)) * 31) + this.stopRequest.hashCode();
    }

    /**
     * Prints every field, including the whole items list through its own toString, so a large
     * batch produces a long string.
     */
    public String toString() {
        List items = this.items;
        int currentIndex = this.currentIndex;
        boolean isRunning = this.isRunning;
        boolean isPaused = this.isPaused;
        int completedCount = this.completedCount;
        int failedCount = this.failedCount;
        StopRequest stopRequest = this.stopRequest;
        StringBuilder sb = new StringBuilder();
        sb.append("BatchConvertState(items=");
        sb.append(items);
        sb.append(", currentIndex=");
        sb.append(currentIndex);
        sb.append(", isRunning=");
        sb.append(isRunning);
        sb.append(", isPaused=");
        sb.append(isPaused);
        sb.append(", completedCount=");
        sb.append(completedCount);
        sb.append(", failedCount=");
        sb.append(failedCount);
        sb.append(", stopRequest=");
        sb.append(stopRequest);
        sb.append(")");
        return sb.toString();
    }
}
