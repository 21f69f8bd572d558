/*
 * Forwards its 22 arguments unchanged to MmAccountPageKt.MmAccountPage, adding the current
 * composer and four zero ints.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import wechatpay.ActiveLoginMethod

// The account page under the parameter names accountCapabilityPage calls it with; the page is
// the Java MmAccountPageKt.MmAccountPage, which takes them in this order.
@Composable
fun MmAccountPage(
    isLoggedIn: Boolean, allowsGuestAssets: Boolean, nickName: String, headImgUrl: String,
    linkedAccounts: List<*>, availableAuthMethods: List<*>, currentLoginMethod: ActiveLoginMethod?,
    titleText: String, guestTitle: String, guestSubtitle: String, loginWithWechat: String,
    logoutTitle: String, logoutMessage: String, releaseTitle: String, releaseMessage: String,
    showManageSubscriptions: Boolean, onLogin: Function0<*>, onLoginWithMethod: Function1<*, *>,
    onManageSubscriptions: Function0<*>, onLogout: Function0<*>, onReleaseIdentity: Function0<*>, onClose: Function0<*>
) {
    // The arguments are positional. Many share a type (String, Boolean, Function0), so a
    // reordering here would still compile while passing the wrong text or callback.
    MmAccountPageKt.MmAccountPage(
        isLoggedIn, allowsGuestAssets, nickName, headImgUrl, linkedAccounts, availableAuthMethods, currentLoginMethod,
        titleText, guestTitle, guestSubtitle, loginWithWechat, logoutTitle, logoutMessage, releaseTitle, releaseMessage,
        showManageSubscriptions, onLogin, onLoginWithMethod, onManageSubscriptions, onLogout, onReleaseIdentity, onClose,
        currentComposer, 0, 0, 0, 0
    )
}
