package app.media;

import f3.s_2;

/**
 * Shared playback state with at most one active controller and at most one controller in a pending
 * handoff.
 */
public final class PlaybackHandoffState {
   public final G.l0_2 playing;
   public final G.k0_2 position;
   public final G.k0_2 duration;
   public final G.j0_2 index;
   public final G.j0_2 count;
   public final G.j0_2 videoWidth;
   public final G.j0_2 videoHeight;
   public final G.k0_2 generation;
   public long pendingPosition;
   public PlaybackControl activeController;
   public PlaybackControl handoffController;
   /**
    * Incremented on every beginHandoff and releaseHandoff, so any token issued earlier stops
    * matching.
    */
   public long handoffToken;
   public String sourceKey;
   public FrameTimelineReader positionMapper;

   public PlaybackHandoffState(boolean isPlaying) {
      this.playing = G.g1_2.i(isPlaying, null, 2, null);
      this.position = G.Z0_2.a(0L);
      this.duration = G.Z0_2.a(0L);
      this.index = G.X0_2.a(0);
      this.count = G.X0_2.a(0);
      this.videoWidth = G.X0_2.a(0);
      this.videoHeight = G.X0_2.a(0);
      this.generation = G.Z0_2.a(0L);
   }

   public final boolean acceptHandoff(PlaybackControl controller, HandoffToken handoff) {
      s_2.f(controller, "controller");
      s_2.f(handoff, "handoff");
      // Only the pending controller holding the current token can take over; a stale token leaves
      // all state unchanged and returns false.
      if (this.handoffController == controller && handoff.getGeneration() == this.handoffToken) {
         this.activeController = controller;
         this.handoffController = null;
         this.setPosition(this.pendingPosition = FramePlayerUtils.clampPosition(handoff.getPosition(), this.getDuration()));
         FrameTimelineReader mapper = this.positionMapper;
         this.setIndex(mapper != null ? FramePlayerUtils.clampFrameIndex(mapper.findFrameIndex(this.pendingPosition), this.getCount()) : FramePlayerUtils.clampFrameIndex(this.getIndex(), this.getCount()));
         // The seek runs before play state is applied, so the new controller starts from the
         // handed-off position.
         controller.seekTo(this.pendingPosition);
         controller.setPlaying(this.isPlaying());
         // The generation is raised only on a successful handoff, which signals that the active
         // controller changed.
         this.setGeneration(this.getGeneration() + 1L);
         return true;
      }
      return false;
   }

   public final void applyPlaying(boolean isPlaying) {
      this.setPlaying(isPlaying);
   }

   public final int getCount() {
      return this.count.d();
   }

   public final long getDuration() {
      return this.duration.a();
   }

   public final long getGeneration() {
      return this.generation.a();
   }

   public final int getIndex() {
      return this.index.d();
   }

   public final long getPosition() {
      return this.position.a();
   }

   public final boolean isPlaying() {
      return (Boolean)this.playing.getValue();
   }

   public final void pausePlayback() {
      // Acts only on a real state change; with no active controller just the shared flag changes.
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
         if (active != null) {
            active.setPlaying(true);
         }

      }
   }

   public final void seekTo(long position) {
      // The stored position also seeds the position of the next handoff token.
      this.setPosition(this.pendingPosition = FramePlayerUtils.clampPosition(position, this.getDuration()));
      PlaybackControl active = this.activeController;
      if (active != null) {
         active.seekTo(this.pendingPosition);
      }

   }

   public final void setDuration(long duration) {
      this.duration.i(duration);
   }

   public final void setCount(int count) {
      this.count.h(count);
   }

   public final void setIndex(int index) {
      this.index.h(index);
   }

   public final void setPlaying(boolean isPlaying) {
      this.playing.setValue(isPlaying);
   }

   public final void setPosition(long position) {
      this.position.i(position);
   }

   public final void setGeneration(long generation) {
      this.generation.i(generation);
   }

   public final void setVideoHeight(int height) {
      this.videoHeight.h(height);
   }

   public final void setVideoWidth(int width) {
      this.videoWidth.h(width);
   }

   public final void togglePlayback() {
      if (this.isPlaying()) {
         this.pausePlayback();
      } else {
         this.resumePlayback();
      }

   }

   public final void updateFromController(PlaybackControl controller, long position, int frameIndex) {
      s_2.f(controller, "controller");
      // Reports from any controller other than the active one, including one still in handoff, are
      // ignored.
      if (this.activeController != controller) {
         return;
      }

      this.setPositionAndIndex(position, frameIndex);
   }

   public final void updateSourceSize(String sourceKey, int width, int height) {
      s_2.f(sourceKey, "sourceKey");
      // Sizes reported for another source key, or with a zero or negative dimension, are dropped.
      if (s_2.b(this.sourceKey, sourceKey) && width > 0 && height > 0) {
         this.setVideoWidth(width);
         this.setVideoHeight(height);
      }
   }

   // Switches to a new source, resetting controller and size state when the key changes.
   public final long updateSource(String sourceKey, long position, long duration, int frameCount, FrameTimelineReader positionMapper, int videoWidth, int videoHeight) {
      s_2.f(sourceKey, "sourceKey");
      String previousKey = this.sourceKey;
      // On a key change, the pending handoff is released, the old controller paused and dropped,
      // and position, index and size reset. For the same key the passed position is ignored.
      if (previousKey != null && !s_2.b(previousKey, sourceKey)) {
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
      this.setDuration(k3.h_2.e(duration, 0L));
      this.setCount(k3.h_2.d(frameCount, 0));
      this.updateSourceSize(sourceKey, videoWidth, videoHeight);
      // This runs after setDuration and setCount, so position and index are checked against the
      // new source rather than the previous one.
      this.setPosition(this.pendingPosition = FramePlayerUtils.clampPosition(this.pendingPosition, this.getDuration()));
      this.setIndex(positionMapper != null ? FramePlayerUtils.clampFrameIndex(positionMapper.findFrameIndex(this.pendingPosition), this.getCount()) : FramePlayerUtils.clampFrameIndex(this.getIndex(), this.getCount()));
      // Returns the position actually stored, which may differ from the argument.
      return this.pendingPosition;
   }

   public final HandoffToken beginHandoff(PlaybackControl controller) {
      s_2.f(controller, "controller");
      PlaybackControl pending = this.handoffController;
      // A different pending controller is released first, which also invalidates its token.
      if (pending != null && pending != controller) {
         s_2.c(pending);
         this.releaseHandoff(pending);
      }

      PlaybackControl active = this.activeController;
      if (active != null) {
         // The active controller's position is captured before it is paused, so the new token
         // carries the latest position.
         this.syncFromController(active);
         active.setPlaying(false);
      }

      ++this.handoffToken;
      this.handoffController = controller;
      return new HandoffToken(this.handoffToken, this.pendingPosition);
   }

   public final void detachController(PlaybackControl controller) {
      s_2.f(controller, "controller");
      // Detaching releases any pending handoff and keeps the last position of an active controller
      // before dropping it.
      if (this.handoffController == controller) {
         this.releaseHandoff(controller);
      }

      if (this.activeController == controller) {
         this.syncFromController(controller);
         this.activeController = null;
      }

   }

   public final void finishHandoff(PlaybackControl controller, HandoffToken handoff) {
      s_2.f(controller, "controller");
      s_2.f(handoff, "handoff");
      // A call from another controller or with a stale token does nothing.
      if (this.handoffController == controller && handoff.getGeneration() == this.handoffToken) {
         this.releaseHandoff(controller);
      }
   }

   public final void releaseHandoff(PlaybackControl controller) {
      if (this.handoffController != controller) {
         return;
      }

      this.handoffController = null;
      // Bumping the token invalidates the released controller's outstanding token; the active
      // controller then follows the shared play flag again.
      ++this.handoffToken;
      PlaybackControl active = this.activeController;
      if (active != null) {
         active.setPlaying(this.isPlaying());
      }

   }

   public final void setPositionAndIndex(long position, int frameIndex) {
      this.setPosition(this.pendingPosition = FramePlayerUtils.clampPosition(position, this.getDuration()));
      this.setIndex(FramePlayerUtils.clampFrameIndex(frameIndex, this.getCount()));
   }

   public final void setPlayingFrom(PlaybackControl controller, boolean playing) {
      s_2.f(controller, "controller");
      // Play-state reports from a controller that is not active are ignored.
      if (this.activeController != controller) {
         return;
      }

      this.applyPlaying(playing);
   }

   public final void syncFromController(PlaybackControl controller) {
      long position = FramePlayerUtils.clampPosition(controller.getCurrentPosition(), this.getDuration());
      this.pendingPosition = position;
      this.setPosition(position);
      FrameTimelineReader mapper = this.positionMapper;
      this.setIndex(mapper != null ? FramePlayerUtils.clampFrameIndex(mapper.findFrameIndex(position), this.getCount()) : FramePlayerUtils.clampFrameIndex(this.getIndex(), this.getCount()));
   }
}
