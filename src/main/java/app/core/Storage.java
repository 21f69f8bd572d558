/*
 * Key-value contract that the legacy account migration reads and writes; migrateIfNeeded calls
 * apply() after its puts.
 */
package app.core;

public interface Storage {
    boolean contains(String str);

    void apply();

    boolean getBoolean(String str);

    int getInt(String str);

    String getString(String str);

    void putBoolean(String str, boolean z);

    void putInt(String str, int i);

    void putString(String str, String str2);
}
