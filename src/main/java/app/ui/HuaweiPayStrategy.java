/*
 * Singleton PurchaseStateFactory that builds a PurchaseState from the four purchase flags plus
 * four strings read from MmUserStrings in the current composition: a subscription disclosure, a
 * manage notice, a manage-subscriptions label and a customer-support label.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class HuaweiPayStrategy implements PurchaseStateFactory {

    public static final HuaweiPayStrategy INSTANCE = new HuaweiPayStrategy();

    @Override
    public PurchaseState create(
            boolean hasSubscriptions,
            boolean hasLifetime,
            boolean isPurchasing,
            boolean isManagingSubscription,
            Composer composer,
            int i
    ) {
        // The replaceable group keeps the four string lookups at a fixed slot position, and it is
        // ended just before the return.
        composer.startReplaceableGroup(-701625522);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -701625522,
                    i,
                    -1,
                    "com.drarinex.fire.ui.HuaweiPayPresentationStrategy.build " +
                            "(HuaweiPayPresentationStrategy.kt:12)"
            );
        }

        PurchaseState purchaseState = new PurchaseState(
                hasSubscriptions,
                hasLifetime,
                isPurchasing,
                isManagingSubscription,
                MmUserStrings.INSTANCE.getPayHuaweiSubscriptionDisclosure(composer, 6),
                MmUserStrings.INSTANCE.getPayHuaweiSubscriptionManageNotice(composer, 6),
                MmUserStrings.INSTANCE.getPayManageSubscriptions(composer, 6),
                MmUserStrings.INSTANCE.getPayCustomerSupport(composer, 6)
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return purchaseState;
    }
}
