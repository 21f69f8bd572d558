package config;

import com.drarinex.common.storage.SharedPrefsHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's switches for the legacy app (isShowBqb, serviceTip, appVersion,
 * isServerEnableDiscoverBlblCache, appReview ...), kept as the JSON last received. A switch the
 * server has not sent reads as off, 0 or empty.
 */
public class RemoteConfig {

    private static final String KEY = "APP_REMOTE_CONFIG";
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    private JSONObject config() {
        try {
            return new JSONObject(SharedPrefsHelper.getInstance().getString(KEY, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** Keeps the config the server sent. */
    public void update(JSONObject config) {
        SharedPrefsHelper.getInstance().putString(KEY, config.toString());
    }

    public boolean getBoolean(String key) {
        return config().optBoolean(key, false);
    }

    public int getInt(String key) {
        return config().optInt(key, 0);
    }

    public String getString(String key) {
        return config().optString(key, "");
    }
}
