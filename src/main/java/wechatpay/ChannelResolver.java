/*
 * Maps an account channel name to an ActiveLoginMethod regardless of case, and returns null for
 * any name it does not recognize.
 */
package wechatpay;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public abstract class ChannelResolver {
    public static final ActiveLoginMethod resolve(String accountChannel) {
        Intrinsics.checkNotNullParameter(accountChannel, "accountChannel");
        // Locale.ROOT keeps the upper-casing independent of the device locale, so "wechat" becomes
        // "WECHAT" even under locales with special casing rules.
        String upperCase = accountChannel.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Each case still checks equals, so a different string that has a matching hash falls
        // through to null.
        switch (upperCase.hashCode()) {
            case -1738440922:
                if (upperCase.equals("WECHAT")) {
                    return ActiveLoginMethod.Wechat;
                }
                return null;
            case 62491450:
                if (upperCase.equals("APPLE")) {
                    return ActiveLoginMethod.Apple;
                }
                return null;
            case 2141820391:
                if (upperCase.equals("HUAWEI")) {
                    return ActiveLoginMethod.Huawei;
                }
                return null;
            default:
                return null;
        }
    }
}
