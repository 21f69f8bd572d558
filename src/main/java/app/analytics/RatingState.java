package app.analytics;

/**
 * applyTo registers this in the registry through setLogConfig.
 */
public interface RatingState {
    boolean isEnabled();
    int getSuccessCount();
    int getDaysSinceInstall();
    String getLastPromptDate();
    String getLastAction();
    boolean isNegativeSignal();
}
