package app.analytics;

/**
 * applyTo registers this in the registry through setCrashReporter.
 */
public interface FeatureFlag {
    boolean isEnabled();
}
