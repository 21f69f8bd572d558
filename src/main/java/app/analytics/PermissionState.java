package app.analytics;

/** Outcome of asking the store for an in-app review. */
public enum PermissionState {
    UNAVAILABLE,
    REQUESTED,
    FAILED
}
