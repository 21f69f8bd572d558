package com.ifmvo.togetherad.core.helper;

import android.app.Activity;
import android.view.ViewGroup;

import com.ifmvo.togetherad.core.listener.SplashListener;

/**
 * Stand-in for TogetherAd's splash helper (JitPack com.github.ifmvo.TogetherAd:core), which can't
 * run here: its providers (GDT, CSJ) are closed ad SDKs, so none is registered. A request starts,
 * finds no provider, and reports the failure for the alias and then for all providers.
 */
public class AdHelperSplash {

    public static final String NO_PROVIDER = "no ad provider registered";

    public static void show(Activity activity, String alias, ViewGroup container, SplashListener listener) {
        if (listener == null) {
            return;
        }
        listener.onAdStartRequest(alias);
        listener.onAdFailed(alias, NO_PROVIDER);
        listener.onAdFailedAll(NO_PROVIDER);
    }
}
