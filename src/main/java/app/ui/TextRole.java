package app.ui;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The five text levels of the type scale. Font size, line height and letter spacing come from
 * the theme tokens (MmTheme.resolve*); the weight is fixed per level.
 */
public enum TextRole {
    Caption(FontWeight.Companion.getNormal()),
    Body(FontWeight.Companion.getNormal()),
    BodyLarge(FontWeight.Companion.getNormal()),
    Title(FontWeight.Companion.getSemiBold()),
    Display(FontWeight.Companion.getBold());

    public final FontWeight fontWeight;

    TextRole(FontWeight fontWeight) {
        this.fontWeight = fontWeight;
    }

    public final FontWeight getFontWeight() {
        return this.fontWeight;
    }
}
