/*
 * Tracks which picker is open as Compose state. The three show methods each set one picker type
 * and dismissPicker sets null, so at most one picker is active at a time.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SettingsPicker {
   /**
    * Starts as null, meaning no picker is open. Under structural equality, setting the same picker
    * again does not notify readers.
    */
   public final MutableState selected$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

   public final PickerType getActivePicker() {
      return (PickerType)this.selected$delegate.getValue();
   }

   public final void setSelected(PickerType selected) {
      this.selected$delegate.setValue(selected);
   }

   public final void showLanguagePicker() {
      this.setSelected(PickerType.Language);
   }

   public final void showThemePicker() {
      this.setSelected(PickerType.Theme);
   }

   public final void showFontScalePicker() {
      this.setSelected(PickerType.FontScale);
   }

   public final void dismissPicker() {
      this.setSelected((PickerType)null);
   }
}
