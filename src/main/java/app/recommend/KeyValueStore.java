/*
 * String key-value storage contract: read with a fallback default, and write.
 */
package app.recommend;

public interface KeyValueStore {
    String getString(String key, String defaultValue);

    void putString(String key, String value);
}
