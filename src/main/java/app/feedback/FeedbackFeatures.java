package app.feedback;

import app.analytics.ServiceRegistry;

public abstract class FeedbackFeatures {
    /**
     * Enabled only when getCrashReporter().a() is true and getStorage().d() is false.
     */
    public static final boolean isFeedbackEnabled() {
        ServiceRegistry registry = ServiceRegistry.INSTANCE;
        return registry.getCrashReporter().isEnabled() && !registry.getStorage().isInReview();
    }
}
