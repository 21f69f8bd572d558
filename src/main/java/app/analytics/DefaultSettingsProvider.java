package app.analytics;

/**
 * Every getter forwards to a field of the single settings object built below.
 */
public final class DefaultSettingsProvider implements RatingGuideConfig {

    public static final DefaultSettingsProvider INSTANCE = new DefaultSettingsProvider();

    /**
     * The mask 511 has bits 0 to 8 set, one for each of the nine arguments before it.
     */
    public final RatingGuideConfigData settings = new RatingGuideConfigData(false, 0, 0, 0, 0, 0, 0, 0, null, 511, null);

    @Override
    public int getBatchSize() {
        return settings.getMaxPromptCount();
    }

    @Override
    public int getIntervalMs() {
        return settings.getFailedOpenCooldownDays();
    }

    @Override
    public int getMaxAttempts() {
        return settings.getNegativeSignalCooldownDays();
    }

    @Override
    public int getMinLevel() {
        return settings.getMinDaysAfterInstall();
    }

    @Override
    public ReviewMode getPolicy() {
        return settings.getPreferredReviewMode();
    }

    @Override
    public int getQueueLimit() {
        return settings.getCooldownDays();
    }

    @Override
    public int getSampleRate() {
        return settings.getSuccessThreshold();
    }

    @Override
    public int getTimeoutMs() {
        return settings.getAskLaterSuccessInterval();
    }

    @Override
    public boolean isEnabled() {
        return settings.isEnabled();
    }
}
