package config;

import com.drarinex.base.app.BaseApplication;

/**
 * Fixed facts of the legacy app: where it is downloaded and whether the policy links show.
 */
public class AppConfig {

    public static String getDownloadUrl() {
        return "market://details?id=" + BaseApplication.getAppContext().getPackageName();
    }

    /** The policy links show unless the server hides them. */
    public static boolean shouldHidePolicy() {
        return RemoteConfig.getInstance().getBoolean("hidePolicy");
    }
}
