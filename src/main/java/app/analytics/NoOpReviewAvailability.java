/*
 * Delegates both queries to ReviewAvailability.Defaults, so this one shared instance always
 * reports false and PermissionState.UNAVAILABLE.
 */
package app.analytics;

/** 无商店可用性感知的空实现。 */
public final class NoOpReviewAvailability implements ReviewAvailability {
    public static final NoOpReviewAvailability INSTANCE = new NoOpReviewAvailability();
    @Override public PermissionState getStatus() { return ReviewAvailability.Defaults.getStatus(this); }
    @Override public boolean isAvailable() { return ReviewAvailability.Defaults.isAvailable(this); }
}
