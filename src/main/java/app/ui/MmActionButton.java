/*
 * Holds an immutable description of one action button: label text, click callback, enabled flag
 * with an optional disabled reason, loading flag and color tone. equals, hashCode and toString
 * cover all six fields. The second constructor fills in defaults from a bit mask and then
 * delegates to the first.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MmActionButton {
    public final String disabledReason;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onClick;
    public final String text;
    public final ButtonColor tone;

    /**
     * Null text, onClick or tone is rejected through Intrinsics before any field is set.
     * disabledReason may be null.
     */
    public MmActionButton(String text, Function0 onClick, boolean enabled, String disabledReason, boolean loading, ButtonColor tone) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(tone, "tone");
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.disabledReason = disabledReason;
        this.loading = loading;
        this.tone = tone;
    }

    public final String getDisabledReason() {
        return this.disabledReason;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final Function0 getOnClick() {
        return this.onClick;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * onClick is compared with its own equals, so the callback object decides equality along with
     * the visible fields. tone is compared by reference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MmActionButton)) {
            return false;
        }
        MmActionButton mmActionButton = (MmActionButton) other;
        if (!Intrinsics.areEqual(this.text, mmActionButton.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClick, mmActionButton.onClick)) {
            return false;
        }
        if (this.enabled != mmActionButton.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disabledReason, mmActionButton.disabledReason)) {
            return false;
        }
        if (this.loading != mmActionButton.loading) {
            return false;
        }
        return this.tone == mmActionButton.tone;
    }

    public final ButtonColor getTone() {
        return this.tone;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. A null disabledReason contributes
     * 0 instead of throwing.
     */
    public int hashCode() {
        int iHashCode;
        int iHashCode2 = ((((this.text.hashCode() * 31) + this.onClick.hashCode()) * 31) + Boolean.hashCode(this.enabled)) * 31;
        String str = this.disabledReason;
        if (str == null) {
            iHashCode = 0;
        } else {
            iHashCode = str.hashCode();
        }
        return ((((iHashCode2 + iHashCode) * 31) + Boolean.hashCode(this.loading)) * 31) + this.tone.hashCode();
    }

    public String toString() {
        String str = this.text;
        Function0 function0 = this.onClick;
        boolean z4 = this.enabled;
        String str2 = this.disabledReason;
        boolean z5 = this.loading;
        ButtonColor buttonColor = this.tone;
        // An absent disabledReason prints as null.
        return "MmActionButton(text=" + str + ", onClick=" + function0 + ", enabled=" + z4 + ", disabledReason=" + str2 + ", loading=" + z5 + ", tone=" + buttonColor + ")";
    }

    /**
     * Each bit of i4 picks a default: 4 gives enabled true, 8 gives disabledReason null, 16 gives
     * loading false, and 32 gives tone Accent. text and onClick always come from the caller. For
     * example, i4 = 60 yields an enabled, non-loading Accent button with no reason.
     */
    public MmActionButton(String str, Function0 function0, boolean z4, String str2, boolean z5, ButtonColor buttonColor, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, function0, (i4 & 4) != 0 ? true : z4, (i4 & 8) != 0 ? null : str2, (i4 & 16) != 0 ? false : z5, (i4 & 32) != 0 ? ButtonColor.Accent : buttonColor);
    }
}
