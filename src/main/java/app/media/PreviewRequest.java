/*
 * Immutable value bundling a key, a list of items and a starting index, with equality, hashing and
 * a toString labeled MmMediaPreviewRequest over all three. key and items must be non-null.
 * initialIndex is never compared with items.size(), so a negative or too-large index is stored as
 * given.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PreviewRequest {
   public final String key;
   public final List items;
   public final int initialIndex;
   public static final int BATCH_SIZE = 8;

   public PreviewRequest(String key, List items, int initialIndex) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(items, "items");
      this.key = key;
      this.items = items;
      this.initialIndex = initialIndex;
   }

   public final int getInitialIndex() {
      return this.initialIndex;
   }

   public final List getItems() {
      return this.items;
   }

   public final String getKey() {
      return this.key;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof PreviewRequest)) {
         return false;
      } else {
         PreviewRequest other = (PreviewRequest)obj;
         if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.items, other.items)) {
            // items compare under List.equals, so equal contents in the same order match even when
            // the list objects are different.
            return false;
         } else {
            return this.initialIndex == other.initialIndex;
         }
      }
   }

   public int hashCode() {
      return (this.key.hashCode() * 31 + this.items.hashCode()) * 31 + Integer.hashCode(this.initialIndex);
   }

   public String toString() {
      String key = this.key;
      List items = this.items;
      int initialIndex = this.initialIndex;
      return "MmMediaPreviewRequest(key=" + key + ", items=" + items + ", initialIndex=" + initialIndex + ")";
   }

   /**
    * Only mask bit 4 is read, and it replaces initialIndex with 0. key and items are always taken
    * as passed, so bits 1 and 2 have no effect. Example: mask 4 with initialIndex 7 stores 0.
    */
   public PreviewRequest(String key, List items, int initialIndex, int mask, DefaultConstructorMarker marker) {
      this(key, items, (mask & 4) != 0 ? 0 : initialIndex);
   }
}
