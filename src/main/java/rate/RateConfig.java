package rate;

import config.RemoteConfig;

/**
 * When the rating prompt shows: after this many successful conversions. The server may set it
 * (rateShowThreshold); otherwise it is 3.
 */
public class RateConfig {

    private static final int DEFAULT_THRESHOLD = 3;

    public static int getShowThreshold() {
        int threshold = RemoteConfig.getInstance().getInt("rateShowThreshold");
        return threshold > 0 ? threshold : DEFAULT_THRESHOLD;
    }
}
