package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Tracks which picker is open. null means none, which is what reset stores.
 */
public final class SettingsPicker {
   /**
    * Held in MutableState, so composables that read getSelected recompose when it changes.
    */
   public final MutableState selected$delegate = SnapshotStateKt.i(null, null, 2, null);

   public final PickerType getSelected() {
      return (PickerType)this.selected$delegate.getValue();
   }

   public final void setSelected(PickerType selected) {
      this.selected$delegate.setValue(selected);
   }

   public final void selectLanguage() {
      this.setSelected(PickerType.Language);
   }

   public final void selectTheme() {
      this.setSelected(PickerType.Theme);
   }

   public final void selectFontScale() {
      this.setSelected(PickerType.FontScale);
   }

   public final void reset() {
      this.setSelected((PickerType)null);
   }
}
