/*
 * Models the outcome of an action as one of two final subclasses. Success carries a message, and
 * Error carries a message, a code and an optional remote code. Both are immutable value holders
 * whose equals, hashCode and toString cover every field, so results compare by content. Parameters
 * declared non-null are checked with Kotlin's Intrinsics at construction, so a null message or
 * code fails at once rather than later.
 */
package com.drarinex.fire.pay.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActionResult {
    public ActionResult() {
    }

    /**
     * The DefaultConstructorMarker parameter is never read; it only gives subclasses a distinct
     * overload, which they reach by passing null.
     */
    public ActionResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Error extends ActionResult {
        public final String code;
        public final String message;
        public final String remoteCode;

        /**
         * Bit 2 of mask puts "common.exception" in place of code, and bit 4 puts null in place of
         * remoteCode; the given values are ignored. For example, mask 6 with any code yields code
         * "common.exception" and no remote code.
         */
        public Error(String message, String code, String remoteCode, int mask, DefaultConstructorMarker marker) {
            this(message, (mask & 2) != 0 ? "common.exception" : code, (mask & 4) != 0 ? null : remoteCode);
        }

        public Error(String message, String code) {
            this(message, code, null);
        }

        /**
         * Argument order is message then code; both are Strings, so swapping them still compiles.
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
            // remoteCode may be null, so it is compared null-safely: two nulls are equal, and a
            // null never equals a non-null value.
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

    public static final class Success extends ActionResult {
        public final String message;

        public Success(String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ((Success) other).message);
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return "Success(message=" + this.message + ")";
        }
    }
}
