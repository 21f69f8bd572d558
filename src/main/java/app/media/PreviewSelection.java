/*
 * Bundles one no-argument function, selectedItems, with three one-argument functions: isSelected,
 * selectionNumber and toggle. The constructor rejects any null function and stores each one as
 * passed. Getters exist for three of them, while isSelected is reached only through its public
 * field. Nothing here invokes a function, so equality, hashing and toString depend entirely on the
 * function objects themselves.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewSelection {
   public final Function0 selectedItems;
   public final Function1 isSelected;
   public final Function1 selectionNumber;
   public final Function1 toggle;

   public PreviewSelection(Function0 selectedItems, Function1 isSelected, Function1 selectionNumber, Function1 toggle) {
      Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
      Intrinsics.checkNotNullParameter(isSelected, "isSelected");
      Intrinsics.checkNotNullParameter(selectionNumber, "selectionNumber");
      Intrinsics.checkNotNullParameter(toggle, "toggle");
      this.selectedItems = selectedItems;
      this.isSelected = isSelected;
      this.selectionNumber = selectionNumber;
      this.toggle = toggle;
   }

   public final Function0 getSelectedItems() {
      return this.selectedItems;
   }

   public final Function1 getSelectionNumber() {
      return this.selectionNumber;
   }

   public final Function1 getToggle() {
      return this.toggle;
   }

   /**
    * Compares the four function objects with their own equals in field order. Two selections built
    * from the same function instances are equal; for separately created instances the result is
    * whatever those objects' equals decides.
    */
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof PreviewSelection)) {
         return false;
      } else {
         PreviewSelection other = (PreviewSelection)obj;
         if (!Intrinsics.areEqual(this.selectedItems, other.selectedItems)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isSelected, other.isSelected)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectionNumber, other.selectionNumber)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.toggle, other.toggle);
         }
      }
   }

   /**
    * Uses each function object's hashCode, so it stays consistent with equals as long as those
    * objects keep their own equals and hashCode consistent.
    */
   public int hashCode() {
      return ((this.selectedItems.hashCode() * 31 + this.isSelected.hashCode()) * 31 + this.selectionNumber.hashCode()) * 31 + this.toggle.hashCode();
   }

   public String toString() {
      Function0 selectedItems = this.selectedItems;
      Function1 isSelected = this.isSelected;
      Function1 selectionNumber = this.selectionNumber;
      Function1 toggle = this.toggle;
      return "MmMediaPreviewSelection(selectedItems=" + selectedItems + ", isSelected=" + isSelected + ", selectionNumber=" + selectionNumber + ", toggle=" + toggle + ")";
   }
}
