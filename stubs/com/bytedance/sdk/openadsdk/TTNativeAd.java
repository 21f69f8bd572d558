package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk), a closed ad SDK that Maven
 * Central does not serve. There is no ad network here: a feed ad request answers that no ad is
 * available.
 */
public interface TTNativeAd {
    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    String getTitle();

    void registerViewForInteraction(android.view.ViewGroup container, View clickView, AdInteractionListener listener);
}
