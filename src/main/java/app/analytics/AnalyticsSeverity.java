package app.analytics;

/** Priority of an analytics event: sampling keeps CRITICAL events and sends them at once. */
public enum AnalyticsSeverity {
    LOW,
    NORMAL,
    CRITICAL
}
