/*
 * Holds the outcome of a subscription consent decision as three immutable values: the next
 * SubscriptionConsentState and two flags, consumed and shouldContinuePayment. Only nextState is
 * null-checked. equals, hashCode and toString all use all three fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionConsentResolution {
    public final boolean consumed;
    public final SubscriptionConsentState nextState;
    public final boolean shouldContinuePayment;

    /**
     * The argument order (state, consumed, shouldContinuePayment) differs from the field
     * declaration order. A null nextState throws before any field is set.
     */
    public SubscriptionConsentResolution(SubscriptionConsentState nextState, boolean consumed, boolean shouldContinuePayment) {
        Intrinsics.checkNotNullParameter(nextState, "nextState");
        this.nextState = nextState;
        this.consumed = consumed;
        this.shouldContinuePayment = shouldContinuePayment;
    }

    public final SubscriptionConsentState getNextState() {
        return this.nextState;
    }

    public final boolean isConsumed() {
        return this.consumed;
    }

    public final boolean shouldContinuePayment() {
        return this.shouldContinuePayment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionConsentResolution)) {
            return false;
        }
        SubscriptionConsentResolution other = (SubscriptionConsentResolution) obj;
        // Compares nextState through Intrinsics.areEqual first, then both flags by value. The &&
        // chain stops at the first mismatch.
        return Intrinsics.areEqual(this.nextState, other.nextState) && this.consumed == other.consumed && this.shouldContinuePayment == other.shouldContinuePayment;
    }

    @Override
    public int hashCode() {
        // Example: a state hashing to 0, consumed true and shouldContinuePayment false give (0 *
        // 31 + 1231) * 31 + 1237 = 38161 + 1237 = 39398.
        return (((this.nextState.hashCode() * 31) + Boolean.hashCode(this.consumed)) * 31) + Boolean.hashCode(this.shouldContinuePayment);
    }

    @Override
    public String toString() {
        SubscriptionConsentState subscriptionConsentState = this.nextState;
        boolean consumed = this.consumed;
        boolean shouldContinuePayment = this.shouldContinuePayment;
        return "MmPaySubscriptionConsentResolution(nextState=" + subscriptionConsentState + ", consumed=" + consumed + ", shouldContinuePayment=" + shouldContinuePayment + ")";
    }
}
