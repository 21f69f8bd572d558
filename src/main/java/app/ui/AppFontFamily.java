/*
 * Exposes the font family supplied through the composition local returned by
 * MmTypographyKt.getFontFamilyProvider, read through a singleton; currentFontFamily only forwards
 * to getContent.
 */
package app.ui;

public final class AppFontFamily {
    public static final AppFontFamily INSTANCE = new AppFontFamily();
    /** INSTANCE under the name MediaBadges reads. */
    public static final AppFontFamily instance = INSTANCE;
    public static final int STABLE_SIZE = 0;
    public static final int $stable = 0;

    /**
     * Reads the provider inside its own replaceable group; the start and end calls must stay
     * paired on every path, and trace events are emitted only while tracing is in progress.
     */
    public final androidx.compose.ui.text.font.FontFamily getContent(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-979346067);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-979346067, $changed, -1, "com.example.app.ui.MmFontFamily.<get-Content> (MmTypography.kt:30)");
        }
        // The consumed value is cast without a check, so whatever is provided must be a FontFamily
        // or this throws ClassCastException.
        androidx.compose.ui.text.font.FontFamily it = (androidx.compose.ui.text.font.FontFamily) $composer.consume(MmTypographyKt.getFontFamilyProvider());
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return it;
    }

    /** getContent under the name the footers call. */
    public final androidx.compose.ui.text.font.FontFamily currentFontFamily(androidx.compose.runtime.Composer $composer, int $changed) {
        return getContent($composer, $changed);
    }
}
