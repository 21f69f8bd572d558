/*
 * Holds one credit purchase as an immutable value: its reference, its status, the credits it
 * grants and, when supplied, the available credits. Equality and hashing cover all four fields, so
 * two instances with the same values are interchangeable in comparisons and as map keys.
 */
package com.drarinex.fire.pay.model;

import kotlin.jvm.internal.Intrinsics;

public final class CreditPurchase {
    public final String purchaseRef;
    public final PurchaseStatus status;
    public final long grantCredits;
    /**
     * Nullable, unlike grantCredits; equals and hashCode handle a null here, with a null
     * contributing 0 to the hash.
     */
    public final Long availableCredits;

    public CreditPurchase(String purchaseRef, PurchaseStatus status, long grantCredits, Long availableCredits) {
        Intrinsics.checkNotNullParameter(purchaseRef, "purchaseRef");
        Intrinsics.checkNotNullParameter(status, "status");
        this.purchaseRef = purchaseRef;
        this.status = status;
        this.grantCredits = grantCredits;
        this.availableCredits = availableCredits;
    }

    public final Long getAvailableCredits() {
        return this.availableCredits;
    }

    public final long getGrantCredits() {
        return this.grantCredits;
    }

    public final PurchaseStatus getStatus() {
        return this.status;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditPurchase)) {
            return false;
        }
        CreditPurchase creditPurchase = (CreditPurchase) other;
        // status is compared by reference with == and grantCredits as a primitive value; only
        // purchaseRef and availableCredits use Intrinsics.areEqual, which tolerates null.
        return Intrinsics.areEqual(this.purchaseRef, creditPurchase.purchaseRef) && this.status == creditPurchase.status && this.grantCredits == creditPurchase.grantCredits && Intrinsics.areEqual(this.availableCredits, creditPurchase.availableCredits);
    }

    public int hashCode() {
        int hashCode = ((((this.purchaseRef.hashCode() * 31) + this.status.hashCode()) * 31) + Long.hashCode(this.grantCredits)) * 31;
        Long availableCredits = this.availableCredits;
        return hashCode + (availableCredits == null ? 0 : availableCredits.hashCode());
    }

    public String toString() {
        return "CreditPurchase(purchaseRef=" + this.purchaseRef + ", status=" + this.status + ", grantCredits=" + this.grantCredits + ", availableCredits=" + this.availableCredits + ")";
    }
}
