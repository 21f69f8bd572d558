/*
 * Shared RatingGuideDelegate whose granted, denied and permanently denied checks all return false.
 * Both state getters come from RatingGuideDelegate.PermissionStatusDefaults.
 */
package app.analytics;

/** 无评价策略的空实现。 */
public final class NoOpReviewPolicy implements RatingGuideDelegate {
    public static final NoOpReviewPolicy INSTANCE = new NoOpReviewPolicy();
    @Override public PermissionState getState() { return RatingGuideDelegate.PermissionStatusDefaults.getState(this); }
    @Override public PermissionState getRequestState() { return RatingGuideDelegate.PermissionStatusDefaults.getRequestState(this); }
    @Override public boolean isGranted() { return false; }
    @Override public boolean isDenied() { return false; }
    @Override public boolean isPermanentlyDenied() { return false; }
}
