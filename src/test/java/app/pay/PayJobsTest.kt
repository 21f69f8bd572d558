/*
 * Drives the pay module's view model against a local backend, sending intents and polling until
 * the expected state appears. The fixed method order runs a, b, c: first the order loads and is
 * unpaid, then pay and restore are refused, then sign-in, bind and release are refused and logout
 * clears the account. Each wait's failure message lists the backend requests made so far, which
 * shows where a flow stopped.
 */
package app.pay

import app.core.idleUntil
import android.app.Application
import org.robolectric.annotation.Config
import app.cms.CmsHttpClient
import app.core.CoreTestApplication
import app.pay2.WechatAuthenticator
import app.pay2.WechatPaymentGateway
import backend.LocalBackend
import com.drarinex.fire.pay.model.PayProduct
import com.drarinex.fire.pay.model.PaymentRequest
import component.ComponentRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import pay.createPayModule
import wechat.WechatClient
import wechatpay.ActiveLoginMethod

/** The account and pay jobs from the app's start, against the local backend. */
@RunWith(RobolectricTestRunner::class)
// CoreTestApplication starts the app, so Robolectric's Application stays a plain one.
@Config(application = Application::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PayJobsTest {
    private val app = CoreTestApplication.started
    private val backend = LocalBackend.start()

    /**
     * Built on first use. One client is shared by the authenticator factory and the payment
     * gateway factory, so sign-in and payment go through the same client.
     */
    private val module by lazy {
        val client = WechatClient(app)
        createPayModule(
            CmsHttpClient(),
            ComponentRegistry,
            { accounts -> WechatAuthenticator(client, accounts) },
            { _, http -> WechatPaymentGateway(client, http) },
        )
    }

    /**
     * The message lambda is read only when the wait fails, so it shows the backend's requests at
     * that moment.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        idleUntil({ "$what: ${backend.requests()}" }, condition)
    }

    @Test
    fun a_orderRefreshGetsTheUnpaidOrderAndVipStaysOff() {
        val vm = module.viewModel
        vm.handleIntent(PaymentIntent.Load)
        // An order code of 200 is the sign that the order request came back; before that the state
        // may be null.
        waitFor("user order") { vm.orderState.value?.code == 200 }
        assertTrue(backend.requests().any { it.path == "/v1/app-login/user_order" })
        // The first load gives an order that can't be paid and no signed-in user.
        assertFalse(vm.orderState.value!!.isPayable)
        assertFalse(vm.isLoggedIn())
    }

    @Test
    fun b_payAndRestoreEndInTheRefusals() {
        val vm = module.viewModel
        // A monthly VIP product priced "6", asked for from the pay sheet; with no account the view
        // model refuses it.
        vm.handleIntent(PaymentIntent.Pay(PaymentRequest(PayProduct(sku = "vip_month", total = "6"), "pay_sheet")))
        waitFor("pay refusal") { vm.uiState.value is PurchaseState.Error }
        assertEquals("pay.login_required", (vm.uiState.value as PurchaseState.Error).code)

        vm.handleIntent(PaymentIntent.Restore)
        waitFor("restore refusal") { vm.uiState.value is PurchaseState.RestoreError }
        assertEquals("pay.restore_unsupported", (vm.uiState.value as PurchaseState.RestoreError).code)
        // The ?: false treats a missing order the same as one that can't be paid.
        assertFalse(vm.orderState.value?.isPayable ?: false)
    }

    @Test
    fun c_wechatSignInReportsNotInstalledBindAndReleaseNeedASessionLogoutClears() {
        val vm = module.viewModel
        vm.handleIntent(PaymentIntent.Login(ActiveLoginMethod.Wechat))
        waitFor("sign-in refusal") { vm.uiState.value is PurchaseState.Error }
        assertEquals("auth.wechat_not_installed", (vm.uiState.value as PurchaseState.Error).code)

        // Binding needs a signed-in session first; without one the order check stops it.
        vm.handleIntent(PaymentIntent.BindAccount(ActiveLoginMethod.Wechat))
        // The as? cast lets the wait pass over states that aren't errors, or errors with an
        // earlier code, until the bind refusal's code shows up.
        waitFor("bind refusal") { (vm.uiState.value as? PurchaseState.Error)?.code == "pay.network_error" }
        vm.handleIntent(PaymentIntent.Release)
        // Release without a session is refused with the invalid-params code.
        waitFor("release refusal") { (vm.uiState.value as? PurchaseState.Error)?.code == "common.invalid_params" }

        vm.handleIntent(PaymentIntent.Logout)
        waitFor("logout") { vm.uiState.value == PurchaseState.LoggedOut.INSTANCE }
        // After logout the order state still exists, but its account number is empty.
        assertEquals("", vm.orderState.value!!.accountNo)
    }
}
