package app.ui;

import androidx.compose.ui.text.font.FontFamily;

public final class FontFamilies {

    public static final FontFamilies INSTANCE = new FontFamilies();

    /**
     * Resolved once at class initialization. Getters return the same instances every time.
     * The app ships no font files, so each family is the platform default; weight comes from FontWeight.
     */
    public static final FontFamily regular = FontFamily.Companion.getDefault();

    public static final FontFamily medium = FontFamily.Companion.getDefault();

    public static final FontFamily bold = FontFamily.Companion.getDefault();

    public static final FontFamily light = FontFamily.Companion.getDefault();

    public final FontFamily getLight() {
        return light;
    }

    public final FontFamily getBold() {
        return bold;
    }
}
