package app.ui;

/**
 * Dimensions the screens read by role, each from the theme's tokens (MmTheme's LocalCorners), in the
 * shape of SpacingTheme's getters. Holds the roles its callers read.
 */
public final class AppDimens {
    public static final int STABLE = 0;
    public static final AppDimens INSTANCE = new AppDimens();
    /** INSTANCE and STABLE under the names MediaBadges reads. */
    public static final AppDimens instance = INSTANCE;
    public static final int STABLE_SIZE = STABLE;

    private AppDimens() {
    }

    /** The home page's feature cards: the theme's large corner. */
    public final float getCardCornerRadius(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1262412590);
        float radius = ((RadiusTokens) $composer.consume(MmTheme.getLocalCorners())).getLg();
        $composer.endReplaceableGroup();
        return radius;
    }

    /** Chips, steppers and option rows: the theme's medium corner. */
    public final float getCornerRadius(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1262412591);
        float radius = ((RadiusTokens) $composer.consume(MmTheme.getLocalCorners())).getMd();
        $composer.endReplaceableGroup();
        return radius;
    }

    /** Media badges: the theme's small corner. */
    public final float getCornerRadiusSmall(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1262412592);
        float radius = ((RadiusTokens) $composer.consume(MmTheme.getLocalCorners())).getSm();
        $composer.endReplaceableGroup();
        return radius;
    }
}
