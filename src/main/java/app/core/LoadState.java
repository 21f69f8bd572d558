/*
 * Models a load as one of four states: the Idle and Loading singletons, Ready with a value that
 * may be null, or Error with a MappedError that must be non-null. Every state compares
 * structurally, so equals can match states without identity checks.
 */
package app.core;

import app.errors.MappedError;
import kotlin.jvm.internal.Intrinsics;

public interface LoadState {

    /**
     * equals accepts any Idle, not only INSTANCE, because the public constructor can create more
     * instances and they compare equal.
     */
    public static final class Idle implements LoadState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof Idle);
        }

        public int hashCode() {
            // The constant hash gives every Idle the same value, matching equals.
            return -790127295;
        }

        public String toString() {
            return "Idle";
        }
    }

    public static final class Loading implements LoadState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
        }

        public boolean equals(Object other) {
            // Same rule as Idle: any Loading instance is equal to any other.
            return this == other || (other instanceof Loading);
        }

        public int hashCode() {
            return 705884335;
        }

        public String toString() {
            return "Loading";
        }
    }

    public static final class Ready implements LoadState {
        /**
         * Nullable; hashCode maps null to 0 and equals uses areEqual, so Ready(null) equals
         * Ready(null).
         */
        public final Object value;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Ready)) {
                return false;
            }
            Ready ready = (Ready) other;
            return Intrinsics.areEqual(this.value, ready.value);
        }

        public int hashCode() {
            Object obj = this.value;
            if (obj == null) {
                return 0;
            }
            return obj.hashCode();
        }

        public String toString() {
            return "Ready(value=" + this.value + ")";
        }

        public Ready(Object value) {
            this.value = value;
        }

        public final Object getValue() {
            return this.value;
        }
    }

    public static final class Error implements LoadState {
        /**
         * Non-null is checked in the constructor, which is why hashCode can call error.hashCode()
         * without a guard.
         */
        public final MappedError error;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error error = (Error) other;
            return Intrinsics.areEqual(this.error, error.error);
        }

        public int hashCode() {
            return this.error.hashCode();
        }

        public String toString() {
            return "Error(error=" + this.error + ")";
        }

        public Error(MappedError error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final MappedError getError() {
            return this.error;
        }
    }
}
