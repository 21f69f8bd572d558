/*
 * Adapts PreferenceStore to the PreferenceStorage interface by forwarding string reads and writes
 * unchanged, so both sides see the same stored values.
 */
package app.core;

import storage.PreferenceStorage;

public final class PreferenceBridge implements PreferenceStorage {
   public static final PreferenceBridge instance = new PreferenceBridge();

   @Override
   public String getString(String key, String defaultValue) {
      return PreferenceStore.instance.getString(key, defaultValue);
   }

   @Override
   public void putString(String key, String value) {
      PreferenceStore.instance.putString(key, value);
   }
}
