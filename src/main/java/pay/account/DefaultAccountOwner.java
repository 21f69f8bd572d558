/*
 * Fallback owner that only carries a channel name. It accepts account numbers without storing them
 * and derives its key from the channel.
 */
package pay.account;

import app.analytics.AccountStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class DefaultAccountOwner implements AccountOwner {
    public final AccountStore accountStore;
    public final String channel;

    public DefaultAccountOwner(AccountStore accountStore, String channel) {
        Intrinsics.checkNotNullParameter(accountStore, "accountStore");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.accountStore = accountStore;
        this.channel = channel;
    }

    public final String getChannel() {
        return this.channel;
    }

    @Override
    public void setAccountNo(String accountNo) {
        // The parameter is only null-checked; nothing is written.
        Intrinsics.checkNotNullParameter(accountNo, "accountNo");
    }

    @Override
    public String getKey() {
        // Locale.ROOT keeps the lowercasing independent of the device language, so "APPLE_IAP"
        // gives the key "apple_iap_owner".
        String lowerCase = this.channel.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase + "_owner";
    }
}
