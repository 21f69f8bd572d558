/*
 * Represents how a payment flow ended: Cancelled with no data, Error with a code, a message and an
 * optional remote code, or PaymentCompleted wrapping a PaymentCompletion. Each subclass is
 * immutable and compares by content, so a repeated state can be told from a new one by equals.
 * Cancelled exposes a shared INSTANCE, but its public constructor still allows more instances, and
 * those all compare equal.
 */
package com.drarinex.fire.pay.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentFlowState {
    public PaymentFlowState() {
    }

    /**
     * The marker parameter is unused; subclasses reach this overload by passing null.
     */
    public PaymentFlowState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Cancelled extends PaymentFlowState {
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Cancelled;
        }

        /**
         * Every Cancelled equals every other, so a single fixed hash keeps hashCode consistent
         * with equals.
         */
        public int hashCode() {
            return 85189324;
        }

        public String toString() {
            return "Cancelled";
        }
    }

    public static final class Error extends PaymentFlowState {
        public final String code;
        public final String message;
        public final String remoteCode;

        /**
         * Only bit 4 of mask is read, and it replaces remoteCode with null. Unlike the other Error
         * types, code has no default here and is always taken as given.
         */
        public Error(String code, String message, String remoteCode, int mask, DefaultConstructorMarker marker) {
            this(code, message, (mask & 4) != 0 ? null : remoteCode);
        }

        public Error(String code, String message) {
            this(code, message, null);
        }

        /**
         * Argument order is code then message, the reverse of ActionResult.Error and
         * PurchaseResult.Error; both are Strings, so a swapped call still compiles.
         */
        public Error(String code, String message, String remoteCode) {
            super(null);
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(message, "message");
            this.code = code;
            this.message = message;
            this.remoteCode = remoteCode;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error error = (Error) other;
            if (!Intrinsics.areEqual(this.code, error.code) || !Intrinsics.areEqual(this.message, error.message)) {
                return false;
            }
            // remoteCode is compared null-safely: two nulls count as equal, and a single null does
            // not.
            String remoteCode = this.remoteCode;
            String otherRemoteCode = error.remoteCode;
            if (remoteCode != null) {
                return remoteCode.equals(otherRemoteCode);
            }
            if (otherRemoteCode == null) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int hashCode = ((this.code.hashCode() * 31) + this.message.hashCode()) * 31;
            String remoteCode = this.remoteCode;
            return hashCode + (remoteCode == null ? 0 : remoteCode.hashCode());
        }

        public String toString() {
            return "Error(code=" + this.code + ", message=" + this.message + ", remoteCode=" + this.remoteCode + ")";
        }
    }

    public static final class PaymentCompleted extends PaymentFlowState {
        public final PaymentCompletion completion;

        /**
         * completion must be non-null, and equality and hashing delegate to PaymentCompletion's
         * own equals and hashCode.
         */
        public PaymentCompleted(PaymentCompletion completion) {
            super(null);
            Intrinsics.checkNotNullParameter(completion, "completion");
            this.completion = completion;
        }

        public final PaymentCompletion getCompletion() {
            return this.completion;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentCompleted)) {
                return false;
            }
            return Intrinsics.areEqual(this.completion, ((PaymentCompleted) other).completion);
        }

        public int hashCode() {
            return this.completion.hashCode();
        }

        public String toString() {
            return "PaymentCompleted(completion=" + this.completion + ")";
        }
    }
}
