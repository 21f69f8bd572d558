package app.pay

/** Which part of the flow a PurchaseState.Error comes from. */
enum class ErrorKind {
    Message,
    Login,
    Payment,
}

/** The product list's load state; counts are the products on hand. */
sealed interface ProductsState {
    data object Idle : ProductsState

    data class Loading(val cachedCount: Int) : ProductsState

    data class Loaded(val count: Int) : ProductsState

    data class Error(val message: String, val cachedCount: Int) : ProductsState
}

/** The sign-in flows shown by the login progress overlay. */
enum class LoginOperation {
    Login,
    BindAccount,
}

enum class LoginStep {
    LoggingIn,
    BindingAccount,
}

/** The payment flows shown by the payment progress overlay. */
enum class FlowOperation {
    Payment,
    RestorePurchases,
}

enum class PaymentStep {
    ProcessingPayment,
    SyncingEntitlement,
    RestoringPurchases,
}

/** Where a purchase to sync came from. */
enum class PurchaseSource {
    Payment,
    ForegroundRefresh,
    ProviderUpdate,
}
