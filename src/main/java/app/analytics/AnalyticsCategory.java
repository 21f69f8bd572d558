package app.analytics;

/** Kind of an analytics event; AnalyticsManager maps it to the event source it sends. */
public enum AnalyticsCategory {
    APP,
    SCREEN_VIEW,
    SCREEN_LEAVE,
    CLICK,
    EXPOSURE,
    OPERATION
}
