/*
 * Immutable description of the status and navigation bars: whether each is visible and which
 * BarColor its icons use. Equality and hashing cover the four fields in the same order, so equal
 * styles always hash alike.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SystemBarsStyle {
    public final boolean navigationBarVisible;
    public final BarColor statusBarIconStyle;
    public final BarColor navigationBarIconStyle;
    public final boolean statusBarVisible;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemBarsStyle)) {
            return false;
        }
        SystemBarsStyle systemBarsStyle = (SystemBarsStyle) other;
        // The icon styles are compared with ==, by reference.
        return this.statusBarVisible == systemBarsStyle.statusBarVisible && this.statusBarIconStyle == systemBarsStyle.statusBarIconStyle && this.navigationBarVisible == systemBarsStyle.navigationBarVisible && this.navigationBarIconStyle == systemBarsStyle.navigationBarIconStyle;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in constructor order. For example, statusBarVisible
        // true gives Boolean.hashCode(true) = 1231, which becomes 38161 after the first multiply;
        // the status icon hash is then added before the navigation flag is folded in.
        int result = Boolean.hashCode(this.statusBarVisible);
        int result2 = result * 31;
        int result3 = this.statusBarIconStyle.hashCode();
        int result4 = (result2 + result3) * 31;
        int result5 = Boolean.hashCode(this.navigationBarVisible);
        int result6 = (result4 + result5) * 31;
        int result7 = this.navigationBarIconStyle.hashCode();
        return result6 + result7;
    }

    public String toString() {
        return "MmSystemBarsStyle(statusBarVisible=" + this.statusBarVisible + ", statusBarIconStyle=" + this.statusBarIconStyle + ", navigationBarVisible=" + this.navigationBarVisible + ", navigationBarIconStyle=" + this.navigationBarIconStyle + ")";
    }

    /**
     * Both BarColor arguments must be non-null and fail their checks before any field is set; the
     * visibility flags are plain booleans with no default.
     */
    public SystemBarsStyle(boolean statusBarVisible, BarColor statusBarIconStyle, boolean navigationBarVisible, BarColor navigationBarIconStyle) {
        Intrinsics.checkNotNullParameter(statusBarIconStyle, "statusBarIconStyle");
        Intrinsics.checkNotNullParameter(navigationBarIconStyle, "navigationBarIconStyle");
        this.statusBarVisible = statusBarVisible;
        this.statusBarIconStyle = statusBarIconStyle;
        this.navigationBarVisible = navigationBarVisible;
        this.navigationBarIconStyle = navigationBarIconStyle;
    }

    public final boolean isStatusBarVisible() {
        return this.statusBarVisible;
    }

    public final BarColor getStatusBarIconStyle() {
        return this.statusBarIconStyle;
    }

    public final boolean isNavigationBarVisible() {
        return this.navigationBarVisible;
    }

    public final BarColor getNavigationBarIconStyle() {
        return this.navigationBarIconStyle;
    }
}
