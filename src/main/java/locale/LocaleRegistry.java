/*
 * Holds one LocaleSource, created at class load and shared by all callers.
 */
package locale;

public abstract class LocaleRegistry {
    public static final LocaleSource provider = LocaleSources.createDefault();

    public static final LocaleSource getProvider() {
        return provider;
    }
}
