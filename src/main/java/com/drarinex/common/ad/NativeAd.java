/*
 * Shows one feed ad from the ad SDK inside this view's inflated container and replaces it on a
 * timer. A Timer task calls onRefresh every refreshInterval. onRefresh moves to the UI thread and
 * reads the click, display and start-time flags that the SDK listeners set, then either keeps the
 * ad or destroys it and calls requestAd. requestAd checks its guards, loads through AdManager and
 * passes the first ad to renderAd. renderAd attaches either an express view after async rendering
 * or a view built by AdViewUtils. The host drives the timer through onPause, onResume and
 * onDestroy.
 */
package com.drarinex.common.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.drarinex.m4s2mp4.R;

import lib.common.base.util.EventReporter;
import utils.AdViewUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import log.Logger;

import adcore.AdManager;
import adcore.AdRefreshListener;

import com.drarinex.m4s2mp4.config.AppConstants;

import settings.AdSettings;

/**
 * Implements AdRefreshListener so RefreshTask can call onRefresh while holding nothing else of
 * this view.
 */
public class NativeAd extends FrameLayout implements AdRefreshListener {
    private Activity activity;
    private String logTag = "";
    private String referTag = "default";

    /**
     * The single ad currently loaded; set in onFeedAdLoad and cleared only by destroyAd, which
     * also destroys it through the SDK.
     */
    private TTFeedAd feedAd;
    /**
     * Set by the click and show callbacks of both listeners and read by onRefresh; only destroyAd
     * resets them, so once a click is recorded the ad stays until the dislike callback or
     * onDestroy runs destroyAd.
     */
    private boolean isClickedAd, isDisplayingAd;
    /**
     * Wall-clock time in ms of the last show callback; 0 after destroyAd.
     */
    private long displayStartTime;

    /**
     * Both are recreated on every startRefreshTimer, because a cancelled java.util.Timer cannot be
     * scheduled again.
     */
    private Timer refreshTimer;
    private RefreshTask refreshTask;
    // 广告刷新间隔 (毫秒)
    private long refreshInterval = 28000;
    // 最长广告显示时间 (毫秒)
    private long maxDisplayDuration = 272000;

    /**
     * Holds at most the one ad view; every attach path empties it first.
     */
    private FrameLayout adContainer;

    /**
     * Used when inflated from XML; the empty tag leaves referTag at its default value.
     */
    public NativeAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, "");
    }

    public NativeAd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, "");
    }

    public NativeAd(Context context, String referTag) {
        super(context);
        initView(context, referTag);
    }

    /**
     * Stopping first means a second call, such as onResume after the constructor already started a
     * timer, never leaves two timers running. Delay 0 makes the first onRefresh fire at once,
     * which triggers the first load.
     */
    private void startRefreshTimer() {
        stopRefreshTimer();
        refreshTimer = new Timer();
        refreshTask = new RefreshTask(this);
        refreshTimer.schedule(refreshTask, /* delay */ 0, refreshInterval);
    }

    /**
     * The three flags are reset in every case, but the SDK ad is destroyed and the container
     * emptied only when an ad is held.
     */
    private void destroyAd() {
        if(feedAd != null) {
            feedAd.destroy();
            feedAd = null;
            adContainer.removeAllViews();
        }
        isClickedAd = false;
        isDisplayingAd = false;
        displayStartTime = 0;
    }

    /**
     * Each guard only logs and returns, with no retry scheduled here; the next tick finds
     * isDisplayingAd false and tries again.
     */
    private void requestAd(){
        if(!AppConstants.isAdEnabled()){
            Logger.info(logTag, "getIsShowAd is false");
            return;
        }
        if (!TTAdSdk.isSdkReady()) {
            Logger.info(logTag, "TTAdSdk is not init!");
            return;
        }
        // Skips the request when the activity is null, finishing or destroyed, since the dislike
        // dialog and the view building in renderAd use it.
        if(activity == null || activity instanceof Activity && ((Activity) activity).isFinishing() || activity.isDestroyed()) {
            Logger.info(logTag, "activity is illage");
            return;
        }
        requestFeedAd();
    }

    private void initView(Context context, String referTag) {
        // Inflates into this view itself, so R.id.y below is found among the inflated children.
        LayoutInflater.from(context).inflate(R.layout.r, this);
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        activity = (Activity) context;
        if(!TextUtils.isEmpty(referTag)){
            this.referTag = referTag;
        }
        // Uses the argument, not the field, so views created from XML log without the default tag.
        logTag = "[AD]NativeAd | " + referTag;
        adContainer = findViewById(R.id.y);

        // renderAd passes these listeners to the SDK, so they must exist before any load
        // completes; the timer started next triggers the first load.
        initListeners();
        startRefreshTimer();
    }

    /**
     * Built once in initListeners and reused for every express ad; the SDK calls it after
     * feedAd.render().
     */
    private MediationExpressRenderListener expressRenderListener;

    private TTNativeAd.AdInteractionListener interactionListener;

    private void initListeners(){
        expressRenderListener = new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                Logger.info(logTag, "feed express click");
                // Marks the ad as clicked so onRefresh stops replacing it.
                isClickedAd = true;
                HashMap <String,String> parm = new HashMap<>();
                parm.put("ad_type","gro express");
                parm.put("ad_refer","native_ad_"+ referTag);
                EventReporter.report("ad_click",parm);
            }

            @Override
            public void onAdShow() {
                Logger.info(logTag, "feed express show");
                // Starts the clock that onRefresh compares with maxDisplayDuration.
                isDisplayingAd = true;
                displayStartTime = System.currentTimeMillis();
                HashMap<String,String> parm = new HashMap<>();
                parm.put("ad_type",  "native_ad_" + referTag);
                parm.put("ad_action","exposured");
                EventReporter.report("ad_gdt_pv",parm);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Only logged: isDisplayingAd stays false, so the next tick destroys this ad and
                // loads another.
                Logger.info(logTag, "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Logger.info(logTag, "feed express render success");
                if (feedAd != null) {
                    View adView = feedAd.getAdView();
                    // The SDK view may still have a parent from an earlier attach, and Android
                    // throws IllegalStateException when adding a view that already has one.
                    AdViewUtils.removeFromParent(adView);
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }
            }
        };

        interactionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Logger.info(logTag, "feed click");
                isClickedAd = true;
                HashMap <String,String> parm = new HashMap<>();
                // This ad_type differs from the express listener's click value, so reports can
                // tell the two render paths apart.
                parm.put("ad_type","gro inter");
                parm.put("ad_refer","native_ad_"+ referTag);
                EventReporter.report("ad_click",parm);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Logger.info(logTag, "feed creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Logger.info(logTag, "feed show");
                isDisplayingAd = true;
                displayStartTime = System.currentTimeMillis();
                HashMap <String,String> parm = new HashMap<>();
                parm.put("ad_type",  "native_ad_" + referTag);
                parm.put("ad_action","exposured");
                EventReporter.report("ad_gdt_pv",parm);
            }
        };
    }

    private void requestFeedAd() {
        // Load errors are only logged; the retry comes from the next refresh tick.
        AdManager.getInstance().loadFeedAd(new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger.info(logTag, "loadFeedAd error code:" + code + " msg:" + msg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.size() == 0) {
                    Logger.info(logTag, "onFeedAdLoad list is empty");
                    return;
                }
                // Only the first ad is used and any others are ignored; the previous ad was
                // already released because onRefresh runs destroyAd before requestAd.
                feedAd = ads.get(0);
                renderAd();
            }
        });
    }

    private void renderAd(){
        if (feedAd == null) {
            Logger.warn(logTag, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // Choosing a dislike option destroys the ad, records the close in AdSettings and reports
        // it; the timer keeps running, so later ticks still go through requestAd's guards.
        feedAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Logger.info(logTag, "setDislikeCallback 广告被关闭 ");
                Logger.info(logTag, "广告数据销毁");
                destroyAd();
                AdSettings.setAdClosed(true);
                HashMap<String,String> parm = new HashMap<>();
                parm.put("refer","ad_close");
                EventReporter.report("pay_click",parm);
            }

            @Override
            public void onCancel() {}

            @Override
            public void onShow() {}
        });

        // With no mediation manager nothing is shown; feedAd stays set but isDisplayingAd stays
        // false, so the next tick replaces it.
        MediationNativeManager mediationManager = feedAd.getMediationManager();
        if (mediationManager == null) {
            return;
        }
        // Express ads render asynchronously and are attached in onRenderSuccess; other ads get a
        // view built here at once.
        if (mediationManager.isExpress()) {
            feedAd.setExpressRenderListener(expressRenderListener);
            feedAd.render();
        }else {
            View singleView = AdViewUtils.createAdView(feedAd, activity, interactionListener);
            if(singleView != null) {
                AdViewUtils.removeFromParent(singleView);
                adContainer.removeAllViews();
                adContainer.addView(singleView);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Runs on the Timer's background thread; post moves the check and all view changes onto
        // the UI thread.
        post(new Runnable() {
            @Override
            public void run() {
                // Per tick, a clicked ad is kept, and an ad not yet shown (pending, failed or
                // dislike-closed) is dropped and reloaded. A shown ad is reloaded only after being
                // shown longer than maxDisplayDuration.
                if(isClickedAd) {
                    Logger.info(logTag, "mIsClickAd is true, return ");
                }else if(!isDisplayingAd) {
                    Logger.info(logTag, "mIsDisplayAd is false, initAD");
                    destroyAd();
                    requestAd();
                } else {
                    // Example: with the 28000 ms interval, an ad shown right at a tick is checked
                    // at 252000 ms and kept, then at 280000 ms, which is above 272000, and
                    // replaced.
                    long durationDisplay = System.currentTimeMillis() - displayStartTime;
                    if(durationDisplay > maxDisplayDuration) {
                        Logger.info(logTag, "displayAd too long, refreshAD");
                        destroyAd();
                        requestAd();
                    } else {
                        Logger.info(logTag, "no refresh ad，cur_display_duration："+durationDisplay);
                    }
                }
            }
        });
    }

    /**
     * The null checks let this run when nothing is scheduled. purge drops the cancelled task from
     * the timer queue, and cancelling the task clears its listener so a later run does not call
     * onRefresh.
     */
    public void stopRefreshTimer() {
        if(refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }

        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    /**
     * Static, so it keeps no hidden reference to the view; its only link is the listener, which
     * cancel clears.
     */
    static class RefreshTask extends TimerTask {
        AdRefreshListener listener;
        RefreshTask(AdRefreshListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean cancel() {
            listener = null;
            return super.cancel();
        }

        @Override
        public void run() {
            if(listener != null) listener.onRefresh();
        }
    }

    /**
     * The host calls these three methods, since the view registers no lifecycle observer of its
     * own; stopping the timer here keeps ticks from posting after teardown.
     */
    public void onDestroy() {
        Logger.info(logTag,"onDestory");
        destroyAd();
        stopRefreshTimer();
    }

    /**
     * Only the timer stops; the current ad stays attached.
     */
    public void onPause() {
        Logger.info(logTag,"onPause");
        stopRefreshTimer();
    }

    /**
     * The restarted timer fires at once, so an ad that was never shown is reloaded on resume,
     * while a displaying ad is kept until it passes maxDisplayDuration.
     */
    public void onResume() {
        Logger.info(logTag,"onResume");
        startRefreshTimer();
    }
}
