/*
 * Captures the full argument list of MmFeedbackCapabilityPagesKt.feedbackScreenEntry, its strings,
 * flags, product list, text field state and callbacks, so the call can be replayed through n with
 * only the composer and its changed flags supplied at replay time.
 */
package app.ui;

import e3.p_2;

import java.util.List;

public final class PaySheetComposable implements p_2 {
    public final String title;
    public final String subtitle;
    public final String buttonText;
    public final boolean loading;
    public final String errorText;
    public final boolean loggedIn;
    public final int selectedIndex;
    public final TextFieldState textFieldState;
    public final String hintText;
    public final e3.l_2 onSelect;
    public final List products;
    public final boolean productsLoading;
    public final String loginTitle;
    public final String loginSubtitle;
    public final String loginButtonText;
    public final String restoreButtonText;
    public final String termsText;
    public final String privacyText;
    public final boolean restoring;
    public final e3.a_2 onBuy;
    public final e3.l_2 onLogin;
    public final e3.a_2 onTerms;
    public final e3.a_2 onPrivacy;
    public final e3.l_2 onRestore;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * Assignments are positional and unchecked; products and textFieldState are kept as
     * references, so a replayed call sees those objects as they are when it runs.
     */
    public PaySheetComposable(String title, String subtitle, String buttonText, boolean loading, String errorText, boolean loggedIn, int selectedIndex, TextFieldState textFieldState, String hintText, e3.l_2 onSelect, List products, boolean productsLoading, String loginTitle, String loginSubtitle, String loginButtonText, String restoreButtonText, String termsText, String privacyText, boolean restoring, e3.a_2 onBuy, e3.l_2 onLogin, e3.a_2 onTerms, e3.a_2 onPrivacy, e3.l_2 onRestore, int changed, int changed1, int changed2, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.loading = loading;
        this.errorText = errorText;
        this.loggedIn = loggedIn;
        this.selectedIndex = selectedIndex;
        this.textFieldState = textFieldState;
        this.hintText = hintText;
        this.onSelect = onSelect;
        this.products = products;
        this.productsLoading = productsLoading;
        this.loginTitle = loginTitle;
        this.loginSubtitle = loginSubtitle;
        this.loginButtonText = loginButtonText;
        this.restoreButtonText = restoreButtonText;
        this.termsText = termsText;
        this.privacyText = privacyText;
        this.restoring = restoring;
        this.onBuy = onBuy;
        this.onLogin = onLogin;
        this.onTerms = onTerms;
        this.onPrivacy = onPrivacy;
        this.onRestore = onRestore;
        // These flag words are forwarded unchanged next to the composer's own flags, so every
        // replay passes the same values.
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // The order here must match feedbackScreenEntry's parameter list exactly; many neighbours
        // share a type (strings, booleans, e3.l_2 and e3.a_2 callbacks), so a swap would still
        // compile. obj and obj2 are cast to G.l_2 and Integer, throwing ClassCastException for
        // other types.
        return MmFeedbackCapabilityPagesKt.feedbackScreenEntry(this.title, this.subtitle, this.buttonText, this.loading, this.errorText, this.loggedIn, this.selectedIndex, this.textFieldState, this.hintText, this.onSelect, this.products, this.productsLoading, this.loginTitle, this.loginSubtitle, this.loginButtonText, this.restoreButtonText, this.termsText, this.privacyText, this.restoring, this.onBuy, this.onLogin, this.onTerms, this.onPrivacy, this.onRestore, this.changed, this.changed1, this.changed2, this.defaults, (G.l_2) obj, (Integer) obj2);
    }
}
