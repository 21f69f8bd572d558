package com.drarinex.m4s2mp4.core;

import org.greenrobot.eventbus.EventBus;

/**
 * Whether Wi-Fi or mobile data is connected, as the connectivity receiver last saw it. Changes
 * are posted on EventBus as this holder.
 */
public class NetworkStateHolder {

    private static final NetworkStateHolder INSTANCE = new NetworkStateHolder();

    private volatile boolean wifiConnected;
    private volatile boolean mobileConnected;

    public static NetworkStateHolder getInstance() {
        return INSTANCE;
    }

    public boolean isWifiConnected() {
        return wifiConnected;
    }

    public void setWifiConnected(boolean connected) {
        this.wifiConnected = connected;
    }

    public boolean isMobileConnected() {
        return mobileConnected;
    }

    public void setMobileConnected(boolean connected) {
        this.mobileConnected = connected;
    }

    public void notifyStateChanged() {
        EventBus.getDefault().post(this);
    }
}
