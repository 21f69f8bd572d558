/*
 * Immutable set of five integer font sizes, from Caption up to Display, with getters, a copy that
 * builds a new instance, and value-based equals, hashCode and toString. A second constructor fills
 * in defaults chosen by a bit mask, so callers can override only some of the sizes.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FontSizeTokens {
    public final int Caption;

    public final int Body;

    public final int BodyLarge;

    public final int Title;

    public final int Display;

    public FontSizeTokens(final int caption, final int body, final int bodyLarge, final int title, final int display) {
        this.Caption = caption;
        this.Body = body;
        this.BodyLarge = bodyLarge;
        this.Title = title;
        this.Display = display;
    }

    public final int getCaption() {
        return this.Caption;
    }

    public final int getBody() {
        return this.Body;
    }

    public final int getBodyLarge() {
        return this.BodyLarge;
    }

    public final int getTitle() {
        return this.Title;
    }

    public final int getDisplay() {
        return this.Display;
    }

    /**
     * copy does not read this instance's fields: every size must be passed, and the receiver is
     * left unchanged.
     */
    public final FontSizeTokens copy(int caption, int body, int bodyLarge, int title, int display) {
        return new FontSizeTokens(caption, body, bodyLarge, title, display);
    }

    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FontSizeTokens)) return false;
        final FontSizeTokens other = (FontSizeTokens) obj;
        if (!(this.Caption == other.Caption)) return false;
        if (!(this.Body == other.Body)) return false;
        if (!(this.BodyLarge == other.BodyLarge)) return false;
        if (!(this.Title == other.Title)) return false;
        if (!(this.Display == other.Display)) return false;
        return true;
    }

    public int hashCode() {
        return (((Integer.hashCode(this.Caption) * 31 + Integer.hashCode(this.Body)) * 31 + Integer.hashCode(this.BodyLarge)) * 31 + Integer.hashCode(this.Title)) * 31 + Integer.hashCode(this.Display);
    }

    public String toString() {
        return "MmFontSizeTokens(Caption=" + this.Caption + ", Body=" + this.Body + ", BodyLarge=" + this.BodyLarge + ", Title=" + this.Title + ", Display=" + this.Display + ")";
    }

    // Uses the default value for each argument whose bit is set in defaultsMask.
    public FontSizeTokens(int caption, int body, int bodyLarge, int title, int display, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 picks Caption 14, bit 2 Body 16, bit 4 BodyLarge 17, bit 8 Title 20 and bit 16
        // Display 24; a clear bit keeps the passed argument. Example: mask 9 with arguments
        // 1,2,3,4,5 gives 14,2,3,20,5, and mask 0 keeps all five as passed.
        this((defaultsMask & 1) != 0 ? 14 : caption, (defaultsMask & 2) != 0 ? 16 : body, (defaultsMask & 4) != 0 ? 17 : bodyLarge, (defaultsMask & 8) != 0 ? 20 : title, (defaultsMask & 16) != 0 ? 24 : display);
    }
}
