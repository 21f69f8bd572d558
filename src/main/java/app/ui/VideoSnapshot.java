/*
 * Captures one moment of video playback state as an immutable value: phase, source, position and
 * duration in milliseconds, play flags, speed, mute, frame size, error text, a generation counter
 * and an optional pending seek. Changes are made by building a new snapshot through copy or
 * copy$default. Equality compares all fourteen fields, and isPlayable derives its answer from the
 * phase alone.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSnapshot {
   /**
    * Nullable, as are source and pendingSeekMs. Each of them contributes 0 to hashCode when null.
    */
   public final String error;
   /**
    * Compared and hashed like every other field, so two snapshots identical except for generation
    * are unequal.
    */
   public final long generation;
   public final long durationMs;
   public final boolean isFirstFrameReady;
   public final boolean isPlaying;
   /**
    * The default constructor uses 1.0 when its bit is set.
    */
   public final float speed;
   public final PlaybackStatus phase;
   public final boolean muted;
   /**
    * Boxed and nullable. equals treats null and 0 as different values.
    */
   public final Long pendingSeekMs;
   public final long positionMs;
   public final String source;
   public final int videoHeight;
   public final int videoWidth;
   public final boolean desiredPlaying;

   /**
    * Only phase is null-checked. Every other reference argument may be null, and no range check is
    * made on positions, sizes or speed.
    */
   public VideoSnapshot(PlaybackStatus phase, String source, long positionMs, long durationMs, boolean isPlaying, boolean desiredPlaying, boolean isFirstFrameReady, float speed, boolean muted, int videoWidth, int videoHeight, String error, long generation, Long pendingSeekMs) {
      Intrinsics.checkNotNullParameter(phase, "phase");
      this.phase = phase;
      this.source = source;
      this.positionMs = positionMs;
      this.durationMs = durationMs;
      this.isPlaying = isPlaying;
      this.desiredPlaying = desiredPlaying;
      this.isFirstFrameReady = isFirstFrameReady;
      this.speed = speed;
      this.muted = muted;
      this.videoWidth = videoWidth;
      this.videoHeight = videoHeight;
      this.error = error;
      this.generation = generation;
      this.pendingSeekMs = pendingSeekMs;
   }

   // Constructor used for Kotlin default arguments: each set bit in mask selects the default value.
   public VideoSnapshot(PlaybackStatus phase, String source, long positionMs, long durationMs, boolean isPlaying, boolean desiredPlaying, boolean isFirstFrameReady, float speed, boolean muted, int videoWidth, int videoHeight, String error, long generation, Long pendingSeekMs, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // For example, mask 0x3FFF sets all fourteen bits and yields phase Idle, speed 1.0, and
      // zero, false or null everywhere else. Mask 0x80 alone replaces only speed, with 1.0.
      this((mask & 1) != 0 ? PlaybackStatus.Idle : phase, (mask & 2) != 0 ? null : source, (mask & 4) != 0 ? 0L : positionMs, (mask & 8) != 0 ? 0L : durationMs,
            (mask & 0x10) != 0 ? false : isPlaying, (mask & 0x20) != 0 ? false : desiredPlaying, (mask & 0x40) != 0 ? false : isFirstFrameReady,
            (mask & 0x80) != 0 ? 1.0F : speed, (mask & 0x100) != 0 ? false : muted, (mask & 0x200) != 0 ? 0 : videoWidth,
            (mask & 0x400) != 0 ? 0 : videoHeight, (mask & 0x800) != 0 ? null : error, (mask & 0x1000) != 0 ? 0L : generation,
            (mask & 0x2000) != 0 ? null : pendingSeekMs);
   }

   // Kotlin copy with default arguments: each set bit in mask keeps the snapshot's current value.
   public static VideoSnapshot copy$default(VideoSnapshot snapshot, PlaybackStatus phase, String source, long positionMs, long durationMs, boolean isPlaying, boolean desiredPlaying, boolean isFirstFrameReady, float speed, boolean muted, int videoWidth, int videoHeight, String error, long generation, Long pendingSeekMs, int mask, Object marker) {
      // Uses the same bit layout as the default constructor. For example, mask 0x3FFB keeps every
      // field except positionMs, which takes the passed value. The marker argument is ignored.
      return snapshot.copy((mask & 1) != 0 ? snapshot.phase : phase, (mask & 2) != 0 ? snapshot.source : source, (mask & 4) != 0 ? snapshot.positionMs : positionMs,
            (mask & 8) != 0 ? snapshot.durationMs : durationMs, (mask & 0x10) != 0 ? snapshot.isPlaying : isPlaying, (mask & 0x20) != 0 ? snapshot.desiredPlaying : desiredPlaying,
            (mask & 0x40) != 0 ? snapshot.isFirstFrameReady : isFirstFrameReady, (mask & 0x80) != 0 ? snapshot.speed : speed, (mask & 0x100) != 0 ? snapshot.muted : muted,
            (mask & 0x200) != 0 ? snapshot.videoWidth : videoWidth, (mask & 0x400) != 0 ? snapshot.videoHeight : videoHeight, (mask & 0x800) != 0 ? snapshot.error : error,
            (mask & 0x1000) != 0 ? snapshot.generation : generation, (mask & 0x2000) != 0 ? snapshot.pendingSeekMs : pendingSeekMs);
   }

   public final VideoSnapshot copy(PlaybackStatus phase, String source, long positionMs, long durationMs, boolean isPlaying, boolean desiredPlaying, boolean isFirstFrameReady, float speed, boolean muted, int videoWidth, int videoHeight, String error, long generation, Long pendingSeekMs) {
      // Applies no defaults: every argument is used as given, and phase must be non-null.
      Intrinsics.checkNotNullParameter(phase, "phase");
      return new VideoSnapshot(phase, source, positionMs, durationMs, isPlaying, desiredPlaying, isFirstFrameReady, speed, muted, videoWidth, videoHeight, error, generation, pendingSeekMs);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoSnapshot)) {
         return false;
      } else {
         VideoSnapshot that = (VideoSnapshot)other;
         // phase is compared by reference with !=, not with equals.
         if (this.phase != that.phase) {
            return false;
         } else if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
         } else if (this.positionMs != that.positionMs) {
            return false;
         } else if (this.durationMs != that.durationMs) {
            return false;
         } else if (this.isPlaying != that.isPlaying) {
            return false;
         } else if (this.desiredPlaying != that.desiredPlaying) {
            return false;
         } else if (this.isFirstFrameReady != that.isFirstFrameReady) {
            return false;
         } else if (Float.compare(this.speed, that.speed) != 0) {
            return false;
         } else if (this.muted != that.muted) {
            return false;
         } else if (this.videoWidth != that.videoWidth) {
            return false;
         } else if (this.videoHeight != that.videoHeight) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
         } else if (this.generation != that.generation) {
            return false;
         } else {
            // Null-safe comparison, so two snapshots with no pending seek are equal here.
            return Intrinsics.areEqual(this.pendingSeekMs, that.pendingSeekMs);
         }
      }
   }

   public final boolean getDesiredPlaying() {
      return this.desiredPlaying;
   }

   public final long getDurationMs() {
      return this.durationMs;
   }

   public final String getError() {
      return this.error;
   }

   public final long getGeneration() {
      return this.generation;
   }

   public final boolean getMuted() {
      return this.muted;
   }

   public final Long getPendingSeekMs() {
      return this.pendingSeekMs;
   }

   public final PlaybackStatus getPhase() {
      return this.phase;
   }

   public final long getPositionMs() {
      return this.positionMs;
   }

   public final String getSource() {
      return this.source;
   }

   public final float getSpeed() {
      return this.speed;
   }

   public final int getVideoHeight() {
      return this.videoHeight;
   }

   public final int getVideoWidth() {
      return this.videoWidth;
   }

   public final boolean isFirstFrameReady() {
      return this.isFirstFrameReady;
   }

   /**
    * True only for Ready, Playing and Paused; Idle and any other phase give false. isPlaying and
    * isFirstFrameReady play no part.
    */
   public final boolean isPlayable() {
      PlaybackStatus phase = this.phase;
      boolean playable;
      if (phase == PlaybackStatus.Ready || phase == PlaybackStatus.Playing || phase == PlaybackStatus.Paused) {
         playable = true;
      } else {
         playable = false;
      }

      return playable;
   }

   public final boolean isPlaying() {
      return this.isPlaying;
   }

   @Override
   public int hashCode() {
      // Folds the fields in the same order as equals, as h * 31 + next, and nullable fields add 0.
      int phaseHash = this.phase.hashCode();
      String source = this.source;
      int errorHash = 0;
      // Starts at 0 so a null error adds nothing.
      int sourceHash;
      if (source == null) {
         sourceHash = 0;
      } else {
         sourceHash = source.hashCode();
      }

      // Long.hashCode xors the high and low 32 bits, so a position of 5000 hashes to 5000.
      int positionHash = Long.hashCode(this.positionMs);
      int durationHash = Long.hashCode(this.durationMs);
      // Booleans hash to 1231 for true and 1237 for false.
      int isPlayingHash = Boolean.hashCode(this.isPlaying);
      int desiredPlayingHash = Boolean.hashCode(this.desiredPlaying);
      int firstFrameHash = Boolean.hashCode(this.isFirstFrameReady);
      int speedHash = Float.hashCode(this.speed);
      int mutedHash = Boolean.hashCode(this.muted);
      int widthHash = Integer.hashCode(this.videoWidth);
      int heightHash = Integer.hashCode(this.videoHeight);
      String error = this.error;
      if (error != null) {
         errorHash = error.hashCode();
      }

      // base already includes the final * 31. A null pendingSeekMs leaves the result at base, and
      // a value adds its Long hash.
      int base = ((((((((((((phaseHash * 31 + sourceHash) * 31 + positionHash) * 31 + durationHash) * 31 + isPlayingHash) * 31 + desiredPlayingHash) * 31 + firstFrameHash) * 31 + speedHash) * 31 + mutedHash) * 31 + widthHash) * 31 + heightHash) * 31 + errorHash) * 31 + Long.hashCode(this.generation)) * 31;
      Long pendingSeekMs = this.pendingSeekMs;
      int result = base;
      if (pendingSeekMs != null) {
         result = base + pendingSeekMs.hashCode();
      }

      return result;
   }

   /**
    * Prints every field under the label MmVideoSnapshot. A null source, error or pending seek
    * shows as null.
    */
   @Override
   public String toString() {
      PlaybackStatus phase = this.phase;
      String source = this.source;
      long positionMs = this.positionMs;
      long durationMs = this.durationMs;
      boolean isPlaying = this.isPlaying;
      boolean desiredPlaying = this.desiredPlaying;
      boolean isFirstFrameReady = this.isFirstFrameReady;
      float speed = this.speed;
      boolean muted = this.muted;
      int videoWidth = this.videoWidth;
      int videoHeight = this.videoHeight;
      String error = this.error;
      long generation = this.generation;
      Long pendingSeekMs = this.pendingSeekMs;
      return "MmVideoSnapshot(phase=" + phase + ", source=" + source + ", positionMs=" + positionMs + ", durationMs=" + durationMs + ", isPlaying=" + isPlaying + ", desiredPlaying=" + desiredPlaying + ", isFirstFrameReady=" + isFirstFrameReady + ", speed=" + speed + ", muted=" + muted + ", videoWidth=" + videoWidth + ", videoHeight=" + videoHeight + ", error=" + error + ", generation=" + generation + ", pendingSeekMs=" + pendingSeekMs + ")";
   }
}
