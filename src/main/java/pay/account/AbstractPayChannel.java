/*
 * Shared matching logic for pay channels that read a stored account from an AccountStore.
 * Subclasses supply that value, their channel code and their key.
 */
package pay.account;

import app.analytics.AccountStore;

import com.drarinex.fire.pay.model.UserOrder;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractPayChannel implements PayChannel, AccountOwner {
    public final AccountStore accountStore;

    public abstract String getStoredAccount();

    public AbstractPayChannel(AccountStore accountStore) {
        Intrinsics.checkNotNullParameter(accountStore, "accountStore");
        this.accountStore = accountStore;
    }

    @Override
    public boolean matchesOrder(UserOrder userOrder) {
        Intrinsics.checkNotNullParameter(userOrder, "order");
        // An empty stored account never matches. Otherwise the order needs the store's user id, or
        // the order's account number or user id, to equal the stored account, or the order's
        // channel to equal this one's. An order naming a different non-empty channel is rejected.
        // Example: stored "A", order account "A" and channel "" matches, but the same order with
        // channel "APPLE" fails for WeChat.
        return getStoredAccount().length() > 0 && ((Intrinsics.areEqual(this.accountStore.getUserId(), getStoredAccount()) || matchesOrderAccount(userOrder, getStoredAccount()) || Intrinsics.areEqual(userOrder.getAccountChannel(), getChannelCode())) && (userOrder.getAccountChannel().length() == 0 || Intrinsics.areEqual(userOrder.getAccountChannel(), getChannelCode())));
    }

    @Override
    public boolean matchesAccount(String accountNo) {
        Intrinsics.checkNotNullParameter(accountNo, "accountNo");
        // An empty accountNo matches any channel whose stored account is non-empty.
        return getStoredAccount().length() > 0 && (Intrinsics.areEqual(accountNo, getStoredAccount()) || accountNo.length() == 0);
    }

    public final AccountStore getAccountStore() {
        return this.accountStore;
    }

    public final boolean matchesOrderAccount(UserOrder userOrder, String accountNo) {
        Intrinsics.checkNotNullParameter(userOrder, "<this>");
        Intrinsics.checkNotNullParameter(accountNo, "accountNo");
        return accountNo.length() > 0 && (Intrinsics.areEqual(userOrder.getAccountNo(), accountNo) || Intrinsics.areEqual(userOrder.getUserId(), accountNo));
    }
}
