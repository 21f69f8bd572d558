/*
 * Immutable value implementation of RatingGuideConfig that holds the nine rating-guide settings as
 * final fields, which the getters return unchanged. The mask constructor fills selected arguments
 * with defaults before delegating. equals and hashCode cover every field, so configs compare by
 * value.
 */
package app.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RatingGuideConfigData implements RatingGuideConfig {

    public final boolean enabled;

    public final int successThreshold;

    public final int minDaysAfterInstall;

    public final int cooldownDays;

    public final int askLaterSuccessInterval;

    public final int failedOpenCooldownDays;

    public final int negativeSignalCooldownDays;

    public final int maxPromptCount;

    public final ReviewMode preferredReviewMode;

    public RatingGuideConfigData(boolean enabled, int successThreshold, int minDaysAfterInstall, int cooldownDays, int askLaterSuccessInterval, int failedOpenCooldownDays, int negativeSignalCooldownDays, int maxPromptCount, ReviewMode preferredReviewMode) {
        // Throws before any field is set if preferredReviewMode is null; the int settings are
        // stored as given, without range checks, including negative values.
        Intrinsics.checkNotNullParameter(preferredReviewMode, "preferredReviewMode");
        this.enabled = enabled;
        this.successThreshold = successThreshold;
        this.minDaysAfterInstall = minDaysAfterInstall;
        this.cooldownDays = cooldownDays;
        this.askLaterSuccessInterval = askLaterSuccessInterval;
        this.failedOpenCooldownDays = failedOpenCooldownDays;
        this.negativeSignalCooldownDays = negativeSignalCooldownDays;
        this.maxPromptCount = maxPromptCount;
        this.preferredReviewMode = preferredReviewMode;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getSuccessThreshold() {
        return this.successThreshold;
    }

    public int getMinDaysAfterInstall() {
        return this.minDaysAfterInstall;
    }

    public int getCooldownDays() {
        return this.cooldownDays;
    }

    public int getAskLaterSuccessInterval() {
        return this.askLaterSuccessInterval;
    }

    public int getFailedOpenCooldownDays() {
        return this.failedOpenCooldownDays;
    }

    public int getNegativeSignalCooldownDays() {
        return this.negativeSignalCooldownDays;
    }

    public int getMaxPromptCount() {
        return this.maxPromptCount;
    }

    public ReviewMode getPreferredReviewMode() {
        return this.preferredReviewMode;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RatingGuideConfigData)) return false;
        RatingGuideConfigData that = (RatingGuideConfigData) o;
        if (this.enabled != that.enabled) return false;
        if (this.successThreshold != that.successThreshold) return false;
        if (this.minDaysAfterInstall != that.minDaysAfterInstall) return false;
        if (this.cooldownDays != that.cooldownDays) return false;
        if (this.askLaterSuccessInterval != that.askLaterSuccessInterval) return false;
        if (this.failedOpenCooldownDays != that.failedOpenCooldownDays) return false;
        if (this.negativeSignalCooldownDays != that.negativeSignalCooldownDays) return false;
        if (this.maxPromptCount != that.maxPromptCount) return false;
        // Enum constants are compared by identity, which is exact for enums.
        if (this.preferredReviewMode != that.preferredReviewMode) return false;
        return true;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Each later field is folded in
        // with multiplier 31 in declaration order, the enum last by its identity-based hash, so
        // the result is not stable across process runs.
        int result = Boolean.hashCode(this.enabled);
        result = result * 31 + Integer.hashCode(this.successThreshold);
        result = result * 31 + Integer.hashCode(this.minDaysAfterInstall);
        result = result * 31 + Integer.hashCode(this.cooldownDays);
        result = result * 31 + Integer.hashCode(this.askLaterSuccessInterval);
        result = result * 31 + Integer.hashCode(this.failedOpenCooldownDays);
        result = result * 31 + Integer.hashCode(this.negativeSignalCooldownDays);
        result = result * 31 + Integer.hashCode(this.maxPromptCount);
        result = result * 31 + this.preferredReviewMode.hashCode();
        return result;
    }

    public String toString() {
        // Log output uses the prefix AppRatingGuideConfig, not this class name.
        return "AppRatingGuideConfig(enabled=" + this.enabled + ", successThreshold=" + this.successThreshold + ", minDaysAfterInstall=" + this.minDaysAfterInstall + ", cooldownDays=" + this.cooldownDays + ", askLaterSuccessInterval=" + this.askLaterSuccessInterval + ", failedOpenCooldownDays=" + this.failedOpenCooldownDays + ", negativeSignalCooldownDays=" + this.negativeSignalCooldownDays + ", maxPromptCount=" + this.maxPromptCount + ", preferredReviewMode=" + this.preferredReviewMode + ")";
    }

    public RatingGuideConfigData(boolean enabled, int successThreshold, int minDaysAfterInstall, int cooldownDays, int askLaterSuccessInterval, int failedOpenCooldownDays, int negativeSignalCooldownDays, int maxPromptCount, ReviewMode preferredReviewMode, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit swaps its argument for a default: 0x1 enabled false, 0x2
        // successThreshold 3, 0x4 minDaysAfterInstall 0, 0x8 cooldownDays 30, 0x10
        // askLaterSuccessInterval 5, 0x20 failedOpenCooldownDays 7, 0x40
        // negativeSignalCooldownDays 7, 0x80 maxPromptCount 3, 0x100 preferredReviewMode
        // IN_APP_FIRST. Example: mask 0x1FE with enabled true gives (true, 3, 0, 30, 5, 7, 7, 3,
        // IN_APP_FIRST), and mask 0 keeps every argument. The mixed == and != tests select in the
        // same way.
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? 3 : successThreshold, (mask & 4) == 0 ? minDaysAfterInstall : 0,
                (mask & 8) != 0 ? 30 : cooldownDays, (mask & 0x10) != 0 ? 5 : askLaterSuccessInterval,
                (mask & 0x20) != 0 ? 7 : failedOpenCooldownDays, (mask & 0x40) == 0 ? negativeSignalCooldownDays : 7,
                (mask & 0x80) == 0 ? maxPromptCount : 3, (mask & 0x100) != 0 ? ReviewMode.IN_APP_FIRST : preferredReviewMode);
    }

}
