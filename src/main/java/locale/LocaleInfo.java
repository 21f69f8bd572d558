/*
 * Adapts a java.util.Locale to LocaleIdentity, answering each query directly from the wrapped
 * Locale without caching anything.
 */
package locale;

import java.util.Locale;

public final class LocaleInfo implements LocaleIdentity {
    public final Locale locale;

    public LocaleInfo(Locale locale) {
        this.locale = locale;
    }

    public final Locale getLocale() {
        return this.locale;
    }

    @Override
    public String languageTag() {
        // Returns BCP 47 form, which Locale.forLanguageTag can parse back.
        return this.locale.toLanguageTag();
    }

    @Override
    public String language() {
        return this.locale.getLanguage();
    }

    @Override
    public String country() {
        return this.locale.getCountry();
    }
}
