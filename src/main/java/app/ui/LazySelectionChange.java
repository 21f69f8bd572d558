/*
 * Pairs a key with the selection state it changed to, with field-wise equality and hashing so
 * equal changes compare equal.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LazySelectionChange {
   /**
    * May be null; equals treats two null keys as equal, and hashCode maps a null key to 0.
    */
   public final Object key;
   public final boolean selected;

   public LazySelectionChange(Object key, boolean selected) {
      this.key = key;
      this.selected = selected;
   }

   public final Object getKey() {
      return this.key;
   }

   public final boolean getSelected() {
      return this.selected;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LazySelectionChange)) {
         return false;
      } else {
         LazySelectionChange change = (LazySelectionChange)other;
         if (!Intrinsics.areEqual(this.key, change.key)) {
            return false;
         } else {
            return this.selected == change.selected;
         }
      }
   }

   public int hashCode() {
      Object key = this.key;
      // For example a null key with selected=true hashes to 0*31 + 1231 = 1231.
      return (key == null ? 0 : key.hashCode()) * 31 + Boolean.hashCode(this.selected);
   }

   public String toString() {
      Object key = this.key;
      boolean selected = this.selected;
      return "MmLazySelectionChange(key=" + key + ", selected=" + selected + ")";
   }
}
