package app.ui;

/**
 * The invite cards' dimensions, read from the theme in the shape of SpacingTheme's getters: the
 * card's inner spacing and the corner radius its code cells and code box share.
 */
public final class MmCardDefaults {
    public static final int $stable = 0;
    public static final MmCardDefaults INSTANCE = new MmCardDefaults();

    private MmCardDefaults() {
    }

    /** The theme's large spacing. */
    public final float getCardPadding(androidx.compose.runtime.Composer $composer, int $changed) {
        return SpacingTheme.INSTANCE.getL($composer, SpacingTheme.$stable);
    }

    /** The theme's medium corner, as AppDimens gives it. */
    public final float getCornerRadius(androidx.compose.runtime.Composer $composer, int $changed) {
        return AppDimens.INSTANCE.getCornerRadius($composer, AppDimens.STABLE);
    }
}
