/*
 * Builds a PurchaseState during composition from four purchase flags plus the caller's Composer
 * and changed flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;

/**
 * 购买状态工厂接口
 */
public interface PurchaseStateFactory {

    PurchaseState create(boolean isPremiumUnlocked, boolean hasSelectedProduct,
                         boolean isProductApplicable, boolean hasBillingPending, Composer composer, int changed);
}
