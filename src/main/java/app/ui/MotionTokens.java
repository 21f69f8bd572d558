/*
 * Immutable bundle of eight integer motion tokens, Click through Loop, with getters for all but
 * Loop and with value-based equals, hashCode and toString over all eight. MotionAccessor reads
 * seven of them from the composition. A second constructor substitutes a fixed default for each
 * argument whose mask bit is set, so callers can override only some tokens.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MotionTokens {
    public final int Click;

    public final int Control;

    public final int ControlSettle;

    public final int Select;

    public final int Popup;

    public final int Page;

    public final int Emphasis;

    /**
     * Loop has no getter; within this class it is read only by equals, hashCode and toString, so
     * it still affects equality.
     */
    public final int Loop;

    public MotionTokens(final int click, final int control, final int controlSettle, final int select, final int popup, final int page, final int emphasis, final int loop) {
        this.Click = click;
        this.Control = control;
        this.ControlSettle = controlSettle;
        this.Select = select;
        this.Popup = popup;
        this.Page = page;
        this.Emphasis = emphasis;
        this.Loop = loop;
    }

    public final int getClick() {
        return this.Click;
    }

    public final int getControl() {
        return this.Control;
    }

    public final int getControlSettle() {
        return this.ControlSettle;
    }

    public final int getSelect() {
        return this.Select;
    }

    public final int getPopup() {
        return this.Popup;
    }

    public final int getPage() {
        return this.Page;
    }

    public final int getEmphasis() {
        return this.Emphasis;
    }

    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MotionTokens)) return false;
        final MotionTokens other = (MotionTokens) obj;
        if (!(this.Click == other.Click)) return false;
        if (!(this.Control == other.Control)) return false;
        if (!(this.ControlSettle == other.ControlSettle)) return false;
        if (!(this.Select == other.Select)) return false;
        if (!(this.Popup == other.Popup)) return false;
        if (!(this.Page == other.Page)) return false;
        if (!(this.Emphasis == other.Emphasis)) return false;
        if (!(this.Loop == other.Loop)) return false;
        return true;
    }

    public int hashCode() {
        // Folds all eight fields with multiplier 31, the same fields that equals compares, so
        // equal tokens hash alike; overflow wraps.
        return ((((((Integer.hashCode(this.Click) * 31 + Integer.hashCode(this.Control)) * 31 + Integer.hashCode(this.ControlSettle)) * 31 + Integer.hashCode(this.Select)) * 31 + Integer.hashCode(this.Popup)) * 31 + Integer.hashCode(this.Page)) * 31 + Integer.hashCode(this.Emphasis)) * 31 + Integer.hashCode(this.Loop);
    }

    public String toString() {
        return "MmMotionTokens(Click=" + this.Click + ", Control=" + this.Control + ", ControlSettle=" + this.ControlSettle + ", Select=" + this.Select + ", Popup=" + this.Popup + ", Page=" + this.Page + ", Emphasis=" + this.Emphasis + ", Loop=" + this.Loop + ")";
    }

    // Uses the default value for each argument whose bit is set in defaultsMask.
    public MotionTokens(int click, int control, int controlSettle, int select, int popup, int page, int emphasis, int loop, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4, 8, 16, 32, 64 and 128 select the defaults 100, 120, 160, 200, 250, 300,
        // 320 and 800 for Click, Control, ControlSettle, Select, Popup, Page, Emphasis and Loop.
        // Example: mask 34 (2+32) sets Control to 120 and Page to 300 and keeps the other six
        // arguments, and mask 255 ignores every argument.
        this((defaultsMask & 1) != 0 ? 100 : click, (defaultsMask & 2) != 0 ? 120 : control, (defaultsMask & 4) != 0 ? 160 : controlSettle, (defaultsMask & 8) != 0 ? 200 : select, (defaultsMask & 16) != 0 ? 250 : popup, (defaultsMask & 32) != 0 ? 300 : page, (defaultsMask & 64) != 0 ? 320 : emphasis, (defaultsMask & 128) != 0 ? 800 : loop);
    }
}
