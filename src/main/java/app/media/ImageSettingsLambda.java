/*
 * Holds a full set of arguments for a playback control bar call so the call can be made again
 * later. The constructor stores each value unchanged, and n passes them, in the same order, to
 * PlaybackControlsKt.showPlaybackControlBar together with the Composer and Integer it receives.
 * Nothing else in the class reads the fields, so every call to n forwards the same captured
 * values.
 */
package app.media;

import e3.Function0;
import e3.Function1;
import e3.Function2;
import e3.q_2;
import G.Composer;
import S.Modifier;

public final class ImageSettingsLambda implements Function2 {
   public final boolean visible;
   public final long position;
   public final long duration;
   public final Function0 onPlay;
   public final Function1 onSeek;
   public final Modifier modifier;
   public final long bufferedPosition;
   public final long bufferedDuration;
   public final boolean playing;
   public final boolean muted;
   public final String label;
   public final Function0 onFullscreen;
   public final Function0 onMute;
   public final q_2 onAction;
   /**
    * changed, changed1 and changed2 are forwarded as given, just before the composer, and are
    * never merged with the second argument of n.
    */
   public final int changed;
   public final int changed1;
   public final int changed2;

   public ImageSettingsLambda(boolean visible, long position, long duration, Function0 onPlay, Function1 onSeek, Modifier modifier, long bufferedPosition, long bufferedDuration, boolean playing, boolean muted, String label, Function0 onFullscreen, Function0 onMute, q_2 onAction, int changed, int changed1, int changed2) {
      this.visible = visible;
      this.position = position;
      this.duration = duration;
      this.onPlay = onPlay;
      this.onSeek = onSeek;
      this.modifier = modifier;
      this.bufferedPosition = bufferedPosition;
      this.bufferedDuration = bufferedDuration;
      this.playing = playing;
      this.muted = muted;
      this.label = label;
      this.onFullscreen = onFullscreen;
      this.onMute = onMute;
      this.onAction = onAction;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
   }

   /**
    * Both parameters arrive as Object and are cast; a first argument that is not a Composer, or a
    * second that is not an Integer, throws ClassCastException before showPlaybackControlBar runs.
    * Its return value is handed back unchanged.
    */
   @Override
   public final Object n(Object composer, Object updatedChanged) {
      return PlaybackControlsKt.showPlaybackControlBar(this.visible, this.position, this.duration, this.onPlay, this.onSeek, this.modifier, this.bufferedPosition, this.bufferedDuration, this.playing, this.muted, this.label, this.onFullscreen, this.onMute, this.onAction, this.changed, this.changed1, this.changed2, (Composer)composer, (Integer)updatedChanged);
   }
}
