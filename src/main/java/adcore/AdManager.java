package adcore;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.drarinex.base.app.BaseApplication;

/**
 * Loads the feed ads of the legacy screens from the ad SDK, in the feed slot.
 */
public class AdManager {

    public static final String FEED_AD_CODE_ID = "feed_native";

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadFeedAd(TTAdNative.FeedAdListener listener) {
        AdSlot slot = new AdSlot.Builder().setCodeId(FEED_AD_CODE_ID).build();
        TTAdSdk.getAdManager().createAdNative(BaseApplication.getAppContext()).loadFeedAd(slot, listener);
    }
}
