/*
 * Exposes permission state through two PermissionState getters and three boolean checks.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public interface RatingGuideDelegate {

    public abstract class PermissionStatusDefaults {
        /**
         * Ignores its argument and always reports UNAVAILABLE, as does getRequestState below.
         */
        public static PermissionState getState(RatingGuideDelegate permissionStatus) {
            return PermissionState.UNAVAILABLE;
        }

        public static PermissionState getRequestState(RatingGuideDelegate permissionStatus) {
            return PermissionState.UNAVAILABLE;
        }
    }

    @NotNull
    PermissionState getRequestState();

    @NotNull
    PermissionState getState();

    boolean isDenied();

    boolean isGranted();

    boolean isPermanentlyDenied();
}
