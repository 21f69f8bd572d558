/*
 * Serves the language tag through ShareDetails from a static field. The field is seeded from
 * AppLanguage.current() at class load, and setLocale overwrites it for all readers.
 */
package app.core;

import app.analytics.ShareDetails;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageTagProvider implements ShareDetails {
    public static final LanguageTagProvider INSTANCE = new LanguageTagProvider();
    public static String languageTag = LocaleTagKt.toLanguageTag(AppLanguage.Companion.current());

    public final void setLocale(AppLanguage locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        languageTag = LocaleTagKt.toLanguageTag(locale);
    }

    @Override
    public String getLanguageTag() {
        return languageTag;
    }
}
