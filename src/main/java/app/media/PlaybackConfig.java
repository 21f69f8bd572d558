/*
 * Value type for three playback control flags covering video, GIF and audio, with getters,
 * equality over all three and a toString labeled MmMediaPreviewPlaybackConfig. The main
 * constructor stores the flags as given. The mask constructor lets callers omit any of them, and
 * each omitted flag becomes true.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaybackConfig {
   public final boolean videoControlsEnabled;
   public final boolean gifControlsEnabled;
   public final boolean audioControlsEnabled;

   public PlaybackConfig(boolean videoControlsEnabled, boolean gifControlsEnabled, boolean audioControlsEnabled) {
      this.videoControlsEnabled = videoControlsEnabled;
      this.gifControlsEnabled = gifControlsEnabled;
      this.audioControlsEnabled = audioControlsEnabled;
   }

   public final boolean getAudioControlsEnabled() {
      return this.audioControlsEnabled;
   }

   public final boolean getGifControlsEnabled() {
      return this.gifControlsEnabled;
   }

   public final boolean getVideoControlsEnabled() {
      return this.videoControlsEnabled;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof PlaybackConfig)) {
         return false;
      } else {
         PlaybackConfig other = (PlaybackConfig)obj;
         if (this.videoControlsEnabled != other.videoControlsEnabled) {
            return false;
         } else if (this.gifControlsEnabled != other.gifControlsEnabled) {
            return false;
         } else {
            return this.audioControlsEnabled == other.audioControlsEnabled;
         }
      }
   }

   public int hashCode() {
      return (Boolean.hashCode(this.videoControlsEnabled) * 31 + Boolean.hashCode(this.gifControlsEnabled)) * 31 + Boolean.hashCode(this.audioControlsEnabled);
   }

   public String toString() {
      return "MmMediaPreviewPlaybackConfig(videoControlsEnabled=" + this.videoControlsEnabled + ", gifControlsEnabled=" + this.gifControlsEnabled + ", audioControlsEnabled=" + this.audioControlsEnabled + ")";
   }

   /**
    * Bits 1, 2 and 4 of mask stand for the video, GIF and audio flags, and a set bit forces that
    * flag to true whatever was passed. Example: mask 5 with all three false passed gives video
    * true, GIF false, audio true. With mask 0 the passed values are used unchanged.
    */
   public PlaybackConfig(boolean videoControlsEnabled, boolean gifControlsEnabled, boolean audioControlsEnabled, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? true : videoControlsEnabled, (mask & 2) != 0 ? true : gifControlsEnabled, (mask & 4) != 0 ? true : audioControlsEnabled);
   }
}
