/*
 * Records the product type that a finished payment was for, together with its purchase reference,
 * as an immutable value with content-based equality.
 */
package com.drarinex.fire.pay.model;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCompletion {
    public final ProductType productType;
    public final String purchaseRef;

    /**
     * Both arguments must be non-null, and Intrinsics throws at construction otherwise; this is
     * what lets hashCode use them without null checks.
     */
    public PaymentCompletion(ProductType productType, String purchaseRef) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(purchaseRef, "purchaseRef");
        this.productType = productType;
        this.purchaseRef = purchaseRef;
    }

    public final ProductType getProductType() {
        return this.productType;
    }

    public final String getPurchaseRef() {
        return this.purchaseRef;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentCompletion)) {
            return false;
        }
        PaymentCompletion paymentCompletion = (PaymentCompletion) other;
        // productType is compared by reference with ==, while purchaseRef is compared by string
        // content.
        return this.productType == paymentCompletion.productType && Intrinsics.areEqual(this.purchaseRef, paymentCompletion.purchaseRef);
    }

    public int hashCode() {
        return (this.productType.hashCode() * 31) + this.purchaseRef.hashCode();
    }

    public String toString() {
        return "PaymentCompletion(productType=" + this.productType + ", purchaseRef=" + this.purchaseRef + ")";
    }
}
