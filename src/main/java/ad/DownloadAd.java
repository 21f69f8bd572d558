/*
 * Plays one reward-video ad in front of a download and then calls OnCloseListener.onAdClose at
 * most once. The constructor starts the flow: with ads off it closes at once; otherwise it loads
 * an ad for the reward code id, and show plays it only once its video is cached. A load error, a
 * video error and the ad's own close all end in close. AdSettings records an event each time the
 * ad is shown.
 */
package ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.drarinex.m4s2mp4.config.AppConstants;

import android.os.Bundle;

import settings.AdSettings;

/**
 * The ad shown before a meme download: a reward video while ads are on. The download goes on
 * once the ad closes, or at once when ads are off or no ad could be had.
 */
public class DownloadAd {

    public interface OnCloseListener {
        void onAdClose();
    }

    private final Activity activity;
    private final OnCloseListener listener;
    /**
     * Set by the first close, so later callbacks that also end the flow, such as a video error
     * followed by the close, do not call the listener again.
     */
    private boolean closed;

    public DownloadAd(Activity activity, OnCloseListener listener) {
        this.activity = activity;
        this.listener = listener;
        // With ads off the listener runs inside this constructor, before the new object reaches
        // its caller.
        if (!AppConstants.isAdEnabled()) {
            close();
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(AdSettings.getRewardAdCodeId()).setOrientation(1).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                close();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            // The ad is played only from this cached callback; the load callback and the cached
            // callback without an ad do nothing.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                show(ad);
            }
        });
    }

    private void show(TTRewardVideoAd ad) {
        if (activity.isFinishing()) {
            return;
        }
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClose() {
                close();
            }

            @Override
            public void onAdShow() {
                AdSettings.recordRewardAdEvent();
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            }

            @Override
            public void onRewardVerify(boolean isRewardValid, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                close();
            }
        });
        ad.showRewardVideoAd(activity);
    }

    private void close() {
        if (!closed) {
            closed = true;
            listener.onAdClose();
        }
    }
}
