/*
 * Contract for string storage: read with a fallback value, or write.
 */
package app.m4s;

public interface KeyValueStore {
    public String getString(String key, String defaultValue);

    public void putString(String key, String value);
}
