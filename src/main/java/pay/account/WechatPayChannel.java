/*
 * WeChat pay channel with code WECHAT and pay type Wechat. Unlike Apple and Huawei, it reads and
 * writes the same field, the refresh token.
 */
package pay.account;

import app.analytics.AccountStore;

import kotlin.jvm.internal.Intrinsics;

import wechatpay.ActiveLoginMethod;

public final class WechatPayChannel extends AbstractPayChannel {
    public final String lowerName = "wechat";
    public final ActiveLoginMethod payType = ActiveLoginMethod.Wechat;
    public final String upperName = "WECHAT";

    public WechatPayChannel(AccountStore accountStore) {
        super(accountStore);
        Intrinsics.checkNotNullParameter(accountStore, "accountStore");
    }

    @Override
    public String getKey() {
        return this.lowerName;
    }

    @Override
    public void setAccountNo(String accountNo) {
        Intrinsics.checkNotNullParameter(accountNo, "accountNo");
        // Both the display name and the refresh token receive the account number. After
        // storeCredentials the stored account therefore equals the order's account number, and
        // matchesOrder accepts that order unless it names a different channel.
        getAccountStore().setDisplayName(accountNo);
        getAccountStore().setRefreshToken(accountNo);
    }

    @Override
    public String getChannelCode() {
        return this.upperName;
    }

    @Override
    public ActiveLoginMethod getPayType() {
        return this.payType;
    }

    @Override
    public String getStoredAccount() {
        return getAccountStore().getRefreshToken();
    }
}
