package app.media;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.ContentScale;

/**
 * Container placement of media for the hero transition, compared by value over all four fields.
 */
public final class MediaPreviewHeroLayout {
   public final Rect containerBounds;
   public final long mediaSize;
   public final ContentScale contentScale;
   public final HeroAlignment alignment;

   public MediaPreviewHeroLayout(Rect containerBounds, long mediaSize, ContentScale contentScale, HeroAlignment alignment) {
      Intrinsics.checkNotNullParameter(containerBounds, "containerBounds");
      Intrinsics.checkNotNullParameter(contentScale, "contentScale");
      Intrinsics.checkNotNullParameter(alignment, "alignment");
      this.containerBounds = containerBounds;
      this.mediaSize = mediaSize;
      this.contentScale = contentScale;
      this.alignment = alignment;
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

   public final Rect getContainerBounds() {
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
         if (!Intrinsics.areEqual(this.containerBounds, layout.containerBounds)) {
            return false;
         } else if (!Size.f(this.mediaSize, layout.mediaSize)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentScale, layout.contentScale)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.alignment, layout.alignment);
         }
      }
   }

   @Override
   public int hashCode() {
      // Fields are combined in the same order as equals, so equal layouts hash equal.
      return ((this.containerBounds.hashCode() * 31 + Size.j(this.mediaSize)) * 31 + this.contentScale.hashCode()) * 31 + this.alignment.hashCode();
   }

   @Override
   public String toString() {
      String containerBounds = this.containerBounds.toString();
      String mediaSize = Size.l(this.mediaSize);
      ContentScale contentScale = this.contentScale;
      HeroAlignment alignment = this.alignment;
      return "MmMediaPreviewHeroLayout(containerBounds=" + containerBounds + ", mediaSize=" + mediaSize + ", contentScale=" + contentScale + ", alignment=" + alignment + ")";
   }

   /**
    * The marker argument is ignored; all values pass through unchanged.
    */
   public MediaPreviewHeroLayout(Rect containerBounds, long mediaSize, ContentScale contentScale, HeroAlignment alignment, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this(containerBounds, mediaSize, contentScale, alignment);
   }
}
