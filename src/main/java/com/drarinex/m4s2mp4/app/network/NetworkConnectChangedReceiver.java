/*
 * Turns connectivity broadcasts into the Wi-Fi and mobile flags kept by NetworkStateHolder. The
 * active network decides whether Wi-Fi, mobile or neither is marked connected. Then the holder's
 * notifyStateChanged is called so that readers can pick up the new flags.
 */
package com.drarinex.m4s2mp4.app.network;

import log.Logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.drarinex.m4s2mp4.core.NetworkStateHolder;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Only this action touches the flags; any other intent delivered here goes straight to the
        // notify call at the end.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Logger.debug("CONNECTIVITY_ACTION");
            // A null result means there is no active network, which the else branch handles by
            // clearing both flags.
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                // Only the flag for the connected type is set true. The other flag is set false.
                if (info.isConnected()) {
                    // A connected network of any other type, such as Ethernet, leaves both flags
                    // as they were.
                    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                        NetworkStateHolder.getInstance().setWifiConnected(true);
                        NetworkStateHolder.getInstance().setMobileConnected(false);
                        Logger.log("NetworkConnectChangedReceiver", "当前WiFi连接可用 ");
                    } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        NetworkStateHolder.getInstance().setMobileConnected(true);
                        NetworkStateHolder.getInstance().setWifiConnected(false);
                        Logger.log("NetworkConnectChangedReceiver", "当前移动网络连接可用 ");
                    }
                } else {
                    NetworkStateHolder.getInstance().setWifiConnected(false);
                    NetworkStateHolder.getInstance().setMobileConnected(false);
                    Logger.log("NetworkConnectChangedReceiver", "当前没有网络连接，请确保你已经打开网络 1");
                }
                // Diagnostic dump of the network details, run whether or not the network is
                // connected.
                Logger.debug("info.getTypeName()" + info.getTypeName());
                Logger.debug("getSubtypeName()" + info.getSubtypeName());
                Logger.debug("getState()" + info.getState());
                Logger.debug("getDetailedState()" + info.getDetailedState().name());
                Logger.debug("getDetailedState()" + info.getExtraInfo());
                Logger.debug("getType()" + info.getType());
            } else {
                Logger.log("NetworkConnectChangedReceiver", "当前没有网络连接，请确保你已经打开网络 2");
                NetworkStateHolder.getInstance().setWifiConnected(false);
                NetworkStateHolder.getInstance().setMobileConnected(false);
            }
        }

        // Runs for every broadcast received, even when the flags did not change.
        NetworkStateHolder.getInstance().notifyStateChanged();

    }

}
