package app.media;

import f3.s_2;

/**
 * Immutable refresh outcome compared by value over all four fields.
 */
public final class MediaLibraryIndexRefreshResult {
   public final MediaLibraryPage page;
   public final boolean hasCompletedIndex;
   public final long mediaChangeSeq;
   public final String sourceRevision;

   public MediaLibraryIndexRefreshResult(MediaLibraryPage page, boolean hasCompletedIndex, long mediaChangeSeq, String sourceRevision) {
      s_2.f(page, "page");
      s_2.f(sourceRevision, "sourceRevision");
      this.page = page;
      this.hasCompletedIndex = hasCompletedIndex;
      this.mediaChangeSeq = mediaChangeSeq;
      this.sourceRevision = sourceRevision;
   }

   // Fills in defaults for the arguments flagged in the mask.
   public MediaLibraryIndexRefreshResult(MediaLibraryPage page, boolean hasCompletedIndex, long mediaChangeSeq, String sourceRevision, int mask, f3.k_2 marker) {
      // Mask bit 4 sets mediaChangeSeq to 0 and bit 8 sets sourceRevision to ""; page and
      // hasCompletedIndex always come from the arguments, and the marker is ignored.
      this(page, hasCompletedIndex, (mask & 4) != 0 ? 0L : mediaChangeSeq, (mask & 8) != 0 ? "" : sourceRevision);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaLibraryIndexRefreshResult)) {
         return false;
      } else {
         MediaLibraryIndexRefreshResult result = (MediaLibraryIndexRefreshResult)other;
         if (!s_2.b(this.page, result.page)) {
            return false;
         } else if (this.hasCompletedIndex != result.hasCompletedIndex) {
            return false;
         } else if (this.mediaChangeSeq != result.mediaChangeSeq) {
            return false;
         } else {
            return s_2.b(this.sourceRevision, result.sourceRevision);
         }
      }
   }

   @Override
   public int hashCode() {
      // Fields are combined in the same order equals checks them, with multiplier 31, so equal
      // results hash equal.
      return ((this.page.hashCode() * 31 + Boolean.hashCode(this.hasCompletedIndex)) * 31 + Long.hashCode(this.mediaChangeSeq)) * 31 + this.sourceRevision.hashCode();
   }

   @Override
   public String toString() {
      MediaLibraryPage page = this.page;
      boolean hasCompletedIndex = this.hasCompletedIndex;
      long mediaChangeSeq = this.mediaChangeSeq;
      String sourceRevision = this.sourceRevision;
      return "MediaLibraryIndexRefreshResult(page=" + page + ", hasCompletedIndex=" + hasCompletedIndex + ", mediaChangeSeq=" + mediaChangeSeq + ", sourceRevision=" + sourceRevision + ")";
   }
}
