package app.media;

import androidx.compose.ui.geometry.Size;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.ContentScale;

/**
 * Placement of the source media in overlay coordinates. A new placementRevision alone makes two
 * snapshots unequal, even when the geometry is unchanged.
 */
public final class MediaPreviewHeroSourceSnapshot {
   public final androidx.compose.ui.geometry.Rect boundsInOverlay;
   public final long mediaSize;
   public final ContentScale contentScale;
   public final HeroAlignment alignment;
   /**
    * cornerRadius is compared, hashed and printed through androidx.compose.ui.unit.Dp helpers, not Float methods.
    */
   public final float cornerRadius;
   /**
    * Has no getter, but takes part in equals, hashCode and toString.
    */
   public final long placementRevision;

   public MediaPreviewHeroSourceSnapshot(androidx.compose.ui.geometry.Rect boundsInOverlay, long mediaSize, ContentScale contentScale, HeroAlignment alignment, float cornerRadius, long placementRevision) {
      Intrinsics.checkNotNullParameter(boundsInOverlay, "boundsInOverlay");
      Intrinsics.checkNotNullParameter(contentScale, "contentScale");
      Intrinsics.checkNotNullParameter(alignment, "alignment");
      this.boundsInOverlay = boundsInOverlay;
      this.mediaSize = mediaSize;
      this.contentScale = contentScale;
      this.alignment = alignment;
      this.cornerRadius = cornerRadius;
      this.placementRevision = placementRevision;
   }

   public final androidx.compose.ui.geometry.Rect getBoundsInOverlay() {
      return this.boundsInOverlay;
   }

   public final long getMediaSize() {
      return this.mediaSize;
   }

   public final ContentScale getContentScale() {
      return this.contentScale;
   }

   public final HeroAlignment getAlignment() {
      return this.alignment;
   }

   public final float getCornerRadius() {
      return this.cornerRadius;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaPreviewHeroSourceSnapshot)) {
         return false;
      } else {
         MediaPreviewHeroSourceSnapshot snapshot = (MediaPreviewHeroSourceSnapshot)other;
         if (!Intrinsics.areEqual(this.boundsInOverlay, snapshot.boundsInOverlay)) {
            return false;
         } else if (!Size.f(this.mediaSize, snapshot.mediaSize)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentScale, snapshot.contentScale)) {
            return false;
         } else if (!Intrinsics.areEqual(this.alignment, snapshot.alignment)) {
            return false;
         } else if (!androidx.compose.ui.unit.Dp.i(this.cornerRadius, snapshot.cornerRadius)) {
            return false;
         } else {
            return this.placementRevision == snapshot.placementRevision;
         }
      }
   }

   @Override
   public int hashCode() {
      // All six fields are combined in equals order with multiplier 31, so equal snapshots hash
      // equal.
      return ((((this.boundsInOverlay.hashCode() * 31 + Size.j(this.mediaSize)) * 31 + this.contentScale.hashCode()) * 31 + this.alignment.hashCode()) * 31 + androidx.compose.ui.unit.Dp.j(this.cornerRadius)) * 31 + Long.hashCode(this.placementRevision);
   }

   @Override
   public String toString() {
      String boundsInOverlay = this.boundsInOverlay.toString();
      String mediaSize = Size.l(this.mediaSize);
      ContentScale contentScale = this.contentScale;
      HeroAlignment alignment = this.alignment;
      String cornerRadius = androidx.compose.ui.unit.Dp.k(this.cornerRadius);
      long placementRevision = this.placementRevision;
      return "MmMediaPreviewHeroSourceSnapshot(boundsInOverlay=" + boundsInOverlay + ", mediaSize=" + mediaSize + ", contentScale=" + contentScale + ", alignment=" + alignment + ", cornerRadius=" + cornerRadius + ", placementRevision=" + placementRevision + ")";
   }

   /**
    * The marker argument is ignored; all values pass through unchanged.
    */
   public MediaPreviewHeroSourceSnapshot(androidx.compose.ui.geometry.Rect boundsInOverlay, long mediaSize, ContentScale contentScale, HeroAlignment alignment, float cornerRadius, long placementRevision, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this(boundsInOverlay, mediaSize, contentScale, alignment, cornerRadius, placementRevision);
   }
}
