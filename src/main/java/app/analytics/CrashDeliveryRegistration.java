package app.analytics;

/** Handle returned when an action is registered to wait for privacy consent; dispose releases it. */
public interface CrashDeliveryRegistration {
    void dispose();
}
