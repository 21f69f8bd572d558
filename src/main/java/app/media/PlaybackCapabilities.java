/*
 * Value type holding three flags for controls, mute and fullscreen, with getters, equality over
 * all three and a toString labeled MmMediaPreviewPlaybackCapabilities. There are no defaults or
 * checks, so each flag is stored exactly as passed.
 */
package app.media;

public final class PlaybackCapabilities {
   public final boolean controlsEnabled;
   public final boolean muteEnabled;
   public final boolean fullscreenEnabled;

   public PlaybackCapabilities(boolean controlsEnabled, boolean muteEnabled, boolean fullscreenEnabled) {
      this.controlsEnabled = controlsEnabled;
      this.muteEnabled = muteEnabled;
      this.fullscreenEnabled = fullscreenEnabled;
   }

   public final boolean getControlsEnabled() {
      return this.controlsEnabled;
   }

   public final boolean getFullscreenEnabled() {
      return this.fullscreenEnabled;
   }

   public final boolean getMuteEnabled() {
      return this.muteEnabled;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof PlaybackCapabilities)) {
         return false;
      } else {
         PlaybackCapabilities other = (PlaybackCapabilities)obj;
         if (this.controlsEnabled != other.controlsEnabled) {
            return false;
         } else if (this.muteEnabled != other.muteEnabled) {
            return false;
         } else {
            return this.fullscreenEnabled == other.fullscreenEnabled;
         }
      }
   }

   /**
    * Boolean.hashCode gives 1231 for true and 1237 for false, so all three flags true yield
    * (1231*31+1231)*31+1231 = 1222383.
    */
   public int hashCode() {
      return (Boolean.hashCode(this.controlsEnabled) * 31 + Boolean.hashCode(this.muteEnabled)) * 31 + Boolean.hashCode(this.fullscreenEnabled);
   }

   public String toString() {
      return "MmMediaPreviewPlaybackCapabilities(controlsEnabled=" + this.controlsEnabled + ", muteEnabled=" + this.muteEnabled + ", fullscreenEnabled=" + this.fullscreenEnabled + ")";
   }
}
