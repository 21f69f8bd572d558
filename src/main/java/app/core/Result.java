/*
 * Tracks an operation as Idle, Running, Success or Failure. Idle and Running are singletons
 * matched by type, Success carries a value that may be null, and Failure carries a non-null
 * MappedError. The value states compare structurally, so two Success results with equal values are
 * equal.
 */
package app.core;

import app.errors.MappedError;
import kotlin.jvm.internal.Intrinsics;

public interface Result {

    public static final class Idle implements Result {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
        }

        /**
         * Checks type rather than identity, so any Idle instance equals INSTANCE.
         */
        public boolean equals(Object other) {
            return this == other || (other instanceof Idle);
        }

        public int hashCode() {
            return -512789074;
        }

        public String toString() {
            return "Idle";
        }
    }

    public static final class Running implements Result {
        public static final Running INSTANCE = new Running();

        public Running() {
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof Running);
        }

        public int hashCode() {
            // Fixed constant, consistent with every Running instance comparing equal.
            return 585882021;
        }

        public String toString() {
            return "Running";
        }
    }

    public static final class Success implements Result {
        /**
         * Nullable: Success(null) is a valid result that hashes to 0 and equals any other
         * Success(null).
         */
        public final Object value;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            // areEqual tolerates null on either side.
            return Intrinsics.areEqual(this.value, success.value);
        }

        public int hashCode() {
            Object obj = this.value;
            if (obj == null) {
                return 0;
            }
            return obj.hashCode();
        }

        public String toString() {
            return "Success(value=" + this.value + ")";
        }

        public Success(Object value) {
            this.value = value;
        }

        public final Object getValue() {
            return this.value;
        }
    }

    public static final class Failure implements Result {
        public final MappedError error;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) other;
            return Intrinsics.areEqual(this.error, failure.error);
        }

        public int hashCode() {
            return this.error.hashCode();
        }

        public String toString() {
            return "Failure(error=" + this.error + ")";
        }

        public Failure(MappedError error) {
            // Rejecting null here lets hashCode call error.hashCode() without a null guard.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final MappedError getError() {
            return this.error;
        }
    }
}
