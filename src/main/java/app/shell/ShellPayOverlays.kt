/*
 * Shows the pay and login sheets over the shell. ShellPaySheets holds three Compose state flags.
 * ShellPayOverlays reads those flags and PayViewModel's flows, builds the sheet texts, a
 * PayHostState and a UserPayHostActions, and hands all three to payOverlays. The actions either
 * set the flags or send a PaymentIntent to the view model. Errors in uiState become short toasts,
 * and the "pay.login_required" code also raises the login sheet for the payment. Legal links close
 * the pay sheet and go to M4sToMp4ViewModel, while feedback goes through the navigator.
 */
package app.shell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.m4s.M4sStrings
import app.pay.PayViewModel
import app.pay.PaymentIntent
import app.pay.PurchaseState
import app.ui.FeedbackKt
import app.ui.ItemsState
import app.ui.MmUserStrings
import app.ui.PayHostState
import app.ui.PaySheetContent
import app.ui.ToastDuration
import app.ui.UserPayHostActions
import app.ui.payOverlays
import app.ui.rememberPayPlanSelection
import com.drarinex.fire.pay.model.PaymentRequest
import com.talretix.m4s2mp4.Destination
import com.talretix.m4s2mp4.M4sToMp4ViewModel
import com.talretix.m4s2mp4.MainAction
import user.vip.ReviewAccessPolicyStateKt
import user.vip.ReviewSurface

/** Which of the VIP pay sheet and the login sheet lie over the shell. */
class ShellPaySheets {
    /**
     * Goes into PayHostState and into rememberPayPlanSelection; the shared close action sets it
     * back to false.
     */
    var showPaySheet by mutableStateOf(false)
    var showLoginSheet by mutableStateOf(false)
    /**
     * Set together with showLoginSheet when a payment is refused with "pay.login_required". Only
     * the login sheet's dismiss action clears it; picking a login method clears just
     * showLoginSheet.
     */
    var loginForPayment by mutableStateOf(false)

    /** "VIP required": the pay sheet, with the VIP products fetched anew from the backend. */
    fun openPaySheet(payViewModel: PayViewModel) {
        // Products are requested on every call, even when the sheet is already showing.
        payViewModel.fetchPayProducts()
        showPaySheet = true
    }
}

/**
 * The pay and login sheets with their progress overlays ([payOverlays]) over the shell, fed by
 * [payViewModel]: pay and restore go to it as they are, and what it reports ends as a toast; a
 * payment refused for want of an account opens the login sheet.
 */
@Composable
fun ShellPayOverlays(sheets: ShellPaySheets, payViewModel: PayViewModel, viewModel: M4sToMp4ViewModel, navigator: ShellNavigator) {
    // This list, collected from linkedMethods, serves both PayHostState and the selection lookups,
    // so a selected index always refers to it.
    val products by payViewModel.linkedMethods.collectAsState()
    val productsState by payViewModel.products.collectAsState()
    val paymentProgress by payViewModel.paymentProgress.collectAsState()
    val loginProgress by payViewModel.loginProgress.collectAsState()
    val order by payViewModel.orderState.collectAsState()
    val uiState by payViewModel.uiState.collectAsState()
    val selection = rememberPayPlanSelection(products, sheets.showPaySheet)
    // A null order counts as not payable; only the AccountAndPay surface visibility is used below.
    val reviewAccess = ReviewAccessPolicyStateKt.rememberReviewAccessPolicy(order?.isPayable == true, currentComposer, 0)
    // Keyed on uiState, so the effect runs again each time the collected state changes.
    LaunchedEffect(uiState) {
        when (val state = uiState) {
            is PurchaseState.Error -> {
                FeedbackKt.showToast(state.message, ToastDuration.Short)
                // Exact string match; any other error code only shows the toast.
                if (state.code == "pay.login_required") {
                    sheets.loginForPayment = true
                    sheets.showLoginSheet = true
                }
            }
            is PurchaseState.RestoreError -> FeedbackKt.showToast(state.message, ToastDuration.Short)
            else -> Unit
        }
    }
    // One lambda, shared by two actions and by openDocument.
    val close = { sheets.showPaySheet = false }
    // Takes (fileName, title) while OpenLegalDocument takes (title, fileName), so the arguments
    // are swapped on purpose.
    val openDocument = { fileName: String, title: String ->
        close()
        viewModel.handleIntent(MainAction.OpenLegalDocument(title, fileName))
    }
    // Read once per composition and captured by the document actions, which pass them as page
    // titles.
    val privacyTitle = MmUserStrings.getPayPrivacyPolicy()
    val termsTitle = MmUserStrings.getPayUserAgreement()
    val strings = M4sStrings.INSTANCE
    // Positional arguments; the fifth benefit embeds viewModel.dailyLimit(), and the null fills
    // one slot of the constructor.
    val content = PaySheetContent(
        ItemsState(
            listOf(
                strings.getM4sPayBenefitAudioOnly(currentComposer, 0), strings.getM4sPayBenefitVideoOnly(currentComposer, 0),
                strings.getM4sPayBenefitMergeAv(currentComposer, 0), strings.getM4sPayBenefitBatchConvert(currentComposer, 0),
                strings.getM4sPayBenefitDailyLimit(viewModel.dailyLimit(), currentComposer, 0),
            )
        ),
        strings.getM4sPaySheetTitle(currentComposer, 0), strings.getM4sPaySheetButton(currentComposer, 0),
        strings.getM4sPayPlanVipTitle(currentComposer, 0), MmUserStrings.getPayPriceTemplate(),
        MmUserStrings.getPayOriginalPriceTemplate(), MmUserStrings.getPayProductsLoading(),
        MmUserStrings.getPayProductsLoadFailed(), MmUserStrings.getPayLoginTitle(), null,
        MmUserStrings.getPayRestorePurchases(),
    )
    // Positional fields in the constructor's order; the hard-coded true is one of them.
    val state = PayHostState(
        sheets.showPaySheet, sheets.showLoginSheet, reviewAccess.isSurfaceVisible(ReviewSurface.AccountAndPay),
        products, productsState, selection.getState().selectedIndex, payViewModel.getAuthMethods(), paymentProgress,
        loginProgress, payViewModel.getPaymentMode(), true, payViewModel.canManageSubscriptions(), sheets.loginForPayment,
    )
    // Lambdas in the constructor's order. Pay does nothing when findProduct returns null, and each
    // request is tagged "pay_sheet".
    val actions = UserPayHostActions(
        { sheets.openPaySheet(payViewModel) },
        { sheets.showLoginSheet = true },
        { index: Int -> selection.applyProducts(products, index) },
        { selection.findProduct(products)?.let { payViewModel.handleIntent(PaymentIntent.Pay(PaymentRequest(it, "pay_sheet"))) } },
        { payViewModel.handleIntent(PaymentIntent.Restore) },
        { payViewModel.handleIntent(PaymentIntent.ManageSubscriptions) },
        { openDocument("user.html", termsTitle) },
        { openDocument("user.html", termsTitle) },
        { openDocument("privacy.html", privacyTitle) },
        { close(); navigator.open(Destination.FeedbackDestination.INSTANCE) },
        close,
        close,
        { method: wechatpay.ActiveLoginMethod ->
            sheets.showLoginSheet = false
            // The login sheet closes before the intent is sent; loginForPayment stays set.
            payViewModel.handleIntent(PaymentIntent.Login(method))
        },
        { sheets.showLoginSheet = false; sheets.loginForPayment = false },
    )
    // Draws the sheets and their progress overlays from the three objects built above.
    payOverlays(state, actions, content)
}
