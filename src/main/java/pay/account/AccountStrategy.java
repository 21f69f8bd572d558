/*
 * Keeps one AccountStore, three pay channels and a cached order reached through three callbacks in
 * step. It answers which channel or pay type an account or the cached order belongs to.
 * storeSessionTokens and storeCredentials write an order's tokens and account number.
 * resolveAccountType, resolvePayType and hasActiveChannel then read that state, scanning the
 * channels in WeChat, Apple, Huawei order and taking the first match. markAccountReleased and the
 * two clear methods wipe most of this state again, and the logged-in flag switches off the
 * order-based queries.
 */
package pay.account;

import app.analytics.AccountStore;
import app.analytics.ServiceRegistry;
import app.core.FileLogger;
import app.core.Platform;
import app.core.OperatorDefaults;

import com.drarinex.fire.pay.model.UserOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import wechatpay.ActiveLoginMethod;

import java.util.Iterator;
import java.util.List;

public final class AccountStrategy {
    public final ApplePayChannel applePayChannel;
    /**
     * The order fixed in the constructor matters, because an earlier channel wins when several
     * match.
     */
    public final List<AbstractPayChannel> channels;
    public final Function0 clearCachedOrder;
    /**
     * Returns the cached order or null; the next field replaces it and the field above clears it.
     */
    public final Function0 cachedOrder;
    public final DefaultAccountOwner defaultAccountOwner;
    public final HuaweiPayChannel huaweiChannel;
    public final WechatPayChannel wechatChannel;
    public final Function1 updateCachedOrder;
    public final AccountStore accountStore;

    public AccountStrategy(AccountStore accountStore, Function0 cachedOrder, Function1 updateCachedOrder, Function0 clearCachedOrder) {
        String channel;
        Intrinsics.checkNotNullParameter(accountStore, "accountStore");
        Intrinsics.checkNotNullParameter(cachedOrder, "cachedOrder");
        Intrinsics.checkNotNullParameter(updateCachedOrder, "updateCachedOrder");
        Intrinsics.checkNotNullParameter(clearCachedOrder, "clearCachedOrder");
        this.accountStore = accountStore;
        this.cachedOrder = cachedOrder;
        this.updateCachedOrder = updateCachedOrder;
        this.clearCachedOrder = clearCachedOrder;
        WechatPayChannel wechatPayChannel = new WechatPayChannel(accountStore);
        this.wechatChannel = wechatPayChannel;
        this.applePayChannel = new ApplePayChannel(accountStore);
        this.huaweiChannel = new HuaweiPayChannel(accountStore);
        Platform operator = OperatorDefaults.getOperator();
        // HAR selects HUAWEI_IAP and every other operator APPLE_IAP. Neither equals any of the
        // three channel codes, so resolveAccountType's fallback is always distinct from a
        // channel's answer.
        switch (operator) {
            case HAR:
                channel = "HUAWEI_IAP";
                break;
            default:
                channel = "APPLE_IAP";
                break;
        }
        this.defaultAccountOwner = new DefaultAccountOwner(accountStore, channel);
        this.channels = CollectionsKt.listOf(new AbstractPayChannel[]{wechatPayChannel, this.applePayChannel, this.huaweiChannel});
    }

    public final void saveOrderCredentials(UserOrder userOrder) {
        Intrinsics.checkNotNullParameter(userOrder, "order");
        // Every order goes through the WeChat owner, so its account number lands in the display
        // name and refresh token, the field WeChat matches on.
        storeCredentials(userOrder, this.wechatChannel);
    }

    public final String resolveAccountType(String accountNo) {
        String channelCode;
        Intrinsics.checkNotNullParameter(accountNo, "accountNo");
        UserOrder userOrder = (UserOrder) this.cachedOrder.invoke();
        // The cached order decides first, but only when it belongs to this account and names one
        // of the three known channels. An empty or unknown channel falls through to the channel
        // scan.
        if (userOrder != null && (Intrinsics.areEqual(userOrder.getAccountNo(), accountNo) || Intrinsics.areEqual(userOrder.getUserId(), accountNo))) {
            channelCode = userOrder.getAccountChannel();
        } else {
            channelCode = null;
        }
        if (channelCode != null && !(Intrinsics.areEqual(channelCode, "WECHAT") || Intrinsics.areEqual(channelCode, "APPLE") || Intrinsics.areEqual(channelCode, "HUAWEI"))) {
            channelCode = null;
        }
        if (channelCode != null) {
            return channelCode;
        }
        Object match = null;
        Iterator it = this.channels.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Because matchesAccount accepts an empty accountNo, an empty argument resolves to the
            // first channel that has a stored account. Example: WeChat refresh token "X" and
            // accountNo "X" give "WECHAT".
            if (((PayChannel) next).matchesAccount(accountNo)) {
                match = next;
                break;
            }
        }
        PayChannel payChannel = (PayChannel) match;
        if (payChannel != null) {
            return payChannel.getChannelCode();
        }
        return this.defaultAccountOwner.getChannel();
    }

    public final ActiveLoginMethod resolvePayType() {
        Object match;
        // The flag set by markAccountReleased means no pay type.
        if (this.accountStore.isLoggedIn()) {
            return null;
        }
        // The session key holds the session written by storeSessionTokens. An empty key means
        // nothing was stored.
        if (this.accountStore.getSessionKey().length() == 0) {
            return null;
        }
        UserOrder userOrder = (UserOrder) this.cachedOrder.invoke();
        // Only a state of exactly "NORMAL" passes; a null order fails here too.
        if (!isNormalOrder(userOrder)) {
            return null;
        }
        ActiveLoginMethod activeLoginMethod = null;
        if (userOrder == null) {
            return null;
        }
        Iterator it = this.channels.iterator();
        while (true) {
            if (it.hasNext()) {
                match = it.next();
                // The first channel whose matchesOrder accepts the order supplies the pay type,
                // and no match gives null.
                if (((PayChannel) match).matchesOrder(userOrder)) {
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        PayChannel payChannel = (PayChannel) match;
        if (payChannel != null) {
            activeLoginMethod = payChannel.getPayType();
        }
        return activeLoginMethod;
    }

    /**
     * Applies the same guards as resolvePayType and also requires a non-empty order account
     * number. Returns true when any channel accepts the order.
     */
    public final boolean hasActiveChannel() {
        Object match;
        if (this.accountStore.isLoggedIn()) {
            return false;
        }
        if (this.accountStore.getSessionKey().length() == 0) {
            return false;
        }
        UserOrder userOrder = (UserOrder) this.cachedOrder.invoke();
        if (!isNormalOrder(userOrder)) {
            return false;
        }
        if (userOrder == null) {
            return false;
        }
        if (userOrder.getAccountNo().length() == 0) {
            return false;
        }
        List<AbstractPayChannel> list = this.channels;
        boolean found = false;
        if (!(list == null || list.isEmpty())) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                if (((PayChannel) match).matchesOrder(userOrder)) {
                    break;
                }
            }
            if (match != null) {
                found = true;
            }
        }
        return found;
    }

    public final void clearForLogout() {
        // Clears all five store fields, the cached order and the crash monitor account number. The
        // logged-in flag is left unchanged.
        this.accountStore.setDisplayName("");
        // The account number written by storeCredentials is not among these fields, so it survives
        // logout.
        this.accountStore.setRefreshToken("");
        this.accountStore.setSessionKey("");
        this.accountStore.setAccountToken("");
        this.accountStore.setUserId("");
        this.clearCachedOrder.invoke();
        ServiceRegistry.INSTANCE.getCrashMonitor().launchForAccount("");
        FileLogger.INSTANCE.debug("PAY-AccountStrategy", "clearForLogout OK credentials cleared");
    }

    public final void markAccountReleased() {
        // The flag is set before clearing, so resolvePayType and hasActiveChannel stay off until
        // storeCredentials clears it.
        this.accountStore.setLoggedIn(true);
        clearReleasedAccount();
        FileLogger.INSTANCE.debug("PAY-AccountStrategy", "markAccountReleased OK");
    }

    public final void storeCredentials(UserOrder userOrder, AccountOwner accountOwner) {
        String accountNo = userOrder.getAccountNo();
        // An empty account number leaves the store, the cache and the crash monitor untouched.
        if (accountNo.length() != 0) {
            this.updateCachedOrder.invoke(userOrder);
            // The owner writes its own fields first: the WeChat owner fills the display name and
            // refresh token, and the default owner writes nothing.
            accountOwner.setAccountNo(accountNo);
            // The store's account number becomes the order's; clearing the flag here undoes
            // markAccountReleased.
            this.accountStore.setAccountNo(accountNo);
            this.accountStore.setLoggedIn(false);
            ServiceRegistry.INSTANCE.getCrashMonitor().launchForAccount(accountNo);
            logStoredCredentials(accountOwner.getKey(), accountNo);
        }
    }

    public final void storeSessionTokens(UserOrder userOrder) {
        Intrinsics.checkNotNullParameter(userOrder, "order");
        // Empty values keep the stored token and session key, so an order without them does not
        // erase earlier ones.
        if (userOrder.getTk().length() > 0) {
            // This account token is what the Apple and Huawei channels read as their stored
            // account.
            this.accountStore.setAccountToken(userOrder.getTk());
            FileLogger.INSTANCE.debug("PAY-AccountStrategy", "backend session tk stored len=" + userOrder.getTk().length());
        }
        if (userOrder.getAppAccountSession().length() > 0) {
            this.accountStore.setSessionKey(userOrder.getAppAccountSession());
            FileLogger.INSTANCE.debug("PAY-AccountStrategy", "backend session appAccountSession stored len=" + userOrder.getAppAccountSession().length());
        }
    }

    public final void clearReleasedAccount() {
        // Runs only when some field or the cached order is set. It clears the session key, refresh
        // token, display name, user id and cache but keeps the account token, so Apple and Huawei
        // keep their stored account.
        if (this.accountStore.getUserId().length() > 0 || this.accountStore.getAccountToken().length() > 0 || this.accountStore.getRefreshToken().length() > 0 || this.accountStore.getSessionKey().length() > 0 || this.cachedOrder.invoke() != null) {
            this.accountStore.setSessionKey("");
            this.accountStore.setRefreshToken("");
            this.accountStore.setDisplayName("");
            this.accountStore.setUserId("");
            this.clearCachedOrder.invoke();
            FileLogger.INSTANCE.debug("PAY-AccountStrategy", "clearReleasedAccount OK");
        }
    }

    public final void logStoredCredentials(String source, String accountNo) {
        if (accountNo.length() > 0) {
            // Logs the length of the account number, never its value.
            FileLogger.INSTANCE.debug("PAY-AccountStrategy", "credentials stored source=" + source + " accountNo len=" + accountNo.length());
        }
    }

    public final boolean isNormalOrder(UserOrder userOrder) {
        // A null order or a null state compares unequal to "NORMAL", so both give false.
        return Intrinsics.areEqual(userOrder != null ? userOrder.getAccountState() : null, "NORMAL");
    }
}
