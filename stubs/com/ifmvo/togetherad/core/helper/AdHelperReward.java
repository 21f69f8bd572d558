package com.ifmvo.togetherad.core.helper;

import android.app.Activity;

import com.ifmvo.togetherad.core.listener.RewardListener;

/**
 * Stand-in for TogetherAd's reward-video helper (JitPack com.github.ifmvo.TogetherAd:core), which
 * can't run here: its providers (GDT, CSJ) are closed ad SDKs, so none is registered. A load starts,
 * finds no provider, and reports the failure for the alias and then for all providers; with
 * nothing loaded, show does nothing.
 */
public class AdHelperReward {

    public static final String NO_PROVIDER = "no ad provider registered";

    private final String alias;
    private final RewardListener listener;

    public AdHelperReward(Activity activity, String alias, RewardListener listener) {
        this.alias = alias;
        this.listener = listener;
    }

    public void load() {
        listener.onAdStartRequest(alias);
        listener.onAdFailed(alias, NO_PROVIDER);
        listener.onAdFailedAll(NO_PROVIDER);
    }

    public void show() {
    }
}
