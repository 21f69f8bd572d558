/*
 * Immutable value describing how one button is drawn: two color ints, the click behavior, a
 * platform enabled flag and whether a loading indicator shows. Fields are public and final and are
 * also exposed through getters. equals, hashCode and toString cover all five fields in declaration
 * order, so two states holding the same values compare equal and hash alike.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonVisualState {

    public final int containerColor;
    public final int contentColor;
    public final ClickAction clickAction;
    public final boolean platformEnabled;
    public final boolean showsLoading;

    public ButtonVisualState(final int containerColor, final int contentColor, final ClickAction clickAction, final boolean platformEnabled, final boolean showsLoading) {
        // A null clickAction is rejected before any field is set, so every instance holds a
        // non-null action and hashCode can call clickAction.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(clickAction, "clickAction");
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.clickAction = clickAction;
        this.platformEnabled = platformEnabled;
        this.showsLoading = showsLoading;
    }

    public final int getContainerColor() {
        return this.containerColor;
    }

    public final int getContentColor() {
        return this.contentColor;
    }

    public final ClickAction getClickAction() {
        return this.clickAction;
    }

    public final boolean isPlatformEnabled() {
        return this.platformEnabled;
    }

    public final boolean isShowsLoading() {
        return this.showsLoading;
    }

    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ButtonVisualState)) return false;
        final ButtonVisualState other = (ButtonVisualState) obj;
        if (!(this.containerColor == other.containerColor)) return false;
        if (!(this.contentColor == other.contentColor)) return false;
        // clickAction is compared with ==, so equality requires the very same ClickAction
        // instance.
        if (!(this.clickAction == other.clickAction)) return false;
        if (!(this.platformEnabled == other.platformEnabled)) return false;
        if (!(this.showsLoading == other.showsLoading)) return false;
        return true;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31; int overflow wraps silently, which does not matter
        // for hashing.
        return (((Integer.hashCode(this.containerColor) * 31 + Integer.hashCode(this.contentColor)) * 31 + this.clickAction.hashCode()) * 31 + Boolean.hashCode(this.platformEnabled)) * 31 + Boolean.hashCode(this.showsLoading);
    }

    public String toString() {
        return "MmButtonVisualState(containerColor=" + this.containerColor + ", contentColor=" + this.contentColor + ", clickAction=" + this.clickAction + ", platformEnabled=" + this.platformEnabled + ", showsLoading=" + this.showsLoading + ")";
    }
}
