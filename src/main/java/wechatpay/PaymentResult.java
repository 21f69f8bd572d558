/*
 * Sealed outcome of a payment: Cancelled, Completed, or Failed with a non-null WechatErrorCode and
 * an optional remote code. Unlike the authorization result, Completed here carries no data and is
 * a singleton.
 */
package wechatpay;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public sealed interface PaymentResult permits PaymentResult.Cancelled, PaymentResult.Completed, PaymentResult.Failed {

    public final class Cancelled implements PaymentResult {
        public static final Cancelled INSTANCE = new Cancelled();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Cancelled;
        }

        public int hashCode() {
            return 124438925;
        }

        public String toString() {
            return "Cancelled";
        }
    }

    public final class Completed implements PaymentResult {
        /**
         * Any Completed equals any other, so the shared INSTANCE can stand in for comparisons.
         */
        public static final Completed INSTANCE = new Completed();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Completed;
        }

        public int hashCode() {
            return -1755081081;
        }

        public String toString() {
            return "Completed";
        }
    }

    public final class Failed implements PaymentResult {
        public final WechatErrorCode reason;
        public final String remoteCode;

        public Failed(WechatErrorCode reason, String remoteCode) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
            this.remoteCode = remoteCode;
        }

        public Failed(WechatErrorCode coverPredicate, String remoteCode, int mask, DefaultConstructorMarker marker) {
            // When bit 2 of mask is set, remoteCode is dropped and null is stored; for example,
            // mask 2 gives a Failed with a null code whatever remoteCode was passed.
            this(coverPredicate, (mask & 2) != 0 ? null : remoteCode);
        }

        public final WechatErrorCode getReason() {
            return this.reason;
        }

        public final String getRemoteCode() {
            return this.remoteCode;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failed)) {
                return false;
            }
            Failed failed = (Failed) obj;
            // Equal only when the reasons match by == and the remote codes match null-safely,
            // including the case where both are null.
            return this.reason == failed.reason && Intrinsics.areEqual(this.remoteCode, failed.remoteCode);
        }

        public int hashCode() {
            // Follows the same fields as equals: the reason's hash times 31, plus the remote
            // code's hash, or plus 0 when the code is null.
            int hashCode = this.reason.hashCode() * 31;
            String code = this.remoteCode;
            return hashCode + (code == null ? 0 : code.hashCode());
        }

        public String toString() {
            return "Failed(reason=" + this.reason + ", remoteCode=" + this.remoteCode + ")";
        }
    }
}
