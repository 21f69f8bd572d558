/*
 * Sealed outcome of an authorization: Cancelled, Completed carrying a non-null authorization code,
 * or Failed carrying a non-null WechatErrorCode and an optional remote code. Each variant defines
 * value equality, so results can be compared and switched over exhaustively.
 */
package wechatpay;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public sealed interface AuthResult permits AuthResult.Cancelled, AuthResult.Completed, AuthResult.Failed {

    /**
     * Singleton; equals accepts any Cancelled instance, and the fixed hash keeps all equal
     * instances hashing alike.
     */
    public final class Cancelled implements AuthResult {
        public static final Cancelled INSTANCE = new Cancelled();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Cancelled;
        }

        public int hashCode() {
            return -1612402899;
        }

        public String toString() {
            return "Cancelled";
        }
    }

    public final class Completed implements AuthResult {
        public final String authorizationCode;

        public Completed(String authorizationCode) {
            // A null code is rejected here with an exception, so getAuthorizationCode never
            // returns null.
            Intrinsics.checkNotNullParameter(authorizationCode, "authorizationCode");
            this.authorizationCode = authorizationCode;
        }

        public final String getAuthorizationCode() {
            return this.authorizationCode;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Completed)) {
                return false;
            }
            return Intrinsics.areEqual(this.authorizationCode, ((Completed) obj).authorizationCode);
        }

        public int hashCode() {
            return this.authorizationCode.hashCode();
        }

        public String toString() {
            return "Completed(authorizationCode=" + this.authorizationCode + ")";
        }
    }

    public final class Failed implements AuthResult {
        public final WechatErrorCode reason;
        public final String remoteCode;

        public Failed(WechatErrorCode reason, String remoteCode) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
            this.remoteCode = remoteCode;
        }

        public Failed(WechatErrorCode coverPredicate, String remoteCode, int mask, DefaultConstructorMarker marker) {
            // Lets callers omit remoteCode: when bit 2 of mask is set, the passed value is ignored
            // and null is stored, and the marker is unused. For example, mask 2 with remoteCode
            // "x" yields a null remoteCode.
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
            // Reasons are compared with == and remote codes null-safely, so two failures with the
            // same reason and both codes null are equal.
            return this.reason == failed.reason && Intrinsics.areEqual(this.remoteCode, failed.remoteCode);
        }

        public int hashCode() {
            // A null remoteCode adds 0, so a Failed with reason r and no code hashes to
            // r.hashCode() * 31.
            int hashCode = this.reason.hashCode() * 31;
            String code = this.remoteCode;
            return hashCode + (code == null ? 0 : code.hashCode());
        }

        public String toString() {
            return "Failed(reason=" + this.reason + ", remoteCode=" + this.remoteCode + ")";
        }
    }
}
