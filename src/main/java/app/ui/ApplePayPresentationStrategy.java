/*
 * Builds a PurchaseState during composition. The four flags pass through unchanged, and four texts
 * come from MmUserStrings, read with the caller's composer. All of this happens inside one
 * replaceable group, with optional tracing around the construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ApplePayPresentationStrategy implements PurchaseStateFactory {
    public static final ApplePayPresentationStrategy INSTANCE = new ApplePayPresentationStrategy();

    @Override // app.ui.PurchaseStateFactory
    public PurchaseState create(boolean enabled, boolean supportsVirtualAssets, boolean supportsFreeTier, boolean supportsTour, Composer composer, int changed) {
        composer.startReplaceableGroup(-1477464818);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1477464818, changed, -1, "com.example.app.ui.ApplePayPresentationStrategy.build (ApplePayPresentationStrategy.kt:12)");
        }
        // The string getters take the composer, so they must run between startReplaceableGroup and
        // endReplaceableGroup. Each getter is passed the same changed value, 6.
        PurchaseState purchaseState = new PurchaseState(enabled, supportsVirtualAssets, supportsFreeTier, supportsTour, MmUserStrings.INSTANCE.getPaySubscriptionDisclosure(composer, 6), MmUserStrings.INSTANCE.getPaySubscriptionManageNotice(composer, 6), MmUserStrings.INSTANCE.getPayManageSubscriptions(composer, 6), MmUserStrings.INSTANCE.getPayCustomerSupport(composer, 6));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return purchaseState;
    }
}
