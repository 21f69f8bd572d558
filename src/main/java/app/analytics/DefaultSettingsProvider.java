/*
 * A fallback RatingGuideConfig whose single shared instance answers every query by delegating to
 * one RatingGuideConfigData built once at class load. Repeated calls therefore return the same
 * values.
 */
package app.analytics;

public final class DefaultSettingsProvider implements RatingGuideConfig {

    public static final DefaultSettingsProvider INSTANCE = new DefaultSettingsProvider();

    /**
     * The mask 511 has its low nine bits set, one per leading argument. Under the masked-default
     * convention used by the other constructors in this package, each of those arguments takes its
     * declared default.
     */
    public final RatingGuideConfigData settings = new RatingGuideConfigData(false, 0, 0, 0, 0, 0, 0, 0, null, 511, null);

    @Override
    public int getMaxPromptCount() {
        return settings.getMaxPromptCount();
    }

    @Override
    public int getFailedOpenCooldownDays() {
        return settings.getFailedOpenCooldownDays();
    }

    @Override
    public int getNegativeSignalCooldownDays() {
        return settings.getNegativeSignalCooldownDays();
    }

    @Override
    public int getMinDaysAfterInstall() {
        return settings.getMinDaysAfterInstall();
    }

    @Override
    public ReviewMode getPreferredReviewMode() {
        return settings.getPreferredReviewMode();
    }

    @Override
    public int getCooldownDays() {
        return settings.getCooldownDays();
    }

    @Override
    public int getSuccessThreshold() {
        return settings.getSuccessThreshold();
    }

    @Override
    public int getAskLaterSuccessInterval() {
        return settings.getAskLaterSuccessInterval();
    }

    @Override
    public boolean isEnabled() {
        return settings.isEnabled();
    }
}
