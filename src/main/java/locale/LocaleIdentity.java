/*
 * Read-only view of a locale as country, language and language tag strings.
 */
package locale;

public interface LocaleIdentity {
    String country();

    String language();

    String languageTag();
}
