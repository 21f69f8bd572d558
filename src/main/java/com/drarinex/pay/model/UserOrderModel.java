/*
 * Carries one user's order status for an app: the stored paid flag, remaining time, cdkey and
 * return code, all set by the constructor and read through getters.
 */
package com.drarinex.pay.model;

import android.text.TextUtils;

public class UserOrderModel {

    private String appId;
    private String userId;
    private boolean isPayed;
    private long timeLeft;
    private String cdkey;
    private int retCode;
    private String nickName;
    private String headimgUrl;
    private boolean release;

    public UserOrderModel(String appId, String userId, boolean isPayed, long timeLeft, String cdkey, int retCode) {
        this.appId = appId;
        this.userId = userId;
        this.isPayed = isPayed;
        this.timeLeft = timeLeft;
        this.cdkey = cdkey;
        this.retCode = retCode;
    }

    public String getCdkey() {
        return cdkey;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public boolean isRelease() {
        return release;
    }

    public int getRetCode() {
        return retCode;
    }

    public long getTimeLeft() {
        return timeLeft;
    }

    // Paid only while time remains and a cdkey is present
    public boolean isPayed() {
        // A stored flag of true with timeLeft 0, or a null or empty cdkey, still yields false.
        return isPayed && timeLeft > 0 && !TextUtils.isEmpty(cdkey);
    }
}
