package com.drarinex.m4s2mp4;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.common.storage.SharedPrefsHelper;

import log.Logger;

/**
 * The legacy app's facts about itself: its QUA string and the signed-in user's id, and what
 * follows the user's agreement to the privacy policy.
 */
public class MainApplication {

    public static String getQua() {
        try {
            PackageInfo info = BaseApplication.getAppContext().getPackageManager().getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0);
            return "M4S2MP4_" + info.versionName + "_" + info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return "M4S2MP4";
        }
    }

    public static String getUserId() {
        return SharedPrefsHelper.getInstance().getString("APP_USER_ID", "");
    }

    public static void onPrivacyAgreed() {
        Logger.log("privacy policy agreed");
    }
}
