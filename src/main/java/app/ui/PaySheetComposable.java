package app.ui;

import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Captures every argument of feedbackScreenEntry so n() can repeat the call. The four int fields
 * are passed through unchanged.
 */
public final class PaySheetComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final String buttonText;
    public final boolean loading;
    public final String errorText;
    public final boolean loggedIn;
    public final int selectedIndex;
    public final TextFieldState textFieldState;
    public final String hintText;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final List products;
    public final boolean productsLoading;
    public final String loginTitle;
    public final String loginSubtitle;
    public final String loginButtonText;
    public final String restoreButtonText;
    public final String termsText;
    public final String privacyText;
    public final boolean restoring;
    public final kotlin.jvm.functions.Function0 onBuy;
    public final kotlin.jvm.functions.Function1 onLogin;
    public final kotlin.jvm.functions.Function0 onTerms;
    public final kotlin.jvm.functions.Function0 onPrivacy;
    public final kotlin.jvm.functions.Function1 onRestore;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    public PaySheetComposable(String title, String subtitle, String buttonText, boolean loading, String errorText, boolean loggedIn, int selectedIndex, TextFieldState textFieldState, String hintText, kotlin.jvm.functions.Function1 onSelect, List products, boolean productsLoading, String loginTitle, String loginSubtitle, String loginButtonText, String restoreButtonText, String termsText, String privacyText, boolean restoring, kotlin.jvm.functions.Function0 onBuy, kotlin.jvm.functions.Function1 onLogin, kotlin.jvm.functions.Function0 onTerms, kotlin.jvm.functions.Function0 onPrivacy, kotlin.jvm.functions.Function1 onRestore, int changed, int changed1, int changed2, int defaults) {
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
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    /**
     * obj must be a androidx.compose.runtime.Composer and obj2 an Integer, or the casts throw ClassCastException.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        // The argument order must match feedbackScreenEntry exactly. Many neighbours share a type,
        // such as several strings and several callbacks, so swapping two of them still compiles
        // but wires the wrong text or handler.
        return MmFeedbackCapabilityPagesKt.feedbackScreenEntry(this.title, this.subtitle, this.buttonText, this.loading, this.errorText, this.loggedIn, this.selectedIndex, this.textFieldState, this.hintText, this.onSelect, this.products, this.productsLoading, this.loginTitle, this.loginSubtitle, this.loginButtonText, this.restoreButtonText, this.termsText, this.privacyText, this.restoring, this.onBuy, this.onLogin, this.onTerms, this.onPrivacy, this.onRestore, this.changed, this.changed1, this.changed2, this.defaults, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
    }
}
