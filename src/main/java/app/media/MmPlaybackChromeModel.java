/*
 * Bundles one snapshot of playback display state: play and loading flags, position, duration,
 * speed, an optional error message and optional mute and fullscreen flags. The optional flags are
 * Boolean objects, so each has a third, null state. equals, hashCode and toString each cover all
 * eight fields, and the synthetic constructor fills defaults for the trailing four.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MmPlaybackChromeModel {
  public final boolean isPlaying;
  public final long positionMs;
  public final long durationMs;
  public final float speed;
  public final boolean isLoading;
  public final String errorMessage;
  public final Boolean isMuted;
  public final Boolean isFullscreen;

  /**
   * Nothing is checked: errorMessage, isMuted and isFullscreen may be null, and position, duration
   * and speed are stored without range limits.
   */
  public MmPlaybackChromeModel(boolean isPlaying, long positionMs, long durationMs, float speed, boolean isLoading, String errorMessage, Boolean isMuted, Boolean isFullscreen) {
    this.isPlaying = isPlaying;
    this.positionMs = positionMs;
    this.durationMs = durationMs;
    this.speed = speed;
    this.isLoading = isLoading;
    this.errorMessage = errorMessage;
    this.isMuted = isMuted;
    this.isFullscreen = isFullscreen;
  }

  public final boolean isPlaying() {
    return this.isPlaying;
  }

  public final long getPositionMs() {
    return this.positionMs;
  }

  public final long getDurationMs() {
    return this.durationMs;
  }

  public final float getSpeed() {
    return this.speed;
  }

  public final boolean isLoading() {
    return this.isLoading;
  }

  public final String getErrorMessage() {
    return this.errorMessage;
  }

  public final Boolean isMuted() {
    return this.isMuted;
  }

  public final Boolean isFullscreen() {
    return this.isFullscreen;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MmPlaybackChromeModel)) {
      return false;
    }
    MmPlaybackChromeModel other2 = (MmPlaybackChromeModel) other;
    if (this.isPlaying != other2.isPlaying) {
      return false;
    }
    if (this.positionMs != other2.positionMs) {
      return false;
    }
    if (this.durationMs != other2.durationMs) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
    // operator.
    if (Float.compare(this.speed, other2.speed) != 0) {
      return false;
    }
    if (this.isLoading != other2.isLoading) {
      return false;
    }
    // Intrinsics.areEqual matches two nulls, so an absent message equals an absent message but not
    // an empty one.
    if (!Intrinsics.areEqual(this.errorMessage, other2.errorMessage)) {
      return false;
    }
    // Null, true and false are three distinct values here.
    if (!Intrinsics.areEqual(this.isMuted, other2.isMuted)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.isFullscreen, other2.isFullscreen)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = Boolean.hashCode(this.isPlaying);
    // The fields are combined with multiplier 31 in the order equals checks them. A null message
    // adds 0, so it never throws.
    int result2 = ((((((((((result * 31) + Long.hashCode(this.positionMs)) * 31) + Long.hashCode(this.durationMs)) * 31) + Float.hashCode(this.speed)) * 31) + Boolean.hashCode(this.isLoading)) * 31) + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
    Boolean muted = this.isMuted;
    // A null flag contributes 0 to the hash, as the message does.
    int result3 = (result2 + (muted == null ? 0 : muted.hashCode())) * 31;
    Boolean fullscreen = this.isFullscreen;
    return result3 + (fullscreen != null ? fullscreen.hashCode() : 0);
  }

  @Override
  public String toString() {
    boolean isPlaying = this.isPlaying;
    long positionMs = this.positionMs;
    long durationMs = this.durationMs;
    float speed = this.speed;
    boolean isLoading = this.isLoading;
    String errorMessage = this.errorMessage;
    Boolean isMuted = this.isMuted;
    Boolean isFullscreen = this.isFullscreen;
    // Null fields print as "null".
    return "MmPlaybackChromeModel(isPlaying=" + isPlaying + ", positionMs=" + positionMs + ", durationMs=" + durationMs + ", speed=" + speed + ", isLoading=" + isLoading + ", errorMessage=" + errorMessage + ", isMuted=" + isMuted + ", isFullscreen=" + isFullscreen + ")";
  }

  /**
   * Bit 16 sets isLoading to false, 32 sets errorMessage to null, 64 sets isMuted to null and 128
   * sets isFullscreen to null. Lower bits are not read, so the first four arguments are always
   * taken as passed. Example: mask 240 keeps only the first four arguments.
   */
  public /* synthetic */ MmPlaybackChromeModel(boolean isPlaying, long positionMs, long durationMs, float speed, boolean isLoading, String errorMessage, Boolean isMuted, Boolean isFullscreen, int mask, DefaultConstructorMarker marker) {
    this(isPlaying, positionMs, durationMs, speed, (mask & 16) != 0 ? false : isLoading, (mask & 32) != 0 ? null : errorMessage, (mask & 64) != 0 ? null : isMuted, (mask & 128) != 0 ? null : isFullscreen);
  }
}
