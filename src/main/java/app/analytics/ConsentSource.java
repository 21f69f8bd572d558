package app.analytics;

/** What set the privacy consent: read back from preferences, or the user's own choice. */
public enum ConsentSource {
    Persisted,
    UserAction
}
