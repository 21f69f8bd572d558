/*
 * Stores the downloaded ids as a single comma-joined preference string. That string is parsed
 * again on every read. add reads the current set, inserts the new id and writes the set back, all
 * while holding the instance lock, so concurrent adds cannot overwrite each other.
 */
package repository;

import android.text.TextUtils;

import com.drarinex.common.storage.SharedPrefsHelper;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The ids of the memes the user downloaded, kept across runs.
 */
public class DownloadHistory {

    private static final String KEY = "NET_GIF_DOWNLOAD_HISTORY";
    private static final DownloadHistory INSTANCE = new DownloadHistory();

    public static DownloadHistory getInstance() {
        return INSTANCE;
    }

    public synchronized Set<String> getAll() {
        String stored = SharedPrefsHelper.getInstance().getString(KEY, "");
        Set<String> ids = new LinkedHashSet<>();
        if (!TextUtils.isEmpty(stored)) {
            // LinkedHashSet keeps ids in the order they were first stored and merges any
            // duplicates in the string.
            ids.addAll(Arrays.asList(stored.split(",")));
        }
        return ids;
    }

    public synchronized void add(String bqbId) {
        Set<String> ids = getAll();
        // The preference is written only when the id is new, so adding the same id again does
        // nothing.
        if (ids.add(bqbId)) {
            SharedPrefsHelper.getInstance().putString(KEY, TextUtils.join(",", ids));
        }
    }
}
