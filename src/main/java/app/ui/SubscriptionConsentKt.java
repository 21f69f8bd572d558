/*
 * Helpers for the subscription consent step. They include predicates on the payment mode and
 * platform, a check that explicit confirmation is both required and given, and reporting of the
 * user's decision. reportDecision writes a debug log line and then sends the event built by
 * buildDecisionEvent to analytics.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import app.analytics.AnalyticsCategory;
import app.analytics.AnalyticsEvent2;
import app.analytics.AnalyticsSeverity;
import app.analytics.ServiceRegistry;

import app.core.FileLogger;
import app.core.Platform;

import kotlin.jvm.internal.Intrinsics;

import wechatpay.PaymentMode;

public abstract class SubscriptionConsentKt {

    public static final void reportDecision(ConsentDecision decision) {
        Intrinsics.checkNotNullParameter(decision, "decision");
        FileLogger.INSTANCE.debug("UserPay", "subscription consent decision=" + decision.getDecision() + " store=huawei");
        ServiceRegistry.INSTANCE.getAnalytics().track(buildDecisionEvent(decision));
    }

    public static final boolean isConsentAllowed(PresentationPolicy policy, boolean consented) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        // Returns false whenever the policy does not require explicit confirmation, even if
        // consented is true.
        return policy.getRequiresExplicitSubscriptionConfirmation() && consented;
    }

    public static final boolean isHuaweiAutoRenewal(PaymentMode purchaseModel, Platform platform) {
        Intrinsics.checkNotNullParameter(purchaseModel, "purchaseModel");
        Intrinsics.checkNotNullParameter(platform, "platform");
        // Both conditions must hold; an auto-renewable subscription on any other platform gives
        // false.
        return purchaseModel == PaymentMode.AUTO_RENEWABLE_SUBSCRIPTION && platform == Platform.HAR;
    }

    public static final boolean isAutoRenewableSubscription(PaymentMode purchaseModel) {
        Intrinsics.checkNotNullParameter(purchaseModel, "purchaseModel");
        return purchaseModel == PaymentMode.AUTO_RENEWABLE_SUBSCRIPTION;
    }

    public static final AnalyticsEvent2 buildDecisionEvent(ConsentDecision decision) {
        Intrinsics.checkNotNullParameter(decision, "decision");
        // The decision string is placed both in a positional slot and in the attribute map, next
        // to the same fixed store tag that the log line uses.
        return new AnalyticsEvent2(AnalyticsCategory.CLICK, "subscription_consent_decision", "pay", "subscription_confirmation", "pay", decision.getDecision(), null, null, null, null, AnalyticsSeverity.NORMAL, MapsKt.mapOf(TuplesKt.to("decision", decision.getDecision()), TuplesKt.to("store", "huawei")), 960, null);
    }
}
