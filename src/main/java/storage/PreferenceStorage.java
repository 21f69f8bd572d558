package storage;

/** String key-value preferences, as FireConfig reads and writes them. */
public interface PreferenceStorage {
    String getString(String key, String defaultValue);

    void putString(String key, String value);
}
