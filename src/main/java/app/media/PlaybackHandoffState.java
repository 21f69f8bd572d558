package app.media;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared playback state for one media source that several PlaybackControl instances can drive in
 * turn, with a handoff protocol so a new controller takes over without losing position. Snapshot
 * states hold what composables read: playing flag, position, duration, frame index and count,
 * video size and a generation counter; plain fields hold the controller bookkeeping. A handoff
 * runs beginHandoff then acceptHandoff, while finishHandoff, releaseHandoff or detachController
 * abandon it; a stale token or a different controller makes accept and finish no-ops. Positions
 * are clamped through FramePlayerUtils.clampPosition against the duration, and frame indices
 * through clampIndex against the count.
 */
public final class PlaybackHandoffState {
   public final androidx.compose.runtime.MutableState playing;
   public final androidx.compose.runtime.MutableLongState position;
   public final androidx.compose.runtime.MutableLongState duration;
   public final androidx.compose.runtime.MutableIntState index;
   public final androidx.compose.runtime.MutableIntState count;
   public final androidx.compose.runtime.MutableIntState videoWidth;
   public final androidx.compose.runtime.MutableIntState videoHeight;
   public final androidx.compose.runtime.MutableLongState generation;
   /**
    * Last position handed to controllers; kept equal to the position state after every update and
    * returned in each HandoffToken.
    */
   public long pendingPosition;
   /**
    * Controller currently driving playback; only it may push position or playing changes back
    * through updateFromController and setPlayingFrom.
    */
   public PlaybackControl activeController;
   /**
    * Controller waiting to take over; non-null only between beginHandoff and its accept or
    * release.
    */
   public PlaybackControl handoffController;
   /**
    * Incremented by beginHandoff and releaseHandoff, so a HandoffToken from before either call no
    * longer matches.
    */
   public long handoffToken;
   /**
    * Null until the first updateSource; a later, different key resets controllers and size.
    */
   public String sourceKey;
   public FrameTimelineReader positionMapper;

   public PlaybackHandoffState(boolean isPlaying) {
      this.playing = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(isPlaying, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      this.position = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
      this.duration = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
      this.index = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
      this.count = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
      this.videoWidth = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
      this.videoHeight = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
      this.generation = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
   }

   /**
    * Succeeds only for the controller registered by the latest beginHandoff, with that call's
    * token. Example: begin returns token 3, then another begin raises it to 4; accepting with
    * token 3 returns false and changes nothing.
    */
   public final boolean acceptHandoff(PlaybackControl controller, HandoffToken handoff) {
      Intrinsics.checkNotNullParameter(controller, "controller");
      Intrinsics.checkNotNullParameter(handoff, "handoff");
      if (this.handoffController == controller && handoff.getGeneration() == this.handoffToken) {
         this.activeController = controller;
         this.handoffController = null;
         // The handoff position is clamped to the current duration before the new controller seeks
         // to it and adopts the shared playing flag.
         this.setPosition(this.pendingPosition = FramePlayerUtils.clampPosition(handoff.getPosition(), this.getDuration()));
         FrameTimelineReader mapper = this.positionMapper;
         this.setIndex(mapper != null ? FramePlayerUtils.clampIndex(mapper.findFrameIndex(this.pendingPosition), this.getCount()) : FramePlayerUtils.clampIndex(this.getIndex(), this.getCount()));
         controller.seekTo(this.pendingPosition);
         controller.setPlaying(this.isPlaying());
         this.setGeneration(this.getGeneration() + 1L);
         return true;
      }
      return false;
   }

   public final void applyPlaying(boolean isPlaying) {
      this.setPlaying(isPlaying);
   }

   public final int getCount() {
      return this.count.getIntValue();
   }

   public final long getDuration() {
      return this.duration.getLongValue();
   }

   public final long getGeneration() {
      return this.generation.getLongValue();
   }

   public final int getIndex() {
      return this.index.getIntValue();
   }

   public final long getPosition() {
      return this.position.getLongValue();
   }

   public final boolean isPlaying() {
      return (Boolean)this.playing.getValue();
   }

   /**
    * The active controller is paused even while a handoff is pending.
    */
   public final void pausePlayback() {
      if (this.isPlaying()) {
         this.setPlaying(false);
         PlaybackControl active = this.activeController;
         if (active != null) {
            active.setPlaying(false);
         }

      }
   }

   public final void resumePlayback() {
      if (!this.isPlaying()) {
         this.setPlaying(true);
         PlaybackControl active = this.activeController;
         // While a handoff is pending the active controller stays paused, as beginHandoff left it;
         // the incoming controller picks up the flag in acceptHandoff, or releaseHandoff restores
         // it on the old one.
         if (active != null && this.handoffController == null) {
            active.setPlaying(true);
         }

      }
   }

   /**
    * Only the active controller is moved; a waiting controller receives pendingPosition when its
    * handoff is accepted.
    */
   public final void seekTo(long position) {
      this.setPosition(this.pendingPosition = FramePlayerUtils.clampPosition(position, this.getDuration()));
      PlaybackControl active = this.activeController;
      if (active != null) {
         active.seekTo(this.pendingPosition);
      }

   }

   public final void setDuration(long duration) {
      this.duration.setLongValue(duration);
   }

   public final void setCount(int count) {
      this.count.setIntValue(count);
   }

   public final void setIndex(int index) {
      this.index.setIntValue(index);
   }

   public final void setPlaying(boolean isPlaying) {
      this.playing.setValue(isPlaying);
   }

   public final void setPosition(long position) {
      this.position.setLongValue(position);
   }

   public final void setGeneration(long generation) {
      this.generation.setLongValue(generation);
   }

   public final void setVideoHeight(int height) {
      this.videoHeight.setIntValue(height);
   }

   public final void setVideoWidth(int width) {
      this.videoWidth.setIntValue(width);
   }

   public final void togglePlayback() {
      if (this.isPlaying()) {
         this.pausePlayback();
      } else {
         this.resumePlayback();
      }

   }

   /** The plain name TogglePlaybackRef calls; the same as togglePlayback. */
   public final void toggle() {
      this.togglePlayback();
   }

   public final void updateFromController(PlaybackControl controller, long position, int frameIndex) {
      Intrinsics.checkNotNullParameter(controller, "controller");
      // Reports from any controller other than the active one, including one still waiting in a
      // handoff, are ignored.
      if (this.activeController != controller) {
         return;
      }

      this.setPositionAndIndex(position, frameIndex);
   }

   public final void updateSourceSize(String sourceKey, int width, int height) {
      Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
      // Applies only to the current source key and only when both dimensions are positive; zero or
      // negative sizes leave the stored size unchanged.
      if (Intrinsics.areEqual(this.sourceKey, sourceKey) && width > 0 && height > 0) {
         this.setVideoWidth(width);
         this.setVideoHeight(height);
      }
   }

   // Switches to a new source, resetting controller and size state when the key changes.
   public final long updateSource(String sourceKey, long position, long duration, int frameCount, FrameTimelineReader positionMapper, int videoWidth, int videoHeight) {
      Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
      String previousKey = this.sourceKey;
      // Key change: a pending handoff is released, the old controller is paused and dropped, and
      // position, index and video size restart from the new arguments.
      if (previousKey != null && !Intrinsics.areEqual(previousKey, sourceKey)) {
         PlaybackControl pending = this.handoffController;
         if (pending != null) {
            this.releaseHandoff(pending);
         }

         PlaybackControl active = this.activeController;
         if (active != null) {
            active.setPlaying(false);
         }

         this.activeController = null;
         this.pendingPosition = position;
         this.setPosition(position);
         this.setIndex(positionMapper != null ? positionMapper.findFrameIndex(position) : 0);
         this.setVideoWidth(0);
         this.setVideoHeight(0);
      } else if (this.sourceKey == null) {
         this.pendingPosition = position;
         this.setPosition(position);
         this.setIndex(positionMapper != null ? positionMapper.findFrameIndex(position) : 0);
      }

      this.sourceKey = sourceKey;
      this.positionMapper = positionMapper;
      // A negative duration or frame count is coerced up to 0; for example, duration -5 is stored
      // as 0.
      this.setDuration(kotlin.ranges.RangesKt.coerceAtLeast(duration, 0L));
      this.setCount(kotlin.ranges.RangesKt.coerceAtLeast(frameCount, 0));
      // Runs after sourceKey is assigned, so the key check in updateSourceSize passes for this
      // source.
      this.updateSourceSize(sourceKey, videoWidth, videoHeight);
      // Re-clamps after the duration update, since the new duration may be shorter than the kept
      // position; this clamped position is what the method returns.
      this.setPosition(this.pendingPosition = FramePlayerUtils.clampPosition(this.pendingPosition, this.getDuration()));
      this.setIndex(positionMapper != null ? FramePlayerUtils.clampIndex(positionMapper.findFrameIndex(this.pendingPosition), this.getCount()) : FramePlayerUtils.clampIndex(this.getIndex(), this.getCount()));
      return this.pendingPosition;
   }

   public final HandoffToken beginHandoff(PlaybackControl controller) {
      Intrinsics.checkNotNullParameter(controller, "controller");
      PlaybackControl pending = this.handoffController;
      // A different controller still waiting is released first, which itself bumps the token; for
      // example, token 2 becomes 3 there and 4 below.
      if (pending != null && pending != controller) {
         Intrinsics.checkNotNull(pending);
         this.releaseHandoff(pending);
      }

      PlaybackControl active = this.activeController;
      if (active != null) {
         // The outgoing controller's position is captured before pausing it, so the token carries
         // where it stopped.
         this.syncFromController(active);
         active.setPlaying(false);
      }

      ++this.handoffToken;
      this.handoffController = controller;
      return new HandoffToken(this.handoffToken, this.pendingPosition);
   }

   /**
    * Releases a pending handoff held by this controller, and if it was active, saves its position
    * before clearing it; the playing flag is left as is.
    */
   public final void detachController(PlaybackControl controller) {
      Intrinsics.checkNotNullParameter(controller, "controller");
      if (this.handoffController == controller) {
         this.releaseHandoff(controller);
      }

      if (this.activeController == controller) {
         this.syncFromController(controller);
         this.activeController = null;
      }

   }

   public final void finishHandoff(PlaybackControl controller, HandoffToken handoff) {
      Intrinsics.checkNotNullParameter(controller, "controller");
      Intrinsics.checkNotNullParameter(handoff, "handoff");
      // Unlike releaseHandoff, this also requires the token to match, so a stale finish cannot
      // cancel a newer handoff by the same controller.
      if (this.handoffController == controller && handoff.getGeneration() == this.handoffToken) {
         this.releaseHandoff(controller);
      }
   }

   public final void releaseHandoff(PlaybackControl controller) {
      if (this.handoffController != controller) {
         return;
      }

      // Clearing the waiting controller and bumping the token makes any outstanding HandoffToken
      // stale; the active controller then resumes or stays paused according to the shared flag,
      // undoing the pause from beginHandoff.
      this.handoffController = null;
      ++this.handoffToken;
      PlaybackControl active = this.activeController;
      if (active != null) {
         active.setPlaying(this.isPlaying());
      }

   }

   public final void setPositionAndIndex(long position, int frameIndex) {
      this.setPosition(this.pendingPosition = FramePlayerUtils.clampPosition(position, this.getDuration()));
      this.setIndex(FramePlayerUtils.clampIndex(frameIndex, this.getCount()));
   }

   public final void setPlayingFrom(PlaybackControl controller, boolean playing) {
      Intrinsics.checkNotNullParameter(controller, "controller");
      if (this.activeController != controller) {
         return;
      }

      // Only the active controller may change the shared flag; applyPlaying does not push it back
      // to any controller.
      this.applyPlaying(playing);
   }

   public final void syncFromController(PlaybackControl controller) {
      // Reads the controller's own position; the index comes from positionMapper when set,
      // otherwise the existing index is just re-clamped to the count.
      long position = FramePlayerUtils.clampPosition(controller.getCurrentPosition(), this.getDuration());
      this.pendingPosition = position;
      this.setPosition(position);
      FrameTimelineReader mapper = this.positionMapper;
      this.setIndex(mapper != null ? FramePlayerUtils.clampIndex(mapper.findFrameIndex(position), this.getCount()) : FramePlayerUtils.clampIndex(this.getIndex(), this.getCount()));
   }
}
