package app.media;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable outcome of a media library index refresh: the resulting page, whether indexing
 * completed, a media change sequence number and a source revision string. All four fields take
 * part in equals, hashCode and toString, so two results match only when every field does.
 */
public final class MediaLibraryIndexRefreshResult {
   public final MediaLibraryPage page;
   public final boolean hasCompletedIndex;
   public final long mediaChangeSeq;
   public final String sourceRevision;

   /**
    * page and sourceRevision must be non-null; mediaChangeSeq is stored without any range check.
    */
   public MediaLibraryIndexRefreshResult(MediaLibraryPage page, boolean hasCompletedIndex, long mediaChangeSeq, String sourceRevision) {
      Intrinsics.checkNotNullParameter(page, "page");
      Intrinsics.checkNotNullParameter(sourceRevision, "sourceRevision");
      this.page = page;
      this.hasCompletedIndex = hasCompletedIndex;
      this.mediaChangeSeq = mediaChangeSeq;
      this.sourceRevision = sourceRevision;
   }

   // Fills in defaults for the arguments flagged in the mask.
   public MediaLibraryIndexRefreshResult(MediaLibraryPage page, boolean hasCompletedIndex, long mediaChangeSeq, String sourceRevision, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Bit 4 marks mediaChangeSeq as omitted and substitutes 0, bit 8 marks sourceRevision and
      // substitutes an empty revision; page and hasCompletedIndex have no defaults, so bits 1 and
      // 2 change nothing. For mask 12 both defaults apply, for mask 4 only the sequence resets.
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
         if (!Intrinsics.areEqual(this.page, result.page)) {
            return false;
         } else if (this.hasCompletedIndex != result.hasCompletedIndex) {
            return false;
         } else if (this.mediaChangeSeq != result.mediaChangeSeq) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sourceRevision, result.sourceRevision);
         }
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the high and low 32 bits of the sequence number.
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
