/*
 * Holds an ItemsState and ten strings as one immutable value with field-wise equals, hashCode and
 * toString. The primary constructor rejects null for the first nine fields, leaving loginSubtitle
 * and restoreButtonText optional, and a second constructor fills those two with null according to
 * a bit mask. The getters only return fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PaySheetContent {
    public static final int STABLE_SIZE = 8;
    /**
     * Required; the constructor throws when it is null, so hashCode can call
     * benefitComparison.hashCode directly.
     */
    public final ItemsState benefitComparison;
    public final String buttonText;
    public final String defaultPlanTitle;
    public final String loginSubtitle;
    public final String loginTitle;
    public final String originalPriceTemplate;
    public final String priceTemplate;
    public final String productsLoadFailedText;
    public final String productsLoadingText;
    public final String restoreButtonText;
    public final String title;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaySheetContent)) {
            return false;
        }
        PaySheetContent paySheetContent = (PaySheetContent) other;
        // Compares all eleven fields through Intrinsics.areEqual, which treats two nulls as equal,
        // so two instances that both lack a login subtitle still match; the && chain stops at the
        // first differing field.
        return Intrinsics.areEqual(this.benefitComparison, paySheetContent.benefitComparison) && Intrinsics.areEqual(this.title, paySheetContent.title) && Intrinsics.areEqual(this.buttonText, paySheetContent.buttonText) && Intrinsics.areEqual(this.defaultPlanTitle, paySheetContent.defaultPlanTitle) && Intrinsics.areEqual(this.priceTemplate, paySheetContent.priceTemplate) && Intrinsics.areEqual(this.originalPriceTemplate, paySheetContent.originalPriceTemplate) && Intrinsics.areEqual(this.productsLoadingText, paySheetContent.productsLoadingText) && Intrinsics.areEqual(this.productsLoadFailedText, paySheetContent.productsLoadFailedText) && Intrinsics.areEqual(this.loginTitle, paySheetContent.loginTitle) && Intrinsics.areEqual(this.loginSubtitle, paySheetContent.loginSubtitle) && Intrinsics.areEqual(this.restoreButtonText, paySheetContent.restoreButtonText);
    }

    @Override
    public int hashCode() {
        // This is a fold with multiplier 31 in field order. Only loginSubtitle and
        // restoreButtonText are null-guarded, because hashCode dereferences every other field.
        // They are the two fields the constructor stores without an Intrinsics.checkNotNullParameter call.
        int result = ((((((((this.benefitComparison.hashCode() * 31 + this.title.hashCode()) * 31 + this.buttonText.hashCode()) * 31 + this.defaultPlanTitle.hashCode()) * 31 + this.priceTemplate.hashCode()) * 31 + this.originalPriceTemplate.hashCode()) * 31 + this.productsLoadingText.hashCode()) * 31 + this.productsLoadFailedText.hashCode()) * 31 + this.loginTitle.hashCode()) * 31;
        // Each null optional adds 0, so an instance with both optionals null hashes to result *
        // 31, where result already ends with its own multiply by 31.
        String str = this.loginSubtitle;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.restoreButtonText;
        return result2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        ItemsState itemsState = this.benefitComparison;
        String str = this.title;
        String str2 = this.buttonText;
        String str3 = this.defaultPlanTitle;
        String str4 = this.priceTemplate;
        String str5 = this.originalPriceTemplate;
        String str6 = this.productsLoadingText;
        String str7 = this.productsLoadFailedText;
        String str8 = this.loginTitle;
        String str9 = this.loginSubtitle;
        String str10 = this.restoreButtonText;
        // Prints every field, writing a null optional as the text null; the ItemsState part uses
        // that type's own toString.
        return "MmUserPaySheetContent(benefitComparison=" + itemsState + ", title=" + str + ", buttonText=" + str2 + ", defaultPlanTitle=" + str3 + ", priceTemplate=" + str4 + ", originalPriceTemplate=" + str5 + ", productsLoadingText=" + str6 + ", productsLoadFailedText=" + str7 + ", loginTitle=" + str8 + ", loginSubtitle=" + str9 + ", restoreButtonText=" + str10 + ")";
    }

    /**
     * All null checks run before any assignment, so a rejected argument fails before a field is
     * set, and each check names the failing parameter in its exception.
     */
    public PaySheetContent(ItemsState benefitComparison, String title, String buttonText, String defaultPlanTitle, String priceTemplate, String originalPriceTemplate, String productsLoadingText, String productsLoadFailedText, String loginTitle, String loginSubtitle, String restoreButtonText) {
        Intrinsics.checkNotNullParameter(benefitComparison, "benefitComparison");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(defaultPlanTitle, "defaultPlanTitle");
        Intrinsics.checkNotNullParameter(priceTemplate, "priceTemplate");
        Intrinsics.checkNotNullParameter(originalPriceTemplate, "originalPriceTemplate");
        Intrinsics.checkNotNullParameter(productsLoadingText, "productsLoadingText");
        Intrinsics.checkNotNullParameter(productsLoadFailedText, "productsLoadFailedText");
        Intrinsics.checkNotNullParameter(loginTitle, "loginTitle");
        this.benefitComparison = benefitComparison;
        this.title = title;
        this.buttonText = buttonText;
        this.defaultPlanTitle = defaultPlanTitle;
        this.priceTemplate = priceTemplate;
        this.originalPriceTemplate = originalPriceTemplate;
        this.productsLoadingText = productsLoadingText;
        this.productsLoadFailedText = productsLoadFailedText;
        this.loginTitle = loginTitle;
        // loginSubtitle and restoreButtonText are stored without checks and may be null.
        this.loginSubtitle = loginSubtitle;
        this.restoreButtonText = restoreButtonText;
    }

    public PaySheetContent(ItemsState itemsState, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 512 selects null for loginSubtitle and bit 1024 for restoreButtonText, the tenth and
        // eleventh parameters; every other bit is ignored. For example i = 512 nulls str9 and
        // keeps str10, i = 1536 nulls both, and i = 0 passes both through. The marker argument is
        // unused.
        this(itemsState, str, str2, str3, str4, str5, str6, str7, str8, (i & 512) != 0 ? null : str9, (i & 1024) != 0 ? null : str10);
    }

    public final ItemsState getBenefitComparison() {
        return this.benefitComparison;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getDefaultPlanTitle() {
        return this.defaultPlanTitle;
    }

    public final String getPriceTemplate() {
        return this.priceTemplate;
    }

    public final String getOriginalPriceTemplate() {
        return this.originalPriceTemplate;
    }

    public final String getProductsLoadingText() {
        return this.productsLoadingText;
    }

    public final String getProductsLoadFailedText() {
        return this.productsLoadFailedText;
    }

    public final String getLoginTitle() {
        return this.loginTitle;
    }

    /**
     * May return null, unlike the getters of the nine required fields.
     */
    public final String getLoginSubtitle() {
        return this.loginSubtitle;
    }

    /**
     * May return null, either when given null directly or when built through the mask constructor
     * with bit 1024 set.
     */
    public final String getRestoreButtonText() {
        return this.restoreButtonText;
    }
}
