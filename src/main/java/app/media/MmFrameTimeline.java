/*
 * Maps a playback position in milliseconds to frames that each have their own duration. The
 * constructor builds prefix sums of the durations, giving each frame's end time. findFrameIndex
 * binary-searches those end times, getFrameStartMs reads the previous frame's end, and
 * getRemainingFrameTimeMs combines the two with the playback direction and speed to give the time
 * until the frame changes. Equality depends only on the duration list.
 */
package app.media;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.ranges.RangesKt;

public final class MmFrameTimeline implements FrameTimelineReader {
  public final List frameDurationsMs;
  public final long[] cumulativeEndsMs;
  public final long totalDurationMs;
  public final int frameCount;

  public MmFrameTimeline(List frameDurationsMs) {
    Intrinsics.checkNotNullParameter(frameDurationsMs, "frameDurationsMs");
    this.frameDurationsMs = frameDurationsMs;
    // Example: durations [100, 50, 200] give end times [100, 150, 350] and a total of 350.
    long[] cumulativeEndsMs = new long[this.frameDurationsMs.size()];
    Iterator it = this.frameDurationsMs.iterator();
    int index = 0;
    long cursor = 0;
    while (it.hasNext()) {
      int index2 = index;
      index++;
      Object item = it.next();
      // Guards against the int counter wrapping negative on a list longer than Integer.MAX_VALUE.
      if (index2 < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      long duration = ((Number) item).longValue();
      cursor += duration;
      cumulativeEndsMs[index2] = cursor;
    }
    this.cumulativeEndsMs = cumulativeEndsMs;
    Long lastEnd = ArraysKt.lastOrNull(this.cumulativeEndsMs);
    // An empty list gives a total of 0.
    this.totalDurationMs = lastEnd != null ? lastEnd.longValue() : 0L;
    this.frameCount = this.frameDurationsMs.size();
  }

  public final long getTotalDurationMs() {
    return this.totalDurationMs;
  }

  public final int getFrameCount() {
    return this.frameCount;
  }

  public final long getRemainingFrameTimeMs(long positionMs, FramePlaybackSpec playbackSpec) {
    Intrinsics.checkNotNullParameter(playbackSpec, "playbackSpec");
    // Returns the 1 ms minimum when there is nothing to time.
    if (this.frameDurationsMs.isEmpty() || this.totalDurationMs <= 0) {
      return 1;
    }
    // Clamps the position into the last valid millisecond, so positions past the end land in the
    // final frame.
    long positionMs2 = RangesKt.coerceIn(positionMs, 0L, this.totalDurationMs - 1);
    int index = findFrameIndex(positionMs2);
    long remainingMs;
    switch (playbackSpec.getDirection()) {
      case Forward:
        // Example with ends [100, 150, 350]: position 120 is in frame 1, which ends at 150,
        // leaving 30 ms.
        remainingMs = this.cumulativeEndsMs[index] - positionMs2;
        break;
      case Reverse:
        // Time back to the frame start, counting the start itself: 120 - 100 + 1 = 21 ms.
        remainingMs = (positionMs2 - getFrameStartMs(index)) + 1;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    float safeSpeed = RangesKt.coerceIn(playbackSpec.getSpeed(), 0.05f, 8.0f);
    // Example: 30 ms at speed 2 gives ceil(15) = 15; at the 0.05 floor it gives 600. The result is
    // never below 1.
    return RangesKt.coerceAtLeast((long) Math.ceil((double) remainingMs / safeSpeed), 1L);
  }

  public final int findFrameIndex(long timeMs) {
    if (this.frameDurationsMs.isEmpty()) {
      return 0;
    }
    // coerceAtLeast keeps the upper bound at 0 or above when the total is 0, so coerceIn gets a
    // valid range.
    long clampedTimeMs = RangesKt.coerceIn(timeMs, 0L, RangesKt.coerceAtLeast(this.totalDurationMs - 1, 0L));
    int low = 0;
    int high = ArraysKt.getLastIndex(this.cumulativeEndsMs);
    // Finds the first frame whose end is greater than the time; this relies on end times never
    // decreasing. Example: 150 is not below end 150, so it falls in frame 2. A zero-length frame
    // shares its predecessor's end and is never returned for an interior time.
    while (low < high) {
      int middle = (low + high) >>> 1;
      if (clampedTimeMs < this.cumulativeEndsMs[middle]) {
        high = middle;
      } else {
        low = middle + 1;
      }
    }
    return low;
  }

  public final long getFrameStartMs(int frameIndex) {
    if (this.frameDurationsMs.isEmpty()) {
      return 0L;
    }
    // Out-of-range indices are clamped to the first or last frame.
    int clampedIndex = RangesKt.coerceIn(frameIndex, 0, CollectionsKt.getLastIndex(this.frameDurationsMs));
    if (clampedIndex == 0) {
      return 0L;
    }
    return this.cumulativeEndsMs[clampedIndex - 1];
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MmFrameTimeline)) {
      return false;
    }
    MmFrameTimeline other2 = (MmFrameTimeline) other;
    if (!Intrinsics.areEqual(this.frameDurationsMs, other2.frameDurationsMs)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.frameDurationsMs.hashCode();
  }

  @Override
  public String toString() {
    return "MmFrameTimeline(frameDurationsMs=" + this.frameDurationsMs + ")";
  }
}
