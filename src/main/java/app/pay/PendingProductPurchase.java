/*
 * Bundles a payment completion, a product and a refer string into one immutable value that
 * compares by all three. The constructor rejects a null for any of them, so equals, hashCode and
 * toString can use the fields without null checks.
 */
package app.pay;

import com.drarinex.fire.pay.model.PayProduct;
import com.drarinex.fire.pay.model.PaymentCompletion;

import kotlin.jvm.internal.Intrinsics;

public final class PendingProductPurchase {
    public final PaymentCompletion completion;
    public final PayProduct product;
    public final String refer;

    /**
     * The Kotlin Intrinsics checks throw a NullPointerException naming the parameter, before any
     * field is assigned.
     */
    public PendingProductPurchase(PaymentCompletion completion, PayProduct product, String refer) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(refer, "refer");
        this.completion = completion;
        this.product = product;
        this.refer = refer;
    }

    public final PaymentCompletion getCompletion() {
        return this.completion;
    }

    public final PayProduct getProduct() {
        return this.product;
    }

    public final String getRefer() {
        return this.refer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingProductPurchase)) {
            return false;
        }
        PendingProductPurchase pendingProductPurchase = (PendingProductPurchase) other;
        // All three fields must match. Intrinsics.areEqual is a null-tolerant equals, though the
        // constructor guarantees that no field is null.
        return Intrinsics.areEqual(this.completion, pendingProductPurchase.completion) && Intrinsics.areEqual(this.product, pendingProductPurchase.product) && Intrinsics.areEqual(this.refer, pendingProductPurchase.refer);
    }

    @Override
    public int hashCode() {
        // Computed as (h(completion)*31 + h(product))*31 + h(refer), with int overflow wrapping.
        // It reads the same three fields as equals, so equal purchases hash alike.
        return (((this.completion.hashCode() * 31) + this.product.hashCode()) * 31) + this.refer.hashCode();
    }

    @Override
    public String toString() {
        PaymentCompletion completion = this.completion;
        PayProduct product = this.product;
        String refer = this.refer;
        return "PendingProductPurchase(completion=" + completion + ", product=" + product + ", refer=" + refer + ")";
    }
}
