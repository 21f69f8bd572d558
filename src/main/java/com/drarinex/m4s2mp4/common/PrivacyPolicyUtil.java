package com.drarinex.m4s2mp4.common;

import com.drarinex.common.storage.SharedPrefsHelper;

/**
 * Whether the user has agreed to the privacy policy in the launcher's first-run dialog.
 */
public class PrivacyPolicyUtil {

    public static boolean isAccepted() {
        return SharedPrefsHelper.getInstance().getBoolean("APP_IS_SHOWED_PRIVACY_DIALOG");
    }
}
