/*
 * Builds the price lines of a pay sheet from a PayProduct. buildPriceDisplay first derives three
 * flags from the product and a PresentationPolicy: billed total preferred, store promotion
 * present, and store price fallback. It then passes these flags to the select methods, each of
 * which picks one string, either from the store display prices or from totals run through
 * applyPriceTemplate. isSamePrice compares strings by their numeric part, so a secondary line
 * equal to the main price is dropped. toPriceDisplay and buildPriceDisplays apply all this with
 * the default policy.
 */
package app.ui;

import kotlin.collections.CollectionsKt;

import com.drarinex.fire.pay.model.PayProduct;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

/**
 * 价格文案处理（价格模板 + 原价文案）。
 */
public abstract class PriceFormat {
    /**
     * 价格已含字母或货币符号时原样返回，否则把格式化后的价格填入模板的 %s。
     */
    public static final String applyPriceTemplate(String price, String template) {
        // An empty price gives an empty string whatever the template is.
        if (price.length() == 0) {
            return "";
        }
        String formatted = toDecimalPrice(price);
        int i = 0;
        while (true) {
            if (i >= price.length()) {
                // No letter or currency character was found, so every "%s" in the template is
                // replaced, case-sensitively, by the formatted price. Example: "1999" with "Only
                // %s" gives "Only 19.99".
                price = StringsKt.replace(template, "%s", formatted, false);
                break;
            }
            char c2 = price.charAt(i);
            // A letter, '$' or one of the other listed code points means the price is already
            // display text, and it is returned unchanged, e.g. "US$4.99".
            if (Character.isLetter(c2) || c2 == 165 || c2 == '$' || c2 == 8364 || c2 == 163) {
                break;
            }
            i++;
        }
        return price;
    }

    /**
     * 纯数字视为以分为单位，转为保留两位小数的金额；其他内容原样返回。
     */
    public static final String toDecimalPrice(String price) {
        // Any non-digit, including '.', makes the method return the input as it is; an empty
        // string also passes through.
        for (int i = 0; i < price.length(); i++) {
            if (!Character.isDigit(price.charAt(i))) {
                return price;
            }
        }
        // A digit string too large for a long parses to null and is returned unchanged.
        Long longOrNull = StringsKt.toLongOrNull(price);
        if (longOrNull != null) {
            long cents = longOrNull.longValue();
            long divider = 100;
            // The result is the whole units, a dot, then the remainder padded to two digits: 1999
            // gives "19.99", 5 gives "0.05" and 100 gives "1.00".
            price = (cents / divider) + "." + StringsKt.padStart(String.valueOf(cents % divider), 2, '0');
        }
        return price;
    }

    /**
     * Secondary price line. It is empty with the store fallback. With a store promotion it is the
     * store display price, then the store original price, then the templated total. It is empty
     * when billed. Otherwise it is the templated total, but only when both a promotion total and a
     * total exist.
     */
    public static final String selectPriceText(PayProduct product, String priceTemplate, boolean hasBilled, boolean useStoreFallback, boolean hasStorePromo) {
        if (useStoreFallback) {
            return "";
        }
        if (hasStorePromo) {
            String display = product.getStoreDisplayPrice();
             if(display.length()==0){
                 display = product.getStoreOriginalDisplayPrice();
             }
             if (display.length() == 0) {
                 return applyPriceTemplate(product.getTotal(), priceTemplate);
             }
            return display;
        }
        if (hasBilled) {
            return "";
        }
        return product.getPromotionTotal().length() > 0 && product.getTotal().length() > 0 ? applyPriceTemplate(product.getTotal(), priceTemplate) : "";
    }

    /**
     * Main price: the store promotion price, else the store display price on fallback, else the
     * templated total when billed or the templated effective total when not.
     */
    public static final String selectPrimaryPrice(PayProduct product, String priceTemplate, boolean hasBilled, boolean useStoreFallback, boolean hasStorePromo) {
        if (hasStorePromo) {
            return product.getStorePromotionDisplayPrice();
        }
        if (useStoreFallback) {
            return product.getStoreDisplayPrice();
        }
        return applyPriceTemplate(hasBilled ? product.getTotal() : product.getEffectiveTotal(), priceTemplate);
    }

    /**
     * Non-empty only when there is neither a store promotion nor a fallback, the total is billed,
     * and a promotion total exists.
     */
    public static final String selectSavingsText(PayProduct product, String priceTemplate, boolean hasBilled, boolean useStoreFallback, boolean hasStorePromo) {
        return hasStorePromo ? "" : useStoreFallback ? "" : hasBilled && product.getPromotionTotal().length() != 0 ? applyPriceTemplate(product.getPromotionTotal(), priceTemplate) : "";
    }

    /**
     * Without a store promotion and without preferBilledAmount, priceText is kept. Otherwise the
     * store display price is used, then the templated total, and priceText only if both are empty.
     */
    public static final String selectTitle(PayProduct product, String priceTemplate, String priceText, boolean hasStorePromo, boolean preferBilledAmount) {
        if (!hasStorePromo && !preferBilledAmount) {
            return priceText;
        }
        String display = product.getStoreDisplayPrice();
        if (display.length() == 0) {
            display = applyPriceTemplate(product.getTotal(), priceTemplate);
        }
        return display.length() == 0 ? priceText : display;
    }

    /**
     * Compares only the numeric parts: "$19.90" and "19.9" both become "19.9" and match. An empty
     * string, or one with no digits, never matches.
     */
    public static final boolean isSamePrice(String primaryPrice, String secondaryPrice) {
        if (primaryPrice.length() == 0 || secondaryPrice.length() == 0) {
            return false;
        }
        String n1 = stripToNumber(primaryPrice);
        String n2 = stripToNumber(secondaryPrice);
        return n1.length() > 0 && Intrinsics.areEqual(n1, n2);
    }

    public static final String stripToNumber(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (Character.isDigit(c) || c == '.') {
                sb.append(c);
            }
        }
        String number = sb.toString();

        // When the digits and dots parse as a double, they are rewritten through String.valueOf,
        // so "19.90" and "19.9" agree. Otherwise, as with "1.2.3", the raw digits are returned.
        Double doubleOrNull = StringsKt.toDoubleOrNull(number);
        if (doubleOrNull != null) {
            double v = doubleOrNull.doubleValue();
            String d = String.valueOf(v);
            String string = d;
            if (string != null) {
                number = string;
            }
        }
        return number;
    }

    public static final PaySheetPlan toPriceDisplay(PayProduct product, String priceTemplate, String originalPriceTemplate, String defaultTitle) {
        Intrinsics.checkNotNullParameter(product, "<this>");
        Intrinsics.checkNotNullParameter(priceTemplate, "priceTemplate");
        Intrinsics.checkNotNullParameter(originalPriceTemplate, "originalPriceTemplate");
        Intrinsics.checkNotNullParameter(defaultTitle, "defaultTitle");
        return buildPriceDisplay(product, priceTemplate, originalPriceTemplate, defaultTitle, PresentationPolicyFactory.createDefault());
    }

    public static final PaySheetPlan buildPriceDisplay(PayProduct product, String priceTemplate, String originalPriceTemplate, String defaultTitle, PresentationPolicy policy) {
        Intrinsics.checkNotNullParameter(product, "<this>");
        Intrinsics.checkNotNullParameter(priceTemplate, "priceTemplate");
        Intrinsics.checkNotNullParameter(originalPriceTemplate, "originalPriceTemplate");
        Intrinsics.checkNotNullParameter(defaultTitle, "defaultTitle");
        Intrinsics.checkNotNullParameter(policy, "policy");
        boolean hasBilled = policy.getPreferBilledAmountInPaySheet() && product.getTotal().length() > 0;
        boolean hasStorePromo = product.getStorePromotionDisplayPrice().length() > 0;
        // The store display price stands in only when there is no store promotion, a store display
        // price exists, and either the policy prefers the billed amount or the effective total is
        // empty.
        boolean useStoreFallback = !hasStorePromo
                && (policy.getPreferBilledAmountInPaySheet()
                || product.getEffectiveTotal().length() == 0)
                && product.getStoreDisplayPrice().length() > 0;
        String priceText = selectPrimaryPrice(product, priceTemplate, hasBilled, useStoreFallback, hasStorePromo);
        // The original price uses originalPriceTemplate only when the billed total is shown.
        String originalText = selectPriceText(product, hasBilled ? originalPriceTemplate : priceTemplate, hasBilled, useStoreFallback, hasStorePromo);
        String savingsText = selectSavingsText(product, priceTemplate, hasBilled, useStoreFallback, hasStorePromo);
        // A secondary line equal to the main price becomes null; an empty one stays empty.
        if (isSamePrice(originalText, priceText)) {
            originalText = null;
        }
        String title = product.getDesc();
        if (title.length() == 0) {
            title = defaultTitle;
        }
        // The sheet price follows the renewal-disclosure preference, not the pay-sheet one.
        String sheetPrice = selectTitle(product, priceTemplate, priceText, hasStorePromo, policy.getPreferBilledAmountInRenewalDisclosure());
        String strikethrough = product.getPromotionDesc();
        String strikethrough2 = isSamePrice(savingsText, priceText) ? null : savingsText;
        boolean noAdjustAvailable = !hasBilled;
        boolean subtitleStyle = !hasBilled && originalText != null && originalText.length() != 0;
        return new PaySheetPlan(title, priceText, strikethrough, originalText, strikethrough2, noAdjustAvailable, subtitleStyle, title, title, sheetPrice);
    }

    public static final List<PaySheetPlan> buildPriceDisplays(List<PayProduct> list, String priceTemplate, String originalPriceTemplate, String defaultTitle) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(priceTemplate, "priceTemplate");
        Intrinsics.checkNotNullParameter(originalPriceTemplate, "originalPriceTemplate");
        Intrinsics.checkNotNullParameter(defaultTitle, "defaultTitle");
        // Produces one plan per product in list order, each built with the default policy; an
        // empty list gives an empty list.
        ArrayList<PaySheetPlan> displays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            displays.add(toPriceDisplay((PayProduct) it.next(), priceTemplate, originalPriceTemplate, defaultTitle));
        }
        return displays;
    }
}
