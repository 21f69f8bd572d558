package app.analytics;

import org.jetbrains.annotations.NotNull;

public interface PermissionStatus2 {

    /**
     * Both helpers report UNAVAILABLE regardless of the instance passed in. The argument is never
     * read.
     */
    public abstract class PermissionStatusDefaults {
        public static PermissionState getState(PermissionStatus2 permissionStatus) {
            return PermissionState.UNAVAILABLE;
        }

        public static PermissionState getRequestState(PermissionStatus2 permissionStatus) {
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
