/*
 * Wraps a LocaleIdentity as a value whose identity is its language tag: equality, hashing and the
 * string form all use that tag, while language and country are read through the delegate. An item
 * is built either from an existing delegate or by parsing a tag through the registry's shared
 * provider. The nested Companion reads the current item from that provider's snapshot.
 */
package locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleItem {
    public final LocaleIdentity delegate;
    public static final Companion EMPTY = new Companion(null);

    public final String getLanguage() {
        return this.delegate.language();
    }

    public final LocaleIdentity getDelegate() {
        return this.delegate;
    }

    public final String getCountry() {
        return this.delegate.country();
    }

    public final String getLanguageTag() {
        return this.delegate.languageTag();
    }

    public LocaleItem(LocaleIdentity delegate) {
        this.delegate = delegate;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final LocaleItem getCurrent() {
            // Treats the first entry of the provider's current snapshot as the current locale.
            return LocaleRegistry.getProvider().getLocales().get(0);
        }
    }

    public LocaleItem(String languageTag) {
        this(LocaleRegistry.getProvider().fromLanguageTag(languageTag));
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LocaleItem)) {
            return false;
        }
        LocaleItem localeItem = (LocaleItem) obj;
        if (this == localeItem) {
            return true;
        }
        // Items built from different delegates are equal when their tags match, such as two parses
        // of the same tag; hashCode uses the same tag to stay consistent with this.
        return Intrinsics.areEqual(getLanguageTag(), localeItem.getLanguageTag());
    }

    public int hashCode() {
        return getLanguageTag().hashCode();
    }

    public String toString() {
        return getLanguageTag();
    }
}
