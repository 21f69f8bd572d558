/*
 * Drives the account page and VIP status header under Robolectric, using a pay view model whose
 * sign-in and payment are both built on one WeChat client, and checks that tapping WeChat sign-in
 * ends in an error state with a known code. The local backend starts before the view model, and
 * its request log feeds the wait message. The compose resource provider is set up before the
 * activity composes.
 */
package app.ui

import app.core.idleUntil
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import app.cms.CmsHttpClient
import app.core.AppLanguage
import app.core.CoreTestApplication
import app.pay.PaymentIntent
import app.pay.PurchaseState
import app.pay2.WechatAuthenticator
import app.pay2.WechatPaymentGateway
import backend.LocalBackend
import component.ComponentRegistry
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pay.createPayModule
import user.vip.VipStatusFormatterKt
import wechat.WechatClient
import wechatpay.ActiveLoginMethod

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountPagesTest {
    /** Signed out and unpaid: the VIP status reads "not active", the account page offers WeChat sign-in, which reaches the OpenSDK and reports WeChat missing. */
    @Test
    fun accountPageAndVipHeaderUnpaidSignInReachesWechat() {
        // The started test application is the context the WeChat client is built on.
        val app = CoreTestApplication.started
        val backend = LocalBackend.start()
        val client = WechatClient(app)
        // Both factory lambdas build on the same WeChat client; the payment one uses the HTTP
        // value it receives and ignores its first argument.
        val vm = createPayModule(CmsHttpClient(), ComponentRegistry, { accounts -> WechatAuthenticator(client, accounts) }, { _, http -> WechatPaymentGateway(client, http) }).viewModel
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) {
                MmOverlayPortalHost {
                    Column {
                        // A null status is the unpaid case, whose text the first assertion looks
                        // for.
                        MmText(VipStatusFormatterKt.vipStatusText(null, AppLanguage.ZH, currentComposer, 0))
                        // Only the first lambda, the sign-in action, is wired to the view model,
                        // and it sends a WeChat login intent. The signed-in flag and auth methods
                        // are read from the view model when the page composes.
                        MmAccountPageKt.MmAccountPage(vm.isLoggedIn(), false, "", "", emptyList<Any>(), vm.getAuthMethods(), null, "账号", "", "", "微信登录", "退出", "", "注销", "", false,
                            { vm.handleIntent(PaymentIntent.Login(ActiveLoginMethod.Wechat)) }, {}, {}, {}, {}, {}, currentComposer, 0, 0, 0, 0)
                    }
                }
            }
        }
        assertTrue(screenLabels(activity).toString(), screenLabels(activity).containsAll(listOf("未开通会员", "微信登录")))
        clickLabel(activity, "微信登录")
        // If the view model never reaches Error, the failure message lists what the backend
        // received, which shows whether any request went out.
        idleUntil({ "no refusal: ${backend.requests()}" }) { vm.uiState.value is PurchaseState.Error }
        // The error code gives the cause: WeChat is not installed on the Robolectric device.
        assertEquals("auth.wechat_not_installed", (vm.uiState.value as PurchaseState.Error).code)
    }
}
