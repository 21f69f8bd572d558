package app.core;

/**
 * Thin facade over the shared MMKV instance. putBoolean calls commit() after writing; putString
 * does not.
 */
public final class PreferenceStore {
   public static final PreferenceStore instance = new PreferenceStore();

   public static boolean getBoolean(String key, boolean defaultValue) {
      return MmkvHolder.getMmkv().getBoolean(key, defaultValue);
   }

   public static String getString(String key, String defaultValue) {
      String value = MmkvHolder.getMmkv().getString(key, defaultValue);
      // A stored null falls back to defaultValue.
      if (value != null) {
         defaultValue = value;
      }

      return defaultValue;
   }

   public static void putBoolean(String key, boolean value) {
      MmkvHolder.getMmkv().putBoolean(key, value);
      MmkvHolder.getMmkv().commit();
   }

   public static void putString(String key, String value) {
      MmkvHolder.getMmkv().putString(key, value);
   }
}
