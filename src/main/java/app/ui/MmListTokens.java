package app.ui;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Immutable set of list layout measurements, each held as a raw float and handled through Dp;
 * equals, hashCode and toString each cover all eleven fields.
 */
public final class MmListTokens {
    /**
     * Minimum height for single-line list items.
     */
    public final float ItemMinHeight;
    /**
     * Horizontal padding used by list row content.
     */
    public final float ItemHorizontalPadding;
    /**
     * Vertical padding between title and subtitle in two-line rows.
     */
    public final float ItemSubtitleVerticalPadding;
    /**
     * Stable leading/image area width for list rows.
     */
    public final float LeadingWidth;
    /**
     * Horizontal spacing between leading content and text.
     */
    public final float LeadingEndSpacing;
    /**
     * Horizontal inset for grouped list sections.
     */
    public final float GroupHorizontalPadding;
    /**
     * Top padding above grouped list sections.
     */
    public final float GroupTopPadding;
    /**
     * Spacing between adjacent list groups.
     */
    public final float GroupSpacing;
    /**
     * Rounded-card radius for grouped list sections.
     */
    public final float GroupRadius;
    /**
     * Inset for in-card section separators.
     */
    public final float DividerStartInset;
    /**
     * End inset for in-card section separators.
     */
    public final float DividerEndInset;

    /**
     * Forwards to the primary constructor unchanged; the marker argument is ignored and only keeps
     * this signature apart from the public one.
     */
    public MmListTokens(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, float f11, DefaultConstructorMarker defaultConstructorMarker) {
        this(f, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11);
    }

    /**
     * Every value must be given; the result is a new instance and this one is left as it is.
     */
    public final MmListTokens copy(float ItemMinHeight, float ItemHorizontalPadding, float ItemSubtitleVerticalPadding, float LeadingWidth, float LeadingEndSpacing, float GroupHorizontalPadding, float GroupTopPadding, float GroupSpacing, float GroupRadius, float DividerStartInset, float DividerEndInset) {
        return new MmListTokens(ItemMinHeight, ItemHorizontalPadding, ItemSubtitleVerticalPadding, LeadingWidth, LeadingEndSpacing, GroupHorizontalPadding, GroupTopPadding, GroupSpacing, GroupRadius, DividerStartInset, DividerEndInset, null);
    }

    /**
     * End inset for in-card section separators.
     */
    public final float getDividerEndInset()
    {
        return DividerEndInset;
    }

    /**
     * Inset for in-card section separators.
     */
    public final float getDividerStartInset()
    {
        return DividerStartInset;
    }

    /**
     * Horizontal inset for grouped list sections.
     */
    public final float getGroupHorizontalPadding()
    {
        return GroupHorizontalPadding;
    }

    /**
     * Rounded-card radius for grouped list sections.
     */
    public final float getGroupRadius()
    {
        return GroupRadius;
    }

    /**
     * Returns whether another token group has the same token values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MmListTokens)) {
            return false;
        }
        MmListTokens mmListTokens = (MmListTokens) o;
        // Any field that differs makes the groups unequal. A new field has to be added here, in
        // hashCode and in toString together, or equal groups could hash or print differently.
        if (!(Float.compare(ItemMinHeight, mmListTokens.ItemMinHeight) == 0) || !(Float.compare(ItemHorizontalPadding, mmListTokens.ItemHorizontalPadding) == 0) || !(Float.compare(ItemSubtitleVerticalPadding, mmListTokens.ItemSubtitleVerticalPadding) == 0) || !(Float.compare(LeadingWidth, mmListTokens.LeadingWidth) == 0) || !(Float.compare(LeadingEndSpacing, mmListTokens.LeadingEndSpacing) == 0) || !(Float.compare(GroupHorizontalPadding, mmListTokens.GroupHorizontalPadding) == 0) || !(Float.compare(GroupTopPadding, mmListTokens.GroupTopPadding) == 0) || !(Float.compare(GroupSpacing, mmListTokens.GroupSpacing) == 0) || !(Float.compare(GroupRadius, mmListTokens.GroupRadius) == 0) || !(Float.compare(DividerStartInset, mmListTokens.DividerStartInset) == 0) || !(Float.compare(DividerEndInset, mmListTokens.DividerEndInset) == 0)) {
            return false;
        }
        return true;
    }

    /**
     * Spacing between adjacent list groups.
     */
    public final float getGroupSpacing()
    {
        return GroupSpacing;
    }

    /**
     * Top padding above grouped list sections.
     */
    public final float getGroupTopPadding()
    {
        return GroupTopPadding;
    }

    /**
     * Horizontal padding used by list row content.
     */
    public final float getItemHorizontalPadding()
    {
        return ItemHorizontalPadding;
    }

    /**
     * Returns this token group's hash code.
     */
    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, so swapping two values
        // changes the hash. The field list must stay the same as the one equals compares.
        return (((((((((((((((((((Float.hashCode(ItemMinHeight) * 31) + Float.hashCode(ItemHorizontalPadding)) * 31) + Float.hashCode(ItemSubtitleVerticalPadding)) * 31) + Float.hashCode(LeadingWidth)) * 31) + Float.hashCode(LeadingEndSpacing)) * 31) + Float.hashCode(GroupHorizontalPadding)) * 31) + Float.hashCode(GroupTopPadding)) * 31) + Float.hashCode(GroupSpacing)) * 31) + Float.hashCode(GroupRadius)) * 31) + Float.hashCode(DividerStartInset)) * 31) + Float.hashCode(DividerEndInset);
    }

    /**
     * Minimum height for single-line list items.
     */
    public final float getItemMinHeight()
    {
        return ItemMinHeight;
    }

    /**
     * Vertical padding between title and subtitle in two-line rows.
     */
    public final float getItemSubtitleVerticalPadding()
    {
        return ItemSubtitleVerticalPadding;
    }

    /**
     * Horizontal spacing between leading content and text.
     */
    public final float getLeadingEndSpacing()
    {
        return LeadingEndSpacing;
    }

    /**
     * Stable leading/image area width for list rows.
     */
    public final float getLeadingWidth()
    {
        return LeadingWidth;
    }

    /**
     * Returns this token group's string form.
     */
    @Override
    public String toString() {
        return "MmListTokens(ItemMinHeight=" + (ItemMinHeight + ".dp") + ", ItemHorizontalPadding=" + (ItemHorizontalPadding + ".dp") + ", ItemSubtitleVerticalPadding=" + (ItemSubtitleVerticalPadding + ".dp") + ", LeadingWidth=" + (LeadingWidth + ".dp") + ", LeadingEndSpacing=" + (LeadingEndSpacing + ".dp") + ", GroupHorizontalPadding=" + (GroupHorizontalPadding + ".dp") + ", GroupTopPadding=" + (GroupTopPadding + ".dp") + ", GroupSpacing=" + (GroupSpacing + ".dp") + ", GroupRadius=" + (GroupRadius + ".dp") + ", DividerStartInset=" + (DividerStartInset + ".dp") + ", DividerEndInset=" + (DividerEndInset + ".dp") + ")";
    }

    /**
     * Values are stored as given. No range check is done, so zero or negative sizes are accepted.
     */
    public MmListTokens(float ItemMinHeight, float ItemHorizontalPadding, float ItemSubtitleVerticalPadding, float LeadingWidth, float LeadingEndSpacing, float GroupHorizontalPadding, float GroupTopPadding, float GroupSpacing, float GroupRadius, float DividerStartInset, float DividerEndInset) {
        this.ItemMinHeight = ItemMinHeight;
        this.ItemHorizontalPadding = ItemHorizontalPadding;
        this.ItemSubtitleVerticalPadding = ItemSubtitleVerticalPadding;
        this.LeadingWidth = LeadingWidth;
        this.LeadingEndSpacing = LeadingEndSpacing;
        this.GroupHorizontalPadding = GroupHorizontalPadding;
        this.GroupTopPadding = GroupTopPadding;
        this.GroupSpacing = GroupSpacing;
        this.GroupRadius = GroupRadius;
        this.DividerStartInset = DividerStartInset;
        this.DividerEndInset = DividerEndInset;
    }

    // Bits of i mark which arguments take their default value.
    public MmListTokens(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, float f11, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n of i selects the default for the n-th argument, counting from ItemMinHeight as bit
        // 0. For example, i = 5 (bits 0 and 2) gives ItemMinHeight 68 and
        // ItemSubtitleVerticalPadding 4 and keeps the other passed values. i = 2047 uses every
        // default, and any value passed for a set bit is ignored.
        this((i & 1) != 0 ? (float) (68) : f, (i & 2) != 0 ? (float) (20) : f2, (i & 4) != 0 ? (float) (4) : f3, (i & 8) != 0 ? (float) (44) : f4, (i & 16) != 0 ? (float) (16) : f5, (i & 32) != 0 ? (float) (20) : f6, (i & 64) != 0 ? (float) (24) : f7, (i & 128) != 0 ? (float) (16) : f8, (i & 256) != 0 ? (float) (24) : f9, (i & 512) != 0 ? (float) (80) : f10, (i & 1024) != 0 ? (float) (20) : f11, null);
    }
}
