package cachefile;

import com.drarinex.common.storage.SharedPrefsHelper;
import com.drarinex.m4s2mp4.module.detail.part.view.scanfile.ScanFileAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The scanned cache pairs (video and audio stream) and those the user holds: the held list is
 * kept in the app's preferences so it survives a restart.
 */
public class CacheFileManager {

    private static final String KEY_HOLD = "APP_HOLD_FILES";
    private static final CacheFileManager INSTANCE = new CacheFileManager();

    private final Gson gson = new Gson();
    private ArrayList<ScanFileAdapter.ScanItem> holdFiles;
    private ArrayList<ScanFileAdapter.ScanItem> totalData = new ArrayList<>();

    public static CacheFileManager getInstance() {
        return INSTANCE;
    }

    public synchronized ArrayList<ScanFileAdapter.ScanItem> getHoldFiles() {
        if (holdFiles == null) {
            String json = SharedPrefsHelper.getInstance().getString(KEY_HOLD, "");
            ArrayList<ScanFileAdapter.ScanItem> saved = json.isEmpty() ? null
                    : gson.<ArrayList<ScanFileAdapter.ScanItem>>fromJson(json, new TypeToken<ArrayList<ScanFileAdapter.ScanItem>>() {}.getType());
            holdFiles = saved == null ? new ArrayList<ScanFileAdapter.ScanItem>() : saved;
        }
        return holdFiles;
    }

    public synchronized void setHoldFiles(ArrayList<ScanFileAdapter.ScanItem> items) {
        holdFiles = new ArrayList<>(items);
    }

    public ArrayList<ScanFileAdapter.ScanItem> getHoldData() {
        return getHoldFiles();
    }

    public void setHoldData(ArrayList<ScanFileAdapter.ScanItem> items) {
        setHoldFiles(items);
    }

    /** Writes the held list as it is now. */
    public synchronized void saveHoldData() {
        SharedPrefsHelper.getInstance().putString(KEY_HOLD, gson.toJson(getHoldFiles()));
    }

    /** Drops the pairs taken off the held list from what is stored. */
    public void deleteRemovedFiles() {
        saveHoldData();
    }

    public synchronized ArrayList<ScanFileAdapter.ScanItem> getTotalData() {
        return totalData;
    }

    public synchronized void setTotalData(ArrayList<ScanFileAdapter.ScanItem> items) {
        totalData = new ArrayList<>(items);
    }

    /** The scanned pairs that are not held. */
    public synchronized ArrayList<ScanFileAdapter.ScanItem> getUnHoldData() {
        ArrayList<ScanFileAdapter.ScanItem> result = new ArrayList<>();
        for (ScanFileAdapter.ScanItem item : totalData) {
            boolean held = false;
            for (ScanFileAdapter.ScanItem hold : getHoldFiles()) {
                held |= isSameItem(item, hold);
            }
            if (!held) {
                result.add(item);
            }
        }
        return result;
    }

    public boolean isSameFile(ScanFileAdapter.ScanItem a, ScanFileAdapter.ScanItem b) {
        return isSameItem(a, b);
    }

    /** Two pairs are the same when both stream files are. */
    public boolean isSameItem(ScanFileAdapter.ScanItem a, ScanFileAdapter.ScanItem b) {
        return a.videoInfo != null && b.videoInfo != null && a.audioInfo != null && b.audioInfo != null
                && String.valueOf(a.videoInfo.videoM4S).equals(String.valueOf(b.videoInfo.videoM4S))
                && String.valueOf(a.audioInfo.audioM4S).equals(String.valueOf(b.audioInfo.audioM4S));
    }
}
