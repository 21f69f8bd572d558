package com.ifmvo.togetherad.core.listener;

/**
 * Stand-in for TogetherAd's reward-video listener (JitPack com.github.ifmvo.TogetherAd:core), whose
 * ad providers (GDT, CSJ) are closed ad SDKs that can't run here: the callbacks a reward request
 * reports, each with the provider type.
 */
public interface RewardListener {
    void onAdStartRequest(String providerType);

    void onAdLoaded(String providerType);

    void onAdFailed(String providerType, String failedMsg);

    void onAdFailedAll(String failedMsg);

    void onAdClicked(String providerType);

    void onAdShow(String providerType);

    void onAdExpose(String providerType);

    void onAdVideoCached(String providerType);

    void onAdVideoComplete(String providerType);

    void onAdRewardVerify(String providerType);

    void onAdClose(String providerType);
}
