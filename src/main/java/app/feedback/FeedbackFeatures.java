package app.feedback;

import app.analytics.ServiceRegistry;

public abstract class FeedbackFeatures {
    /**
     * Enabled only when the crash reporter flag is on and the app is not in review.
     */
    public static final boolean isFeedbackEnabled() {
        ServiceRegistry registry = ServiceRegistry.INSTANCE;
        return registry.getCrashReporter().isEnabled() && !registry.getStorage().isInReview();
    }
}
