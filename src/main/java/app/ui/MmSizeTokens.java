/*
 * Immutable value of fourteen named float sizes. The mask-taking constructor fills a token from a
 * fixed default when its bit is set. copy$default instead keeps the receiver's value for each set
 * bit, so a set bit means a different source in each path. No unit or range is enforced; negative
 * or NaN values are stored as given.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Fourteen size tokens stored as floats, compared and hashed through androidx.compose.ui.unit.Dp. Parameter order fixes
 * each token's mask bit in both defaulting paths, so reordering parameters changes what every mask
 * means.
 */
public final class MmSizeTokens {

    /**
     * Marker overload that forwards every value unchanged to the plain constructor.
     */
    public /* synthetic */ MmSizeTokens(float buttonHeight, float chipHeight, float colorPickerItem, float colorPickerSwatch, float controlS, float controlM, float controlL, float iconStroke, float topBarHeight, float bottomBarHeight, float listItemHeight, float listItemLeadingWidth, float accountRowHeight, float avatarLarge, DefaultConstructorMarker defaultConstructorMarker) {
        this(buttonHeight, chipHeight, colorPickerItem, colorPickerSwatch, controlS, controlM, controlL, iconStroke, topBarHeight, bottomBarHeight, listItemHeight, listItemLeadingWidth, accountRowHeight, avatarLarge);
    }

    /**
     * Stores each argument as given; every other constructor and copy end here.
     */
    public MmSizeTokens(float buttonHeight, float chipHeight, float colorPickerItem, float colorPickerSwatch, float controlS, float controlM, float controlL, float iconStroke, float topBarHeight, float bottomBarHeight, float listItemHeight, float listItemLeadingWidth, float accountRowHeight, float avatarLarge) {
        this.buttonHeight = buttonHeight;
        this.chipHeight = chipHeight;
        this.colorPickerItem = colorPickerItem;
        this.colorPickerSwatch = colorPickerSwatch;
        this.controlS = controlS;
        this.controlM = controlM;
        this.controlL = controlL;
        this.iconStroke = iconStroke;
        this.topBarHeight = topBarHeight;
        this.bottomBarHeight = bottomBarHeight;
        this.listItemHeight = listItemHeight;
        this.listItemLeadingWidth = listItemLeadingWidth;
        this.accountRowHeight = accountRowHeight;
        this.avatarLarge = avatarLarge;
    }

    public /* synthetic */ MmSizeTokens(float buttonHeight, float chipHeight, float colorPickerItem, float colorPickerSwatch, float controlS, float controlM, float controlL, float iconStroke, float topBarHeight, float bottomBarHeight, float listItemHeight, float listItemLeadingWidth, float accountRowHeight, float avatarLarge, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 << i of defaultsMask replaces the i-th parameter with a fixed default: 52, 32, 36,
        // 28, 44, 48, 52, 1, 56, 64, 68, 44, 72 and 48 in parameter order. For example, mask 3
        // sets buttonHeight 52 and chipHeight 32 and keeps the twelve others; mask 16383 ignores
        // every argument.
        this((defaultsMask & 1) != 0 ? (float) (52) : buttonHeight, (defaultsMask & 2) != 0 ? (float) (32) : chipHeight, (defaultsMask & 4) != 0 ? (float) (36) : colorPickerItem, (defaultsMask & 8) != 0 ? (float) (28) : colorPickerSwatch, (defaultsMask & 16) != 0 ? (float) (44) : controlS, (defaultsMask & 32) != 0 ? (float) (48) : controlM, (defaultsMask & 64) != 0 ? (float) (52) : controlL, (defaultsMask & 128) != 0 ? (float) (1) : iconStroke, (defaultsMask & 256) != 0 ? (float) (56) : topBarHeight, (defaultsMask & 512) != 0 ? (float) (64) : bottomBarHeight, (defaultsMask & 1024) != 0 ? (float) (68) : listItemHeight, (defaultsMask & 2048) != 0 ? (float) (44) : listItemLeadingWidth, (defaultsMask & 4096) != 0 ? (float) (72) : accountRowHeight, (defaultsMask & 8192) != 0 ? (float) (48) : avatarLarge, null);
    }

    public static /* synthetic */ MmSizeTokens copy$default(MmSizeTokens mmSizeTokens, float buttonHeight, float chipHeight, float colorPickerItem, float colorPickerSwatch, float controlS, float controlM, float controlL, float iconStroke, float topBarHeight, float bottomBarHeight, float listItemHeight, float listItemLeadingWidth, float accountRowHeight, float avatarLarge, int defaultsMask, Object obj) {
        // Here a set bit keeps the receiver's own field, not a default. For example, mask 16382
        // takes only buttonHeight from the argument and copies the other thirteen.
        return mmSizeTokens.copy((defaultsMask & 1) != 0 ? mmSizeTokens.buttonHeight : buttonHeight, (defaultsMask & 2) != 0 ? mmSizeTokens.chipHeight : chipHeight, (defaultsMask & 4) != 0 ? mmSizeTokens.colorPickerItem : colorPickerItem, (defaultsMask & 8) != 0 ? mmSizeTokens.colorPickerSwatch : colorPickerSwatch, (defaultsMask & 16) != 0 ? mmSizeTokens.controlS : controlS, (defaultsMask & 32) != 0 ? mmSizeTokens.controlM : controlM, (defaultsMask & 64) != 0 ? mmSizeTokens.controlL : controlL, (defaultsMask & 128) != 0 ? mmSizeTokens.iconStroke : iconStroke, (defaultsMask & 256) != 0 ? mmSizeTokens.topBarHeight : topBarHeight, (defaultsMask & 512) != 0 ? mmSizeTokens.bottomBarHeight : bottomBarHeight, (defaultsMask & 1024) != 0 ? mmSizeTokens.listItemHeight : listItemHeight, (defaultsMask & 2048) != 0 ? mmSizeTokens.listItemLeadingWidth : listItemLeadingWidth, (defaultsMask & 4096) != 0 ? mmSizeTokens.accountRowHeight : accountRowHeight, (defaultsMask & 8192) != 0 ? mmSizeTokens.avatarLarge : avatarLarge);
    }

    public final MmSizeTokens copy(float buttonHeight, float chipHeight, float colorPickerItem, float colorPickerSwatch, float controlS, float controlM, float controlL, float iconStroke, float topBarHeight, float bottomBarHeight, float listItemHeight, float listItemLeadingWidth, float accountRowHeight, float avatarLarge) {
        // Goes through the marker constructor, which forwards unchanged, so copy applies no
        // defaults.
        return new MmSizeTokens(buttonHeight, chipHeight, colorPickerItem, colorPickerSwatch, controlS, controlM, controlL, iconStroke, topBarHeight, bottomBarHeight, listItemHeight, listItemLeadingWidth, accountRowHeight, avatarLarge, null);
    }

    public final float getAccountRowHeight() {
        return this.accountRowHeight;
    }

    public final float getAvatarLarge() {
        return this.avatarLarge;
    }

    public final float getBottomBarHeight() {
        return this.bottomBarHeight;
    }

    public final float getButtonHeight() {
        return this.buttonHeight;
    }

    public final float getChipHeight() {
        return this.chipHeight;
    }

    public final float getColorPickerItem() {
        return this.colorPickerItem;
    }

    public final float getColorPickerSwatch() {
        return this.colorPickerSwatch;
    }

    public final float getControlL() {
        return this.controlL;
    }

    public final float getControlM() {
        return this.controlM;
    }

    public final float getControlS() {
        return this.controlS;
    }

    public final float getIconStroke() {
        return this.iconStroke;
    }

    public final float getListItemHeight() {
        return this.listItemHeight;
    }

    public final float getListItemLeadingWidth() {
        return this.listItemLeadingWidth;
    }

    public final float getTopBarHeight() {
        return this.topBarHeight;
    }

    public String toString() {
        // Labels are capitalised and each value goes through androidx.compose.ui.unit.Dp.k.
        return "MmSizeTokens(ButtonHeight=" + (this.buttonHeight + ".dp") + ", ChipHeight=" + (this.chipHeight + ".dp") + ", ColorPickerItem=" + (this.colorPickerItem + ".dp") + ", ColorPickerSwatch=" + (this.colorPickerSwatch + ".dp") + ", ControlS=" + (this.controlS + ".dp") + ", ControlM=" + (this.controlM + ".dp") + ", ControlL=" + (this.controlL + ".dp") + ", IconStroke=" + (this.iconStroke + ".dp") + ", TopBarHeight=" + (this.topBarHeight + ".dp") + ", BottomBarHeight=" + (this.bottomBarHeight + ".dp") + ", ListItemHeight=" + (this.listItemHeight + ".dp") + ", ListItemLeadingWidth=" + (this.listItemLeadingWidth + ".dp") + ", AccountRowHeight=" + (this.accountRowHeight + ".dp") + ", AvatarLarge=" + (this.avatarLarge + ".dp") + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MmSizeTokens)) {
            return false;
        }
        MmSizeTokens mmSizeTokens = (MmSizeTokens) other;
        // Every token takes part, each compared through androidx.compose.ui.unit.Dp.i.
        return (Float.compare(this.buttonHeight, mmSizeTokens.buttonHeight) == 0) && (Float.compare(this.chipHeight, mmSizeTokens.chipHeight) == 0) && (Float.compare(this.colorPickerItem, mmSizeTokens.colorPickerItem) == 0) && (Float.compare(this.colorPickerSwatch, mmSizeTokens.colorPickerSwatch) == 0) && (Float.compare(this.controlS, mmSizeTokens.controlS) == 0) && (Float.compare(this.controlM, mmSizeTokens.controlM) == 0) && (Float.compare(this.controlL, mmSizeTokens.controlL) == 0) && (Float.compare(this.iconStroke, mmSizeTokens.iconStroke) == 0) && (Float.compare(this.topBarHeight, mmSizeTokens.topBarHeight) == 0) && (Float.compare(this.bottomBarHeight, mmSizeTokens.bottomBarHeight) == 0) && (Float.compare(this.listItemHeight, mmSizeTokens.listItemHeight) == 0) && (Float.compare(this.listItemLeadingWidth, mmSizeTokens.listItemLeadingWidth) == 0) && (Float.compare(this.accountRowHeight, mmSizeTokens.accountRowHeight) == 0) && (Float.compare(this.avatarLarge, mmSizeTokens.avatarLarge) == 0);
    }

    public int hashCode() {
        // A 31-multiplier chain in constructor order; overflow wraps, as int arithmetic does.
        return (((((((((((((((((((((((((Float.hashCode(this.buttonHeight) * 31) + Float.hashCode(this.chipHeight)) * 31) + Float.hashCode(this.colorPickerItem)) * 31) + Float.hashCode(this.colorPickerSwatch)) * 31) + Float.hashCode(this.controlS)) * 31) + Float.hashCode(this.controlM)) * 31) + Float.hashCode(this.controlL)) * 31) + Float.hashCode(this.iconStroke)) * 31) + Float.hashCode(this.topBarHeight)) * 31) + Float.hashCode(this.bottomBarHeight)) * 31) + Float.hashCode(this.listItemHeight)) * 31) + Float.hashCode(this.listItemLeadingWidth)) * 31) + Float.hashCode(this.accountRowHeight)) * 31) + Float.hashCode(this.avatarLarge);
    }


    /**
     * Defaults to 72 under mask bit 4096.
     */
    public final float accountRowHeight;


    /**
     * Defaults to 48 under mask bit 8192, the highest bit either mask uses.
     */
    public final float avatarLarge;


    /**
     * Defaults to 64 under mask bit 512.
     */
    public final float bottomBarHeight;


    /**
     * Defaults to 52 under mask bit 1, the same default as controlL.
     */
    public final float buttonHeight;


    /**
     * Defaults to 32 under mask bit 2.
     */
    public final float chipHeight;


    /**
     * Defaults to 36 under mask bit 4.
     */
    public final float colorPickerItem;


    /**
     * Defaults to 28 under mask bit 8.
     */
    public final float colorPickerSwatch;


    /**
     * Defaults to 52 under mask bit 64.
     */
    public final float controlL;


    /**
     * Defaults to 48 under mask bit 32.
     */
    public final float controlM;


    /**
     * Defaults to 44 under mask bit 16, the same default as listItemLeadingWidth.
     */
    public final float controlS;


    /**
     * Defaults to 1 under mask bit 128, the smallest default.
     */
    public final float iconStroke;


    /**
     * Defaults to 68 under mask bit 1024.
     */
    public final float listItemHeight;


    /**
     * Defaults to 44 under mask bit 2048.
     */
    public final float listItemLeadingWidth;


    /**
     * Defaults to 56 under mask bit 256.
     */
    public final float topBarHeight;
}
