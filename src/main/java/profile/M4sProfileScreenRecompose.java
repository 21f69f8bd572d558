/*
 * Holds every argument of the profile screen, together with its three change masks and its default
 * mask, so that the same call can be replayed later. The values are captured once, in the
 * constructor. Each call to invoke passes them back unchanged to recomposeM4sProfileScreen,
 * together with the composer and the force flag it receives. invoke receives those two as plain
 * Objects, so it casts them to Composer and Number.
 */
package profile;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.MmThemeState;

import user.vip.ReviewAccessPolicy;

/**
 * Restart lambda of M4sProfileScreen: keeps the resolved arguments and the original change and
 * default masks, and reruns the screen through recomposeM4sProfileScreen.
 */
public final class M4sProfileScreenRecompose implements Function2 {
    private final MmThemeState themeState;
    private final boolean isVipActive, isLoggedIn, showFeedbackBadge, hasAppUpdate, showAppUpdate;
    private final String nickName, headImgUrl, loggedInSubtitle, vipStatusText;
    private final ReviewAccessPolicy reviewAccess;
    private final Function0 accountInfoClick, vipAreaClick, themeClick, preferenceClick, infoClick, feedbackClick, userActionClick, rateClick, updateClick, debugEntryClick;
    /**
     * The screen takes 21 arguments, and Compose packs the change bits of ten arguments into each
     * int, so three change ints are needed. These masks are replayed exactly as they were first
     * passed; they are never recomputed.
     */
    private final int changed, changed1, changed2, defaults;

    /**
     * The parameter order differs from the order of the field declarations. Here the three
     * trailing booleans come after the ten click lambdas, which is the same order in which invoke
     * forwards the arguments.
     */
    public M4sProfileScreenRecompose(MmThemeState themeState, boolean isVipActive, boolean isLoggedIn, String nickName, String headImgUrl, String loggedInSubtitle, String vipStatusText, ReviewAccessPolicy reviewAccess, Function0 accountInfoClick, Function0 vipAreaClick, Function0 themeClick, Function0 preferenceClick, Function0 infoClick, Function0 feedbackClick, Function0 userActionClick, Function0 rateClick, Function0 updateClick, Function0 debugEntryClick, boolean showFeedbackBadge, boolean hasAppUpdate, boolean showAppUpdate, int changed, int changed1, int changed2, int defaults) {
        this.themeState = themeState;
        this.isVipActive = isVipActive;
        this.isLoggedIn = isLoggedIn;
        this.nickName = nickName;
        this.headImgUrl = headImgUrl;
        this.loggedInSubtitle = loggedInSubtitle;
        this.vipStatusText = vipStatusText;
        this.reviewAccess = reviewAccess;
        this.accountInfoClick = accountInfoClick;
        this.vipAreaClick = vipAreaClick;
        this.themeClick = themeClick;
        this.preferenceClick = preferenceClick;
        this.infoClick = infoClick;
        this.feedbackClick = feedbackClick;
        this.userActionClick = userActionClick;
        this.rateClick = rateClick;
        this.updateClick = updateClick;
        this.debugEntryClick = debugEntryClick;
        this.showFeedbackBadge = showFeedbackBadge;
        this.hasAppUpdate = hasAppUpdate;
        this.showAppUpdate = showAppUpdate;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The forwarded arguments must stay in this exact order. There are ten Function0 values,
        // four Strings and five booleans, so swapping two of the same type still compiles. If
        // force is not a Number, the cast throws a ClassCastException.
        return M4sProfileScreenKt.recomposeM4sProfileScreen(themeState, isVipActive, isLoggedIn, nickName, headImgUrl, loggedInSubtitle, vipStatusText, reviewAccess, accountInfoClick, vipAreaClick, themeClick, preferenceClick, infoClick, feedbackClick, userActionClick, rateClick, updateClick, debugEntryClick, showFeedbackBadge, hasAppUpdate, showAppUpdate, changed, changed1, changed2, defaults, (Composer) composer, ((Number) force).intValue());
    }
}
