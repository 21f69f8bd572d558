package app.feedback;

import app.analytics.ServiceRegistry;

public abstract class FeedbackFeatures {
    /**
     * Enabled only when getFeedbackFlag().isEnabled() is true and getStorage().isInReview() is false.
     */
    public static final boolean isFeedbackEnabled() {
        ServiceRegistry registry = ServiceRegistry.INSTANCE;
        return registry.getFeedbackFlag().isEnabled() && !registry.getStorage().isInReview();
    }
}
