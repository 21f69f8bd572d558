/*
 * Connects the account and payment screens to state, text and action holders, and holds the
 * product-list helpers they use. accountCapabilityPage only passes fields through to
 * MmAccountPage. payOverlays reads PayHostState and can show, in this order, a native auth signal
 * view, the pay sheet, the login sheet and both progress overlays. The plan helpers filter
 * products by ProductType, so every index they take or return counts positions in that filtered
 * list, not in the raw product list. rememberPayPlanSelection keeps one selection holder per
 * composition and gives it new products only while it is enabled.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.Platform as HostPlatform
import app.core.OperatorDefaults
import app.pay.ProductsState as PurchaseState
import app.ui.LoginMethod as LoginSheetIcon
import app.ui.PurchaseStateHolder as PayPlanSelection
import com.drarinex.fire.pay.model.PayProduct
import com.drarinex.fire.pay.model.ProductType
import wechatpay.ActiveLoginMethod
import wechatpay.FlowHolder

/**
 * Some parameters are renamed along the way: loggedInFallbackName becomes guestTitle,
 * onBindAccount becomes onLoginWithMethod, and onReleaseAccount becomes onReleaseIdentity.
 */
@Composable
fun accountCapabilityPage(
    state: AccountCapabilityPageState,
    text: AccountPageText,
    actions: AccountCapabilityPageActions
) {
    MmAccountPage(
        isLoggedIn = state.isLoggedIn,
        allowsGuestAssets = state.allowsGuestAssets,
        nickName = state.nickName,
        headImgUrl = state.headImgUrl,
        linkedAccounts = state.linkedAccounts,
        availableAuthMethods = state.authMethods,
        currentLoginMethod = state.currentLoginMethod,
        titleText = text.title,
        guestTitle = text.loggedInFallbackName,
        guestSubtitle = text.loggedInSubtitle,
        loginWithWechat = text.loginWithWechat,
        logoutTitle = text.logoutTitle,
        logoutMessage = text.logoutMessage,
        releaseTitle = text.releaseTitle,
        releaseMessage = text.releaseMessage,
        showManageSubscriptions = state.showManageSubscriptionsButton,
        onLogin = actions.onLogin,
        onLoginWithMethod = actions.onBindAccount,
        onManageSubscriptions = actions.onManageSubscriptions,
        onLogout = actions.onLogout,
        onReleaseIdentity = actions.onReleaseAccount,
        onClose = actions.onBack
    )
}

@Composable
fun payOverlays(
    state: PayHostState,
    actions: UserPayHostActions,
    content: PaySheetContent
) {
    // Wrapping the native view in key(requestVersion) makes each new version drop the old view and
    // create a new one. A version of 0 or less shows no view, and neither does any operator other
    // than HAR.
    val requestVersion by FlowHolder.stateFlow.collectAsState()
    if (OperatorDefaults.operator == HostPlatform.HAR && requestVersion > 0L) {
        key(requestVersion) {
            MmComponentsKt.nativePlatformView(
                "FireOhosAuthRequestSignal",
                Modifier.padding(0.dp),
                mapOf("requestVersion" to requestVersion.toString()), null, currentComposer, 0, 8
            )
        }
    }
    if (state.showPaySheet && state.canOpenAccountAndPay) {
        // Only VIP products are priced here, so credit packs never show up in this sheet.
        val productList = vipProducts(state.products)
        val priceDisplays = PriceFormat.buildPriceDisplays(
            productList,
            content.priceTemplate,
            content.originalPriceTemplate,
            content.defaultPlanTitle
        )
        // The loading text is chosen only when products are Loading or Idle and the VIP list is
        // empty. Every other case gets the failure text, including Loading with products already
        // present.
        val detailText = when {
            (state.productsState is PurchaseState.Loading ||
                state.productsState == PurchaseState.Idle) &&
                productList.isEmpty() -> content.productsLoadingText
            else -> content.productsLoadFailedText
        }
        PaySheet(
            title = content.title,
            buttonText = content.buttonText,
            benefitComparison = content.benefitComparison,
            priceDisplays = priceDisplays,
            selectedIndex = state.selectedPlanIndex,
            productsDetailText = detailText,
            purchaseModel = state.purchaseModel,
            showRestoreButton = state.supportsRestorePurchases,
            showManageSubscriptionsButton = state.supportsManageSubscriptions,
            onSelectPlan = actions.onSelectPlan,
            onPay = actions.onPay,
            onRestore = actions.onRestorePurchases,
            onManageSubscriptions = actions.onManageSubscriptions,
            restoreButtonText = content.restoreButtonText,
            onOpenSubscriptionTerms = actions.onOpenSubscriptionTerms,
            onOpenAutoRenewalTerms = actions.onOpenAutoRenewalTerms,
            onOpenPrivacyPolicy = actions.onOpenPrivacyPolicy,
            onOpenCustomerSupport = actions.onOpenCustomerSupport,
            onCancel = actions.onCancelPaySheet,
            onRequestClose = actions.onDismissPaySheet
        )
    }
    if (state.showLoginSheet && state.canOpenAccountAndPay) {
        // Each auth method is paired with its sheet entry so that a choice can be mapped back by
        // key. A choice with no matching key is ignored, and if two keys are equal the first one
        // wins. A null loginSubtitle makes the subtitle depend on whether payment needs a login
        // first.
        val loginCandidates = state.authMethods.map { it to it.toLoginMethod() }
        LoginSheet(
            title = content.loginTitle,
            subtitle = content.loginSubtitle ?: MmUserStrings.getLoginSheetSubtitle(
                requiredByPayment = state.requiresLoginBeforePayment
            ),
            methods = loginCandidates.map { it.second },
            onSelectMethod = { selected ->
                loginCandidates.firstOrNull { it.second.key == selected.key }
                    ?.let { actions.onSelectLoginMethod(it.first) }
            },
            onDismiss = actions.onDismissLoginSheet
        )
    }
    // Both overlays are composed every time and only receive their progress state.
    PaymentProgressOverlayKt.PaymentProgressOverlay(state.paymentProgress, currentComposer, 0)
    LoginProgressOverlay.MmLoginProgressOverlay(state.loginProgress, currentComposer, 0)
}

@Composable
fun rememberPayPlanSelection(products: List<PayProduct>, enabled: Boolean): PayPlanSelection {
    // The holder starts at index 0 with VIP type. A change to products or enabled restarts the
    // effect. While enabled is false, the holder keeps the products it last received.
    val selection = remember { PayPlanSelection(PlanSelectionState(0, "", false, ProductType.VIP_ENTITLEMENT)) }
    LaunchedEffect(products, enabled) {
        if (enabled) {
            selection.replaceProducts(products)
        }
    }
    return selection
}

@Composable
fun ActiveLoginMethod.toLoginMethod(): LoginSheetMethod {
    // The when covers all three methods. Each one gets its own label and icon.
    return when (this) {
        ActiveLoginMethod.Wechat -> LoginSheetMethod(name, MmUserStrings.getPayLoginWithWechat(), LoginSheetIcon.Wechat)
        ActiveLoginMethod.Apple -> LoginSheetMethod(name, MmUserStrings.getPayLoginWithApple(), LoginSheetIcon.Apple)
        ActiveLoginMethod.Huawei -> LoginSheetMethod(name, MmUserStrings.getPayLoginWithHuawei(), LoginSheetIcon.Huawei)
    }
}

fun List<PayProduct>.creditPackProducts(): List<PayProduct> {
    return filter { it.productType == ProductType.CREDIT_PACK }
}

// Index of the most expensive VIP plan, or 0 when there is none.
fun List<PayProduct>.highestPricedVipIndex(): Int {
    // The price is parsed from effectiveTotal. For example, "¥30" and "¥198" parse to 30.0 and
    // 198.0, which gives index 1. maxByOrNull keeps the first of several equal maxima. An empty
    // VIP list gives 0.
    return productsForCategory(this).withIndex()
        .maxByOrNull { parsePriceAmount(it.value.effectiveTotal) }
        ?.index ?: 0
}

fun selectedProductIndex(products: List<PayProduct>, type: ProductType): Int {
    return when (type) {
        ProductType.VIP_ENTITLEMENT -> products.highestPricedVipIndex()
        // Credit packs and unknown types always start at the first item.
        ProductType.CREDIT_PACK, ProductType.UNKNOWN -> 0
    }
}

// Keeps only digits and dots of a formatted price before parsing it.
private fun parsePriceAmount(price: String): Double {
    // For example, "¥1,299.00" becomes "1299.00" and then 1299.0. Text with two dots, or with no
    // digits at all, parses to 0.0, so those plans rank lowest.
    val digits = price.filter { it.isDigit() || it == '.' }
    return digits.toDoubleOrNull() ?: 0.0
}

fun productTitleAt(products: List<PayProduct>, index: Int, type: ProductType): String {
    // An index outside the filtered list gives an empty title.
    return productsForCategory(products, type).getOrNull(index)?.let { displayNameOf(it) } ?: ""
}

// First non-empty text of the product, in order of preference.
fun displayNameOf(product: PayProduct): String {
    // If productId is also empty, the result is empty.
    return product.desc
        .ifEmpty { product.productId }
}

private fun vipProducts(products: List<PayProduct>): List<PayProduct> {
    return products.filter { it.productType == ProductType.VIP_ENTITLEMENT }
}

fun productsForCategory(
    products: List<PayProduct>,
    type: ProductType = ProductType.VIP_ENTITLEMENT
): List<PayProduct> {
    // UNKNOWN yields no products, so titles for it are always empty.
    return when (type) {
        ProductType.VIP_ENTITLEMENT -> vipProducts(products)
        ProductType.CREDIT_PACK -> products.creditPackProducts()
        ProductType.UNKNOWN -> emptyList()
    }
}

/**
 * accountSubtitle fills the loginWithWechat field, and by default it uses the same WeChat login
 * string. All other texts come from MmUserStrings.
 */
@Composable
fun defaultAccountPageText(
    loggedInFallbackName: String,
    loggedInSubtitle: String,
    accountSubtitle: String = MmUserStrings.getPayLoginWithWechat()
): AccountPageText {
    return AccountPageText(
        title = MmUserStrings.getPayAccountTitle(),
        loggedInFallbackName = loggedInFallbackName,
        loggedInSubtitle = loggedInSubtitle,
        loginWithWechat = accountSubtitle,
        logoutTitle = MmUserStrings.getPayLogout(),
        logoutMessage = MmUserStrings.getPayLogoutConfirm(),
        releaseTitle = MmUserStrings.getPayReleaseAccount(),
        releaseMessage = MmUserStrings.getPayReleaseConfirm(),
    )
}
