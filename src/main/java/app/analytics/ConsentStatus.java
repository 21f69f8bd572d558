package app.analytics;

/** Where the privacy consent stands. */
public enum ConsentStatus {
    NotDetermined,
    Agreed,
    Rejected
}
