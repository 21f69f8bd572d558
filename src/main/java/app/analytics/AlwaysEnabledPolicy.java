/*
 * A stateless FeatureFlag with one shared instance that reports enabled on every call.
 */
package app.analytics;

public final class AlwaysEnabledPolicy implements FeatureFlag {

    public static final AlwaysEnabledPolicy INSTANCE;

    static {
        AlwaysEnabledPolicy alwaysEnabledPolicy = new AlwaysEnabledPolicy();
        INSTANCE = alwaysEnabledPolicy;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
