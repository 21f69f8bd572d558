/*
 * Exposes ten list-layout dimensions, each read from the MmListTokens2 object that $composer.J
 * returns for MmTheme.getLocalSizes(). Every getter has the same shape. It calls $composer.e with
 * its own key, calls ComposerKt.S with that key when ComposerKt.G() is true, and reads one field.
 * It then calls ComposerKt.R under the same condition and calls $composer.O before returning the
 * value.
 */
package app.ui;

import G.Composer;
import G.ComposerKt;

public final class MmList {
    public static final int $stable = 0;
    public static final MmList INSTANCE = new MmList();

    /**
     * The key -452935845 goes to both e and S, so each getter's calls share one key. The getter
     * returns the divider end inset unchanged.
     */
    public final float getDividerEndInset(Composer $composer, int i4) {
        $composer.e(-452935845);
        if (ComposerKt.G()) {
            ComposerKt.S(-452935845, i4, -1, "com.drarinex.fire.ui.MmList.<get-DividerEndInset> (MmTheme.kt:750)");
        }
        // If J yields anything other than an MmListTokens2, the cast throws ClassCastException.
        float dividerEndInset = ((MmListTokens2) $composer.J(MmTheme.getLocalSizes())).getDividerEndInset();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        // O is reached on both paths, after the conditional R, so every e call in this getter is
        // followed by one O.
        $composer.O();
        return dividerEndInset;
    }

    /**
     * Same sequence keyed by -2011783813. It returns the divider start inset without adjustment.
     */
    public final float getDividerStartInset(Composer $composer, int i4) {
        $composer.e(-2011783813);
        if (ComposerKt.G()) {
            ComposerKt.S(-2011783813, i4, -1, "com.drarinex.fire.ui.MmList.<get-DividerStartInset> (MmTheme.kt:749)");
        }
        float dividerStartInset = ((MmListTokens2) $composer.J(MmTheme.getLocalSizes())).getDividerStartInset();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        $composer.O();
        return dividerStartInset;
    }

    /**
     * Same sequence keyed by 182487481. The group horizontal padding field is returned as stored.
     */
    public final float getGroupHorizontalPadding(Composer $composer, int i4) {
        $composer.e(182487481);
        if (ComposerKt.G()) {
            ComposerKt.S(182487481, i4, -1, "com.drarinex.fire.ui.MmList.<get-GroupHorizontalPadding> (MmTheme.kt:745)");
        }
        float groupHorizontalPadding = ((MmListTokens2) $composer.J(MmTheme.getLocalSizes())).getGroupHorizontalPadding();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        $composer.O();
        return groupHorizontalPadding;
    }

    /**
     * Same sequence keyed by 576766107. It returns the group radius read from the sizes value.
     */
    public final float getGroupRadius(Composer $composer, int i4) {
        $composer.e(576766107);
        if (ComposerKt.G()) {
            ComposerKt.S(576766107, i4, -1, "com.drarinex.fire.ui.MmList.<get-GroupRadius> (MmTheme.kt:748)");
        }
        float groupRadius = ((MmListTokens2) $composer.J(MmTheme.getLocalSizes())).getGroupRadius();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        $composer.O();
        return groupRadius;
    }

    /**
     * Same sequence keyed by 649878363. It returns the group top padding as stored.
     */
    public final float getGroupTopPadding(Composer $composer, int i4) {
        $composer.e(649878363);
        if (ComposerKt.G()) {
            ComposerKt.S(649878363, i4, -1, "com.drarinex.fire.ui.MmList.<get-GroupTopPadding> (MmTheme.kt:746)");
        }
        float groupTopPadding = ((MmListTokens2) $composer.J(MmTheme.getLocalSizes())).getGroupTopPadding();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        $composer.O();
        return groupTopPadding;
    }

    /**
     * Same sequence keyed by 937418939. The item horizontal padding field passes through
     * unchanged.
     */
    public final float getItemHorizontalPadding(Composer $composer, int i4) {
        $composer.e(937418939);
        if (ComposerKt.G()) {
            ComposerKt.S(937418939, i4, -1, "com.drarinex.fire.ui.MmList.<get-ItemHorizontalPadding> (MmTheme.kt:741)");
        }
        float itemHorizontalPadding = ((MmListTokens2) $composer.J(MmTheme.getLocalSizes())).getItemHorizontalPadding();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        $composer.O();
        return itemHorizontalPadding;
    }

    /**
     * Same sequence keyed by -1043651781. It returns the item minimum height as stored.
     */
    public final float getItemMinHeight(Composer $composer, int i4) {
        $composer.e(-1043651781);
        if (ComposerKt.G()) {
            ComposerKt.S(-1043651781, i4, -1, "com.drarinex.fire.ui.MmList.<get-ItemMinHeight> (MmTheme.kt:740)");
        }
        float itemMinHeight = ((MmListTokens2) $composer.J(MmTheme.getLocalSizes())).getItemMinHeight();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        $composer.O();
        return itemMinHeight;
    }

    /**
     * Same sequence keyed by 1752128955. It returns the item subtitle vertical padding unchanged.
     */
    public final float getItemSubtitleVerticalPadding(Composer $composer, int i4) {
        $composer.e(1752128955);
        if (ComposerKt.G()) {
            ComposerKt.S(1752128955, i4, -1, "com.drarinex.fire.ui.MmList.<get-ItemSubtitleVerticalPadding> (MmTheme.kt:742)");
        }
        float itemSubtitleVerticalPadding = ((MmListTokens2) $composer.J(MmTheme.getLocalSizes())).getItemSubtitleVerticalPadding();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        $composer.O();
        return itemSubtitleVerticalPadding;
    }

    /**
     * Same sequence keyed by 1703660731. The leading end spacing is returned as read.
     */
    public final float getLeadingEndSpacing(Composer $composer, int i4) {
        $composer.e(1703660731);
        if (ComposerKt.G()) {
            ComposerKt.S(1703660731, i4, -1, "com.drarinex.fire.ui.MmList.<get-LeadingEndSpacing> (MmTheme.kt:744)");
        }
        float leadingEndSpacing = ((MmListTokens2) $composer.J(MmTheme.getLocalSizes())).getLeadingEndSpacing();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        $composer.O();
        return leadingEndSpacing;
    }

    /**
     * Same sequence keyed by -319193259. It returns the leading width stored in the sizes value.
     */
    public final float getLeadingWidth(Composer $composer, int i4) {
        $composer.e(-319193259);
        if (ComposerKt.G()) {
            ComposerKt.S(-319193259, i4, -1, "com.drarinex.fire.ui.MmList.<get-LeadingWidth> (MmTheme.kt:743)");
        }
        float leadingWidth = ((MmListTokens2) $composer.J(MmTheme.getLocalSizes())).getLeadingWidth();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        $composer.O();
        return leadingWidth;
    }
}
