/*
 * Immutable description of one plan on a pay sheet: title and price texts, optional promotion
 * texts, two layout flags, and the subscription name, duration and renewal-price texts. Equality
 * covers all ten fields, and toString lists them. Only the three promotion-related texts may be
 * null; the constructor rejects null for the other texts.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PaySheetPlan {

    public final String title;

    public final String priceText;

    /**
     * Nullable, like originalPriceText and promotionPriceText, so callers must handle null when
     * reading any of the three.
     */
    public final String promotionDesc;

    public final String originalPriceText;

    public final String promotionPriceText;

    /**
     * Stored alongside promotionDesc for the view; this class only keeps the flag and includes it
     * in equality.
     */
    public final boolean promotionDescEmphasized;

    /**
     * Stored flag for where the original price is placed; it is compared in equals like every
     * other field.
     */
    public final boolean originalPriceBelow;

    public final String subscriptionNameText;

    public final String subscriptionDurationText;

    public final String renewalPriceText;

    /**
     * Checks the five required texts before assigning anything, so a null among them throws and no
     * partly built plan escapes.
     */
    public PaySheetPlan(String title, String priceText, String promotionDesc, String originalPriceText, String promotionPriceText, boolean promotionDescEmphasized, boolean originalPriceBelow, String subscriptionNameText, String subscriptionDurationText, String renewalPriceText) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(priceText, "priceText");
        Intrinsics.checkNotNullParameter(subscriptionNameText, "subscriptionNameText");
        Intrinsics.checkNotNullParameter(subscriptionDurationText, "subscriptionDurationText");
        Intrinsics.checkNotNullParameter(renewalPriceText, "renewalPriceText");
        this.title = title;
        this.priceText = priceText;
        this.promotionDesc = promotionDesc;
        this.originalPriceText = originalPriceText;
        this.promotionPriceText = promotionPriceText;
        this.promotionDescEmphasized = promotionDescEmphasized;
        this.originalPriceBelow = originalPriceBelow;
        this.subscriptionNameText = subscriptionNameText;
        this.subscriptionDurationText = subscriptionDurationText;
        this.renewalPriceText = renewalPriceText;
    }

    public final boolean isOriginalPriceBelow() {
        return this.originalPriceBelow;
    }

    public final String getOriginalPriceText() {
        return this.originalPriceText;
    }

    public final String getPriceText() {
        return this.priceText;
    }

    public final String getPromotionDesc() {
        return this.promotionDesc;
    }

    public final boolean isPromotionDescEmphasized() {
        return this.promotionDescEmphasized;
    }

    public final String getPromotionPriceText() {
        return this.promotionPriceText;
    }

    public final String getRenewalPriceText() {
        return this.renewalPriceText;
    }

    public final String getSubscriptionDurationText() {
        return this.subscriptionDurationText;
    }

    public final String getSubscriptionNameText() {
        return this.subscriptionNameText;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String toString() {
        // Prefixes MmPaySheetPlan and prints null for any absent promotion text, since string
        // concatenation renders null that way.
        return "MmPaySheetPlan(title=" + this.title + ", priceText=" + this.priceText + ", promotionDesc=" + this.promotionDesc + ", originalPriceText=" + this.originalPriceText + ", promotionPriceText=" + this.promotionPriceText + ", promotionDescEmphasized=" + this.promotionDescEmphasized + ", originalPriceBelow=" + this.originalPriceBelow + ", subscriptionNameText=" + this.subscriptionNameText + ", subscriptionDurationText=" + this.subscriptionDurationText + ", renewalPriceText=" + this.renewalPriceText + ')';
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaySheetPlan)) {
            return false;
        }
        PaySheetPlan paySheetPlan = (PaySheetPlan) other;
        // Intrinsics.areEqual treats two nulls as equal, so plans that both lack a promotion text
        // still compare equal when all other fields match.
        return Intrinsics.areEqual(this.title, paySheetPlan.title) && Intrinsics.areEqual(this.priceText, paySheetPlan.priceText) && Intrinsics.areEqual(this.promotionDesc, paySheetPlan.promotionDesc) && Intrinsics.areEqual(this.originalPriceText, paySheetPlan.originalPriceText) && Intrinsics.areEqual(this.promotionPriceText, paySheetPlan.promotionPriceText) && this.promotionDescEmphasized == paySheetPlan.promotionDescEmphasized && this.originalPriceBelow == paySheetPlan.originalPriceBelow && Intrinsics.areEqual(this.subscriptionNameText, paySheetPlan.subscriptionNameText) && Intrinsics.areEqual(this.subscriptionDurationText, paySheetPlan.subscriptionDurationText) && Intrinsics.areEqual(this.renewalPriceText, paySheetPlan.renewalPriceText);
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For example, with a title hash
        // of 1 and a price hash of 2, the running value is (1*31 + 2)*31 = 1023 before
        // promotionDesc is added.
        int iB = (this.title.hashCode() * 31 + this.priceText.hashCode()) * 31;
        String promotionDesc = this.promotionDesc;
        // Each nullable text adds 0 when null; the required texts are hashed directly because the
        // constructor guarantees they are non-null.
        int iHashCode = (iB + (promotionDesc == null ? 0 : promotionDesc.hashCode())) * 31;
        String originalPriceText = this.originalPriceText;
        int iHashCode2 = (iHashCode + (originalPriceText == null ? 0 : originalPriceText.hashCode())) * 31;
        String promotionPriceText = this.promotionPriceText;
        // Continues the same fold through both flags and the three subscription texts; overflow
        // wraps around as int arithmetic does.
        return (((((iHashCode2 + (promotionPriceText != null ? promotionPriceText.hashCode() : 0)) * 31 + Boolean.hashCode(this.promotionDescEmphasized)) * 31 + Boolean.hashCode(this.originalPriceBelow)) * 31 + this.subscriptionNameText.hashCode()) * 31 + this.subscriptionDurationText.hashCode()) * 31 + this.renewalPriceText.hashCode();
    }
}
