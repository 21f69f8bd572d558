package app.media;

import X.l_2;

import f3.s_2;

import ui.layout2.f_2;

/**
 * Snapshot of a hero source's placement in the overlay at one moment: its bounds, packed media
 * size, content scale, alignment, corner radius and a placement revision. Equality requires all
 * six fields to match, so two snapshots with identical geometry still differ when their
 * placementRevision differs. Size and corner radius go through helper functions (l_2 and F0.h_2)
 * for comparing, hashing and printing rather than plain primitive operations. placementRevision
 * has no getter and is read through its public field.
 */
public final class MediaPreviewHeroSourceSnapshot {
   public final X.h_2 boundsInOverlay;
   public final long mediaSize;
   public final f_2 contentScale;
   public final HeroAlignment alignment;
   public final float cornerRadius;
   public final long placementRevision;

   /**
    * Only the three object parameters are null-checked; cornerRadius and placementRevision are
    * stored as given.
    */
   public MediaPreviewHeroSourceSnapshot(X.h_2 boundsInOverlay, long mediaSize, f_2 contentScale, HeroAlignment alignment, float cornerRadius, long placementRevision) {
      s_2.f(boundsInOverlay, "boundsInOverlay");
      s_2.f(contentScale, "contentScale");
      s_2.f(alignment, "alignment");
      this.boundsInOverlay = boundsInOverlay;
      this.mediaSize = mediaSize;
      this.contentScale = contentScale;
      this.alignment = alignment;
      this.cornerRadius = cornerRadius;
      this.placementRevision = placementRevision;
   }

   public final X.h_2 getBoundsInOverlay() {
      return this.boundsInOverlay;
   }

   public final long getMediaSize() {
      return this.mediaSize;
   }

   public final f_2 getContentScale() {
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
         if (!s_2.b(this.boundsInOverlay, snapshot.boundsInOverlay)) {
            return false;
         } else if (!l_2.f(this.mediaSize, snapshot.mediaSize)) {
            return false;
         } else if (!s_2.b(this.contentScale, snapshot.contentScale)) {
            return false;
         } else if (!s_2.b(this.alignment, snapshot.alignment)) {
            return false;
         } else if (!F0.h_2.i(this.cornerRadius, snapshot.cornerRadius)) {
            return false;
         } else {
            // placementRevision is compared as a raw long, so any change, up or down, breaks
            // equality.
            return this.placementRevision == snapshot.placementRevision;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds all six field hashes with multiplier 31 in declaration order, the same order equals
      // checks them.
      return ((((this.boundsInOverlay.hashCode() * 31 + l_2.j(this.mediaSize)) * 31 + this.contentScale.hashCode()) * 31 + this.alignment.hashCode()) * 31 + F0.h_2.j(this.cornerRadius)) * 31 + Long.hashCode(this.placementRevision);
   }

   @Override
   public String toString() {
      String boundsInOverlay = this.boundsInOverlay.toString();
      String mediaSize = l_2.l(this.mediaSize);
      f_2 contentScale = this.contentScale;
      HeroAlignment alignment = this.alignment;
      String cornerRadius = F0.h_2.k(this.cornerRadius);
      long placementRevision = this.placementRevision;
      return "MmMediaPreviewHeroSourceSnapshot(boundsInOverlay=" + boundsInOverlay + ", mediaSize=" + mediaSize + ", contentScale=" + contentScale + ", alignment=" + alignment + ", cornerRadius=" + cornerRadius + ", placementRevision=" + placementRevision + ")";
   }

   /**
    * Ignores the trailing f3.k_2 argument and forwards the six values unchanged.
    */
   public MediaPreviewHeroSourceSnapshot(X.h_2 boundsInOverlay, long mediaSize, f_2 contentScale, HeroAlignment alignment, float cornerRadius, long placementRevision, f3.k_2 marker) {
      this(boundsInOverlay, mediaSize, contentScale, alignment, cornerRadius, placementRevision);
   }
}
