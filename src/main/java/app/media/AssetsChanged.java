/*
 * Immutable record of one change batch: three id lists for added, updated and deleted entries plus
 * a long lastSeq, with equals, hashCode and toString built from all four fields. The main
 * constructor rejects null lists through Intrinsics.checkNotNullParameter and stores the
 * references it is given, so later changes to a passed list show through here. The mask
 * constructor lets a caller leave lists out and have empty ones filled in before it delegates to
 * the main constructor.
 */
package app.media;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AssetsChanged {
   public final List addedIds;
   public final List updatedIds;
   public final List deletedIds;
   public final long lastSeq;

   public AssetsChanged(List addedIds, List updatedIds, List deletedIds, long lastSeq) {
      Intrinsics.checkNotNullParameter(addedIds, "addedIds");
      Intrinsics.checkNotNullParameter(updatedIds, "updatedIds");
      Intrinsics.checkNotNullParameter(deletedIds, "deletedIds");
      this.addedIds = addedIds;
      this.updatedIds = updatedIds;
      this.deletedIds = deletedIds;
      this.lastSeq = lastSeq;
   }

   /**
    * Equal only when all three lists are equal under List.equals, which compares element by
    * element and in order, and lastSeq matches; the same added ids in another order make two
    * batches unequal.
    */
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof AssetsChanged)) {
         return false;
      } else {
         AssetsChanged other = (AssetsChanged)obj;
         if (!Intrinsics.areEqual(this.addedIds, other.addedIds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedIds, other.updatedIds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deletedIds, other.deletedIds)) {
            return false;
         } else {
            return this.lastSeq == other.lastSeq;
         }
      }
   }

   public int hashCode() {
      // Folds the field hashes in field order with multiplier 31, consistent with equals; for
      // example three empty lists (hash 1 each) and lastSeq 0 give ((1*31+1)*31+1)*31+0 = 30783.
      return ((this.addedIds.hashCode() * 31 + this.updatedIds.hashCode()) * 31 + this.deletedIds.hashCode()) * 31 + Long.hashCode(this.lastSeq);
   }

   public String toString() {
      List addedIds = this.addedIds;
      List updatedIds = this.updatedIds;
      List deletedIds = this.deletedIds;
      long lastSeq = this.lastSeq;
      return "AssetsChanged(addedIds=" + addedIds + ", updatedIds=" + updatedIds + ", deletedIds=" + deletedIds + ", lastSeq=" + lastSeq + ")";
   }

   public AssetsChanged(List addedIds, List updatedIds, List deletedIds, long lastSeq, int mask, DefaultConstructorMarker marker) {
      // Mask bits 1, 2 and 4 replace the added, updated and deleted lists with CollectionsKt.emptyList(). lastSeq
      // has no mask bit, so it is always taken as passed.
      this((mask & 1) != 0 ? CollectionsKt.emptyList() : addedIds, (mask & 2) != 0 ? CollectionsKt.emptyList() : updatedIds, (mask & 4) != 0 ? CollectionsKt.emptyList() : deletedIds, lastSeq);
   }
}
