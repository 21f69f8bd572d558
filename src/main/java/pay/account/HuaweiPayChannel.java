/*
 * Huawei pay channel with code HUAWEI and pay type Huawei. It matches on the store's account token
 * and stores account numbers in the refresh token.
 */
package pay.account;

import app.analytics.AccountStore;

import kotlin.jvm.internal.Intrinsics;

import wechatpay.ActiveLoginMethod;

public final class HuaweiPayChannel extends AbstractPayChannel {
    public final String lowerName = "huawei";
    public final ActiveLoginMethod payType = ActiveLoginMethod.Huawei;
    public final String upperName = "HUAWEI";

    public HuaweiPayChannel(AccountStore accountStore) {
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
        // The refresh token written here is not the field getStoredAccount reads. Matching follows
        // the account token set by storeSessionTokens.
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
        return getAccountStore().getAccountToken();
    }
}
