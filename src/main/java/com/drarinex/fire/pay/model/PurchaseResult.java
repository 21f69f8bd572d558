/*
 * Models the outcome of a purchase attempt. It is Success carrying a UserOrder, the Cancelled
 * singleton, or Error with a message, a code and an optional remote code. All three are immutable
 * and compare by content, so callers branch on the subclass and read its fields. Non-null fields
 * are checked on construction with Kotlin's Intrinsics, which throws on a null argument.
 */
package com.drarinex.fire.pay.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PurchaseResult {
    public PurchaseResult() {
    }

    /**
     * Unused marker parameter; subclasses select this overload by passing null.
     */
    public PurchaseResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Success extends PurchaseResult {
        public final UserOrder userOrder;

        public Success(UserOrder userOrder) {
            super(null);
            // A Success always carries an order, since a null userOrder fails here.
            Intrinsics.checkNotNullParameter(userOrder, "userOrder");
            this.userOrder = userOrder;
        }

        public final UserOrder getUserOrder() {
            return this.userOrder;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            return Intrinsics.areEqual(this.userOrder, ((Success) other).userOrder);
        }

        public int hashCode() {
            return this.userOrder.hashCode();
        }

        public String toString() {
            return "Success(userOrder=" + this.userOrder + ")";
        }
    }

    public static final class Cancelled extends PurchaseResult {
        /**
         * Shared instance for the case with no data; instances made through the public constructor
         * still compare equal to it.
         */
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

        public int hashCode() {
            // A fixed hash is consistent with equals because all Cancelled instances are equal.
            return -1450127326;
        }

        public String toString() {
            return "Cancelled";
        }
    }

    public static final class Error extends PurchaseResult {
        public final String code;
        public final String message;
        public final String remoteCode;

        public Error(String message, String code, String remoteCode, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask replaces code with "auth.failed", and bit 4 replaces remoteCode with
            // null. For example, mask 2 with any code gives code "auth.failed" and keeps the given
            // remoteCode.
            this(message, (mask & 2) != 0 ? "auth.failed" : code, (mask & 4) != 0 ? null : remoteCode);
        }

        public Error(String message, String code) {
            this(message, code, null);
        }

        /**
         * Argument order is message then code, the same as ActionResult.Error and the reverse of
         * PaymentFlowState.Error.
         */
        public Error(String message, String code, String remoteCode) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(code, "code");
            this.message = message;
            this.code = code;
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
            if (!Intrinsics.areEqual(this.message, error.message) || !Intrinsics.areEqual(this.code, error.code)) {
                return false;
            }
            // Null-safe remoteCode comparison: the values are equal when both are null or when the
            // non-null values match.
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
            int hashCode = ((this.message.hashCode() * 31) + this.code.hashCode()) * 31;
            String remoteCode = this.remoteCode;
            return hashCode + (remoteCode == null ? 0 : remoteCode.hashCode());
        }

        public String toString() {
            return "Error(message=" + this.message + ", code=" + this.code + ", remoteCode=" + this.remoteCode + ")";
        }
    }
}
