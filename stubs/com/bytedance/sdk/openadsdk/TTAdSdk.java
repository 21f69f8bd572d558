package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk), a closed ad SDK that Maven
 * Central does not serve. There is no ad network here: the stand-in serves a local ad with no
 * content, which shows and completes at once.
 */
public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    /** The stand-in needs no start-up, so it is always ready. */
    public static boolean isSdkReady() {
        return true;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
