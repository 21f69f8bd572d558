package app.analytics;

/** Which review the rating guide opens: the in-app review first, only the market page, or none. */
public enum ReviewMode {
    DISABLED,
    IN_APP_FIRST,
    MARKET_ONLY
}
