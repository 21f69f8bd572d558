/*
 * The possible outcomes of a permission request: granted, not supported, permanently denied, or
 * denied with a flag for whether asking again is allowed. The three outcomes without data each
 * have one shared instance, compare equal by type alone and hash to a fixed number. Denied
 * compares and hashes by its flag.
 */
package app.analytics;

public interface PermissionResult {

    public static final class Denied implements PermissionResult {
        /**
         * The only data any outcome carries; two Denied values are equal exactly when this flag
         * matches.
         */
        public final boolean canRetry;

        public Denied(boolean z) {
            this.canRetry = z;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Denied)) {
                return false;
            }
            return this.canRetry == ((Denied) other).canRetry;
        }

        public final boolean getCanRetry() {
            return this.canRetry;
        }

        public int hashCode() {
            return Boolean.hashCode(this.canRetry);
        }

        public String toString() {
            return "Denied(canRetry=" + this.canRetry + ")";
        }
    }

    public static final class Granted implements PermissionResult {

        public static final Granted INSTANCE;

        static {
            Granted granted = new Granted();
            INSTANCE = granted;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any Granted instance equals this one, so a separately created instance still
            // matches.
            return other instanceof Granted;
        }

        public int hashCode() {
            // A fixed hash stays consistent with equals because all Granted values are equal.
            return 1680228036;
        }

        public String toString() {
            return "Granted";
        }
    }

    public static final class NotSupported implements PermissionResult {

        public static final NotSupported INSTANCE;

        static {
            NotSupported notSupported = new NotSupported();
            INSTANCE = notSupported;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality by type alone, like Granted, so any NotSupported matches.
            return other instanceof NotSupported;
        }

        public int hashCode() {
            return 478223538;
        }

        public String toString() {
            return "NotSupported";
        }
    }

    public static final class PermanentlyDenied implements PermissionResult {

        public static final PermanentlyDenied INSTANCE;

        static {
            PermanentlyDenied permanentlyDenied = new PermanentlyDenied();
            INSTANCE = permanentlyDenied;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality by type alone, so any PermanentlyDenied matches.
            return other instanceof PermanentlyDenied;
        }

        public int hashCode() {
            return 1625730815;
        }

        public String toString() {
            return "PermanentlyDenied";
        }
    }
}
