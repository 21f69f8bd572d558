/*
 * Immutable value naming one media source for the frame player: a uri, an optional content
 * description, a playback key and a source version. Two sources are equal only when all four
 * strings are equal, and hashCode mixes the same four fields, so instances work as map keys or
 * change checks; contentDescription is the only field allowed to be null.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class FramePlayerSource {
   public final String uri;
   public final String contentDescription;
   public final String playbackKey;
   public final String sourceVersion;

   /**
    * uri, playbackKey and sourceVersion are rejected with an exception when null;
    * contentDescription is stored as given and may be null.
    */
   public FramePlayerSource(String uri, String contentDescription, String playbackKey, String sourceVersion) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      Intrinsics.checkNotNullParameter(playbackKey, "playbackKey");
      Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
      this.uri = uri;
      this.contentDescription = contentDescription;
      this.playbackKey = playbackKey;
      this.sourceVersion = sourceVersion;
   }

   public final String getUri() {
      return this.uri;
   }

   public final String getContentDescription() {
      return this.contentDescription;
   }

   public final String getPlaybackKey() {
      return this.playbackKey;
   }

   public final String getSourceVersion() {
      return this.sourceVersion;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FramePlayerSource)) {
         return false;
      } else {
         FramePlayerSource source = (FramePlayerSource)other;
         if (!Intrinsics.areEqual(this.uri, source.uri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentDescription, source.contentDescription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.playbackKey, source.playbackKey)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sourceVersion, source.sourceVersion);
         }
      }
   }

   @Override
   public int hashCode() {
      int uriHash = this.uri.hashCode();
      String description = this.contentDescription;
      int descriptionHash = 0;
      // A null description contributes 0 to the hash, matching equals, which treats two null
      // descriptions as equal.
      if (description != null) {
         descriptionHash = description.hashCode();
      }

      // Folds the four field hashes left to right with multiplier 31, in the same order equals
      // compares them; int overflow simply wraps.
      return ((uriHash * 31 + descriptionHash) * 31 + this.playbackKey.hashCode()) * 31 + this.sourceVersion.hashCode();
   }

   @Override
   public String toString() {
      String uri = this.uri;
      String contentDescription = this.contentDescription;
      String playbackKey = this.playbackKey;
      String sourceVersion = this.sourceVersion;
      return "MmFramePlayerSource(uri=" + uri + ", contentDescription=" + contentDescription + ", playbackKey=" + playbackKey + ", sourceVersion=" + sourceVersion + ")";
   }
}
