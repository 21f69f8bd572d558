package app.ui;

/**
 * The typography a UiStyle gets when none is given: custom fonts off, so text uses the system
 * family (MmTypographyKt.rememberMmContentFontFamily).
 */
public final class TypographyDefaults {
    public static final TypographyTokens DEFAULT = new TypographyTokens(false, "", "", "", "", "");

    public static final TypographyTokens getDefault() {
        return DEFAULT;
    }
}
