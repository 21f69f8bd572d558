package app.analytics;

/**
 * applyTo registers this in the registry through setFeedbackFlag.
 */
public interface FeatureFlag {
    boolean isEnabled();
}
