package app.ui;

import androidx.compose.ui.text.font.FontFamily;

public final class FontFamilies {

    public static final FontFamilies INSTANCE = new FontFamilies();

    /**
     * Resolved once at class initialization. Getters return the same instances every time.
     */
    public static final FontFamily regular = FontFamily.Companion.getRegular();

    public static final FontFamily medium = FontFamily.Companion.getMedium();

    public static final FontFamily bold = FontFamily.Companion.getBold();

    public static final FontFamily light = FontFamily.Companion.getLight();

    public final FontFamily getLight() {
        return light;
    }

    public final FontFamily getBold() {
        return bold;
    }
}
