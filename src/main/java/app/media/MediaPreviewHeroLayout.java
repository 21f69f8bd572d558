package app.media;

import X.h_2;
import X.l_2;

import f3.s_2;

import ui.layout2.f_2;

/**
 * Immutable layout inputs for a hero preview: the container rect, the media size packed into a
 * long, a content scale and an alignment. The packed size is compared with l_2.f, hashed with
 * l_2.j and printed with l_2.l instead of raw long operations, so those helpers must stay
 * consistent with each other for equals and hashCode to agree.
 */
public final class MediaPreviewHeroLayout {
   public final h_2 containerBounds;
   public final long mediaSize;
   public final f_2 contentScale;
   public final HeroAlignment alignment;

   /**
    * The three object parameters are checked non-null through s_2.f; mediaSize is a primitive and
    * needs no check.
    */
   public MediaPreviewHeroLayout(h_2 containerBounds, long mediaSize, f_2 contentScale, HeroAlignment alignment) {
      s_2.f(containerBounds, "containerBounds");
      s_2.f(contentScale, "contentScale");
      s_2.f(alignment, "alignment");
      this.containerBounds = containerBounds;
      this.mediaSize = mediaSize;
      this.contentScale = contentScale;
      this.alignment = alignment;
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

   public final h_2 getContainerBounds() {
      return this.containerBounds;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaPreviewHeroLayout)) {
         return false;
      } else {
         MediaPreviewHeroLayout layout = (MediaPreviewHeroLayout)other;
         if (!s_2.b(this.containerBounds, layout.containerBounds)) {
            return false;
         } else if (!l_2.f(this.mediaSize, layout.mediaSize)) {
            return false;
         } else if (!s_2.b(this.contentScale, layout.contentScale)) {
            return false;
         } else {
            return s_2.b(this.alignment, layout.alignment);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the four field hashes with multiplier 31 in the same order equals compares them.
      return ((this.containerBounds.hashCode() * 31 + l_2.j(this.mediaSize)) * 31 + this.contentScale.hashCode()) * 31 + this.alignment.hashCode();
   }

   @Override
   public String toString() {
      String containerBounds = this.containerBounds.toString();
      String mediaSize = l_2.l(this.mediaSize);
      f_2 contentScale = this.contentScale;
      HeroAlignment alignment = this.alignment;
      return "MmMediaPreviewHeroLayout(containerBounds=" + containerBounds + ", mediaSize=" + mediaSize + ", contentScale=" + contentScale + ", alignment=" + alignment + ")";
   }

   /**
    * Ignores the extra f3.k_2 argument and forwards the four values unchanged.
    */
   public MediaPreviewHeroLayout(h_2 containerBounds, long mediaSize, f_2 contentScale, HeroAlignment alignment, f3.k_2 marker) {
      this(containerBounds, mediaSize, contentScale, alignment);
   }
}
