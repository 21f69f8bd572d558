package com.ifmvo.togetherad.core.listener;

/**
 * Stand-in for TogetherAd's splash listener (JitPack com.github.ifmvo.TogetherAd:core), whose ad
 * providers (GDT, CSJ) are closed ad SDKs that can't run here: the callbacks a splash request
 * reports, each with the provider type.
 */
public interface SplashListener {
    void onAdStartRequest(String providerType);

    void onAdLoaded(String providerType);

    void onAdClicked(String providerType);

    void onAdExposure(String providerType);

    void onAdFailed(String providerType, String failedMsg);

    void onAdFailedAll(String failedMsg);

    void onAdDismissed(String providerType);
}
