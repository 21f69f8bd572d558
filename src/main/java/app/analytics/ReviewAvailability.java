/*
 * Contract for a yes/no availability check and a PermissionState. Its Defaults answer false and
 * PermissionState.UNAVAILABLE, and NoOpReviewAvailability uses them.
 */
package app.analytics;

public interface ReviewAvailability {
    boolean isAvailable();
    PermissionState getStatus();

    // <editor-fold defaultstate="collapsed" desc="DefaultImpls">
    abstract class Defaults {
        public static boolean isAvailable(ReviewAvailability $this) {
            return false;
        }

        public static PermissionState getStatus(ReviewAvailability $this) {
            return PermissionState.UNAVAILABLE;
        }
    }
    // </editor-fold>

}
