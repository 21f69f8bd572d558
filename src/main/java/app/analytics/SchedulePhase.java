package app.analytics;

/** When a startup side effect may run: right after consent, or after consent and the first frame. */
public enum SchedulePhase {
    AfterConsent,
    AfterConsentAndFirstFrame
}
