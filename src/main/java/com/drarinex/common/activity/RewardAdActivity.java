/*
 * Loads a reward video ad through the ad SDK as soon as the activity is created, and plays it once
 * the SDK reports it cached. The interaction listener set in showAd tracks three flags: adShown
 * when the ad is displayed, rewardArrived when the reward callback fires, and rewardReported so
 * that a bar click after the reward is recorded once. The activity finishes itself on a load
 * error, on reward arrival and on a skip, so it serves only as the host for the ad.
 */
package com.drarinex.common.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.kongzue.dialogx.dialogs.PopTip;
import com.drarinex.m4s2mp4.R;

import java.util.HashMap;

import log.Logger;

import settings.AdSettings;

public class RewardAdActivity extends AppCompatActivity {
    private Context context;
    /**
     * Set only in onRewardVideoCached and cleared in onDestroy; showAd returns early while it is
     * null.
     */
    private TTRewardVideoAd rewardVideoAd;
    private boolean adShown = false;
    private boolean rewardArrived = false;
    /**
     * Guards onAdVideoBarClick so its event is recorded at most once per activity instance.
     */
    private boolean rewardReported = false;

    /**
     * The code id comes from AdSettings, so AdSettings decides which ad unit is loaded.
     */
    private AdSlot buildAdSlot() {
        return (new AdSlot.Builder())
                .setCodeId(AdSettings.getRewardAdCodeId())
                .setOrientation(1)
                .build();
    }

    private void loadAd() {
        TTAdManager adManager = TTAdSdk.getAdManager();
        TTAdNative adNative = adManager.createAdNative(context);
        adNative.loadRewardVideoAd(buildAdSlot(),
                new TTAdNative.RewardVideoAdListener() {
                    // A load failure closes the activity at once, since there is no ad to show.
                    @Override
                    public void onError(int errorCode, String errMsg) {
                        ((Activity) context).finish();
                    }

                    // Nothing happens here; display waits for onRewardVideoCached, which carries
                    // the ad.
                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    }

                    @Override
                    public void onRewardVideoCached() {
                    }

                    // The only load callback that stores the ad and starts playback.
                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ad) {
                        rewardVideoAd = ad;
                        showAd();
                    }
                });
    }

    private void showAd() {
        if (rewardVideoAd == null) {
            return;
        }

        // The listener is registered before showRewardVideoAd so that no display or reward
        // callback is missed.
        rewardVideoAd.setRewardAdInteractionListener(
                new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onAdShow() {
                        // Reads the mediation show info when it exists; the ad is marked shown and
                        // the event recorded whether or not it does.
                        MediationBaseManager adManager = rewardVideoAd.getMediationManager();
                        if (adManager != null) {
                            MediationAdEcpmInfo showInfo = adManager.getShowEcpm();
                            if (showInfo != null) {
                                String sdkName = showInfo.getSdkName();
                                String ecpm = showInfo.getEcpm();
                                String slotId = showInfo.getSlotId();
                            }
                        }
                        adShown = true;

                        HashMap<String, String> map = new HashMap<>();
                        map.put("ad_type", "gro_more");
                        map.put("ad_action", "exposured");
                        AdSettings.recordRewardAdEvent();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger.logWithTag("RewardAdActivity", "点击了: $providerType");
                        // Records only after the reward has arrived, and only the first time. For
                        // example, two clicks after the reward record one event, and a click
                        // before it records none.
                        if (rewardArrived && !rewardReported) {
                            rewardReported = true;
                            HashMap<String, String> map = new HashMap<>();
                            map.put("ad_type", "gro_more");
                            map.put("ad_refer", "reward_ad");
                            AdSettings.recordRewardAdEvent();
                        }
                    }

                    @Override
                    public void onRewardArrived(
                            boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        Logger.logWithTag("RewardAdActivity", "激励验证，$providerType");
                        // Set before finishing, so if onSkippedVideo follows, it does not show the
                        // no-reward tip.
                        rewardArrived = true;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("ad_type", "gro_more");
                        map.put("ad_refer", "reward_ad");
                        AdSettings.recordRewardAdEvent();

                        ((Activity) context).finish();
                    }

                    @Override
                    public void onRewardVerify(boolean isRewardValid, int rewardAmount,
                            String rewardName, int errorCode, String errorMsg) {
                        // Routes verification into onRewardArrived with isRewardValid set to true,
                        // so both callbacks share the same handling; each call records an event
                        // and finishes the activity.
                        onRewardArrived(true, 0, null);
                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger.logWithTag("RewardAdActivity", "关闭了: $providerType");
                        // The tip saying that leaving now gives no reward appears only when no
                        // reward has arrived; the activity closes either way.
                        if (!rewardArrived) {
                            PopTip.show("此时退出无奖励哦");
                        }

                        ((Activity) context).finish();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                    }
                });

        // Plays the ad with this activity as its host.
        rewardVideoAd.showRewardVideoAd(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the layout inflated below uses it.
        setTheme(R.style.a);

        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.b);

        // context must be assigned before loadAd, because the listeners cast it to Activity in
        // order to finish.
        loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the ad reference so the destroyed activity no longer holds it.
        rewardVideoAd = null;
    }
}
