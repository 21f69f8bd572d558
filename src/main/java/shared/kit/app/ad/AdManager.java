package shared.kit.app.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.ifmvo.togetherad.core.helper.AdHelperSplash;
import com.ifmvo.togetherad.core.listener.SplashListener;

/**
 * The app's ad entry points over TogetherAd.
 */
public class AdManager {

    public static final String ALIAS_SPLASH = "splash";

    /** The launch splash ad, rendered into the container it is handed. */
    public static class SplashAd {
        private static final SplashAd INSTANCE = new SplashAd();

        public static SplashAd getInstance() {
            return INSTANCE;
        }

        public void load(Activity activity, ViewGroup container, SplashListener listener) {
            AdHelperSplash.show(activity, ALIAS_SPLASH, container, listener);
        }
    }
}
