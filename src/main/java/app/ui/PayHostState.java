/*
 * Holds, as one value with final fields, the state shown by the payment and login sheets. It
 * covers whether each sheet is visible, the product list and its load state, the chosen plan
 * index, the available login methods, payment and login progress, the purchase mode, and three
 * capability switches. equals, hashCode and toString each cover all thirteen fields, so snapshots
 * built from the same values compare equal. Any change needs a new instance. The lists are stored
 * exactly as passed, so mutating them afterwards changes this value's equality and hash.
 */
package app.ui;

import app.core.Progress;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import app.pay.ProductsState;

import wechatpay.PaymentMode;

public final class PayHostState {

    /**
     * A constant of 8; nothing in this class checks products or selectedPlanIndex against it.
     */
    public static final int PLAN_LIMIT = 8;

    public final boolean showPaySheet;
    public final boolean showLoginSheet;
    public final boolean canOpenAccountAndPay;
    public final List<com.drarinex.fire.pay.model.PayProduct> products;
    public final ProductsState productsState;
    /**
     * Index into products; the constructor does not check its range.
     */
    public final int selectedPlanIndex;
    public final List<wechatpay.ActiveLoginMethod> authMethods;
    public final Progress paymentProgress;
    public final Progress loginProgress;
    /**
     * equals compares this by identity, unlike products, productsState, authMethods and the two
     * progress values, which go through Intrinsics.areEqual.
     */
    public final PaymentMode purchaseModel;
    public final boolean supportsRestorePurchases;
    public final boolean supportsManageSubscriptions;
    public final boolean requiresLoginBeforePayment;

    public boolean getShowPaySheet() {
        return this.showPaySheet;
    }

    public boolean getShowLoginSheet() {
        return this.showLoginSheet;
    }

    /**
     * A null products, productsState, authMethods, paymentProgress, loginProgress or purchaseModel
     * raises an exception before any field is assigned.
     */
    public PayHostState(boolean showPaySheet, boolean showLoginSheet, boolean canOpenAccountAndPay, List products, ProductsState productsState, int selectedPlanIndex, List authMethods, Progress paymentProgress, Progress loginProgress, PaymentMode purchaseModel, boolean supportsRestorePurchases, boolean supportsManageSubscriptions, boolean requiresLoginBeforePayment) {
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(productsState, "productsState");
        Intrinsics.checkNotNullParameter(authMethods, "authMethods");
        Intrinsics.checkNotNullParameter(paymentProgress, "paymentProgress");
        Intrinsics.checkNotNullParameter(loginProgress, "loginProgress");
        Intrinsics.checkNotNullParameter(purchaseModel, "purchaseModel");
        this.showPaySheet = showPaySheet;
        this.showLoginSheet = showLoginSheet;
        this.canOpenAccountAndPay = canOpenAccountAndPay;
        this.products = products;
        this.productsState = productsState;
        this.selectedPlanIndex = selectedPlanIndex;
        this.authMethods = authMethods;
        this.paymentProgress = paymentProgress;
        this.loginProgress = loginProgress;
        this.purchaseModel = purchaseModel;
        this.supportsRestorePurchases = supportsRestorePurchases;
        this.supportsManageSubscriptions = supportsManageSubscriptions;
        this.requiresLoginBeforePayment = requiresLoginBeforePayment;
    }

    public boolean getCanOpenAccountAndPay() {
        return this.canOpenAccountAndPay;
    }

    public List getProducts() {
        return this.products;
    }

    public ProductsState getProductsState() {
        return this.productsState;
    }

    public List getAuthMethods() {
        return this.authMethods;
    }

    public Progress getPaymentProgress() {
        return this.paymentProgress;
    }

    public Progress getLoginProgress() {
        return this.loginProgress;
    }

    public PaymentMode getPurchaseModel() {
        return this.purchaseModel;
    }

    public boolean getSupportsRestorePurchases() {
        return this.supportsRestorePurchases;
    }

    public boolean getSupportsManageSubscriptions() {
        return this.supportsManageSubscriptions;
    }

    public boolean getRequiresLoginBeforePayment() {
        return this.requiresLoginBeforePayment;
    }

    public int getSelectedPlanIndex() {
        return this.selectedPlanIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayHostState)) {
            return false;
        }
        PayHostState payHostState = (PayHostState) obj;
        // Compares the fields in declaration order and stops at the first mismatch.
        return this.showPaySheet == payHostState.showPaySheet && this.showLoginSheet == payHostState.showLoginSheet && this.canOpenAccountAndPay == payHostState.canOpenAccountAndPay && Intrinsics.areEqual(this.products, payHostState.products) && Intrinsics.areEqual(this.productsState, payHostState.productsState) && this.selectedPlanIndex == payHostState.selectedPlanIndex && Intrinsics.areEqual(this.authMethods, payHostState.authMethods) && Intrinsics.areEqual(this.paymentProgress, payHostState.paymentProgress) && Intrinsics.areEqual(this.loginProgress, payHostState.loginProgress) && this.purchaseModel == payHostState.purchaseModel && this.supportsRestorePurchases == payHostState.supportsRestorePurchases && this.supportsManageSubscriptions == payHostState.supportsManageSubscriptions && this.requiresLoginBeforePayment == payHostState.requiresLoginBeforePayment;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + fieldHash, starting from
        // showPaySheet's hash; Boolean.hashCode gives 1231 for true and 1237 for false. The
        // reference fields cannot be null here because the constructor rejects null.
        return (((((((((((((((((((((((Boolean.hashCode(this.showPaySheet) * 31) + Boolean.hashCode(this.showLoginSheet)) * 31) + Boolean.hashCode(this.canOpenAccountAndPay)) * 31) + this.products.hashCode()) * 31) + this.productsState.hashCode()) * 31) + Integer.hashCode(this.selectedPlanIndex)) * 31) + this.authMethods.hashCode()) * 31) + this.paymentProgress.hashCode()) * 31) + this.loginProgress.hashCode()) * 31) + this.purchaseModel.hashCode()) * 31) + Boolean.hashCode(this.supportsRestorePurchases)) * 31) + Boolean.hashCode(this.supportsManageSubscriptions)) * 31) + Boolean.hashCode(this.requiresLoginBeforePayment);
    }

    @Override
    public String toString() {
        boolean showPaySheet = this.showPaySheet;
        boolean showLoginSheet = this.showLoginSheet;
        boolean canOpenAccountAndPay = this.canOpenAccountAndPay;
        List products = this.products;
        ProductsState productsState = this.productsState;
        int selectedPlanIndex = this.selectedPlanIndex;
        List authMethods = this.authMethods;
        Progress paymentProgress = this.paymentProgress;
        Progress loginProgress = this.loginProgress;
        // Labels the output MmUserPayHostState rather than the class name, so logs show that
        // label.
        return "MmUserPayHostState(showPaySheet=" + showPaySheet + ", showLoginSheet=" + showLoginSheet + ", canOpenAccountAndPay=" + canOpenAccountAndPay + ", products=" + products + ", productsState=" + productsState + ", selectedPlanIndex=" + selectedPlanIndex + ", authMethods=" + authMethods + ", paymentProgress=" + paymentProgress + ", loginProgress=" + loginProgress + ", purchaseModel=" + this.purchaseModel + ", supportsRestorePurchases=" + this.supportsRestorePurchases + ", supportsManageSubscriptions=" + this.supportsManageSubscriptions + ", requiresLoginBeforePayment=" + this.requiresLoginBeforePayment + ")";
    }
}
