package app.analytics;

/** Environment slot of the registry: the language tag the backend clients send. */
public interface ShareDetails {
    String getLanguageTag();
}
