/*
 * Wraps the app's default SharedPreferences behind typed get and put methods on one shared
 * instance. prefs() looks the preferences up again on each call through BaseApplication's context,
 * so that context must be set before the first read or write. Every put uses apply(), which
 * changes the in-memory values at once and writes them to disk in the background.
 */
package com.drarinex.common.storage;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.drarinex.base.app.BaseApplication;

/**
 * The legacy screens' key-value store: the app's default shared preferences. Every legacy flag
 * (privacy shown, logged out, launch-ad time, success count) is written and read here.
 */
public class SharedPrefsHelper {

    private static final SharedPrefsHelper INSTANCE = new SharedPrefsHelper();

    public static SharedPrefsHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
    }

    /**
     * Unlike the other getters it takes no default: a missing key reads false.
     */
    public boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
