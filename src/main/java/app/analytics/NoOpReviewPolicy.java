package app.analytics;

/** 无评价策略的空实现。 */
public final class NoOpReviewPolicy implements PermissionStatus2 {
    public static final NoOpReviewPolicy INSTANCE = new NoOpReviewPolicy();
    @Override public PermissionState getState() { return PermissionStatus2.PermissionStatusDefaults.getState(this); }
    @Override public PermissionState getRequestState() { return PermissionStatus2.PermissionStatusDefaults.getRequestState(this); }
    /**
     * isGranted and isDenied are both false, so the status reads as neither granted nor denied.
     */
    @Override public boolean isGranted() { return false; }
    @Override public boolean isDenied() { return false; }
    @Override public boolean isPermanentlyDenied() { return false; }
}
