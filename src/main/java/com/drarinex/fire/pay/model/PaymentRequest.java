/*
 * Pairs the product to be paid for with a refer string in an immutable value; both are non-null,
 * and equality and hashing follow both fields.
 */
package com.drarinex.fire.pay.model;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequest {
    public final PayProduct product;
    public final String refer;

    public PaymentRequest(PayProduct product, String refer) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(refer, "refer");
        this.product = product;
        this.refer = refer;
    }

    public final PayProduct getProduct() {
        return this.product;
    }

    public final String getRefer() {
        return this.refer;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentRequest)) {
            return false;
        }
        PaymentRequest paymentRequest = (PaymentRequest) other;
        // Product equality uses PayProduct's equals and the hash uses its hashCode, so the two
        // must agree for requests to behave as map keys.
        return Intrinsics.areEqual(this.product, paymentRequest.product) && Intrinsics.areEqual(this.refer, paymentRequest.refer);
    }

    public int hashCode() {
        return (this.product.hashCode() * 31) + this.refer.hashCode();
    }

    public String toString() {
        return "PaymentRequest(product=" + this.product + ", refer=" + this.refer + ")";
    }
}
