/*
 * Drives a payment screen's state. It exposes StateFlows for the UI state, the current user order,
 * the cached product list with its load status, and separate login and payment progress, and it
 * changes them from coroutines launched on the injected scope. UI intents go through handleIntent
 * to the login, bind, product, payment, restore, logout and release flows; each calls the
 * authenticator, payment session or order service and maps the result to a PurchaseState. Orders
 * reach orderState only through publishOrder, which drops orders for another account, and
 * login-style flows compare a captured sessionToken so only the newest one writes state. Completed
 * payments from an explicit payment, the provider's result stream or recovery all end in
 * runPurchase, which lets the PurchaseType execute against the shared coordinator and dispatches
 * on the outcome.
 */
package app.pay

import app.core.FileLogger
import app.core.FileUtils
import app.core.Progress
import app.pay.account.AccountService
import app.pay.account.CreditsService
import app.pay.account.PayOrderService
import app.analytics.AnalyticsSeverity
import app.analytics.AppLifecycle
import app.analytics.ServiceRegistry
import app.coroutines.DispatcherProvider
import app.coroutines.ScopeFactory as ServiceScope
import app.errors.ErrorMapper
import app.errors.map
import app.messages.ErrorMessages
import app.pay.purchase.PurchaseCatalog
import app.pay.purchase.PurchaseCoordinator
import app.pay.purchase.PurchaseOutcome
import app.pay.purchase.PurchaseType
import com.drarinex.fire.pay.model.ActionResult
import com.drarinex.fire.pay.model.PayProduct
import com.drarinex.fire.pay.model.PaymentCompletion
import com.drarinex.fire.pay.model.PaymentFlowState
import com.drarinex.fire.pay.model.PaymentRequest
import com.drarinex.fire.pay.model.PurchaseResult
import com.drarinex.fire.pay.model.UserOrder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wechatpay.ActiveLoginMethod
import wechatpay.Authenticator
import wechatpay.OrderTracker
import wechatpay.PaymentSession

/**
 * productRepository and orderListener are optional and are handed unchanged to the coordinator.
 * The scope defaults to one created from the dispatchers, and ioDispatcher and accountDispatcher
 * default to the provider's io and main dispatchers, so a caller can inject its own scope and
 * dispatchers.
 */
class PayViewModel(
    private val orderService: PayOrderService,
    private val accountService: AccountService,
    private val productRepository: CreditsService? = null,
    private val paymentProvider: PaymentSession,
    private val authProvider: Authenticator,
    dispatchers: DispatcherProvider,
    private val orderListener: OrderTracker? = null,
    private val viewModelScope: CoroutineScope = ServiceScope.create(dispatchers),
    private val ioDispatcher: CoroutineDispatcher = dispatchers.io,
    private val accountDispatcher: CoroutineDispatcher = dispatchers.main,
) {

    /**
     * One coordinator is shared by every runPurchase call and by restore. It gets the same
     * optional repository and listener as this class, so any null passed here is also null there.
     */
    private val purchaseCoordinator = PurchaseCoordinator(
        orderService = orderService,
        productRepository = productRepository,
        orderListener = orderListener,
        ioDispatcher = ioDispatcher
    )

    /**
     * Starts Idle. Every later write goes through updateState, which also logs the transition.
     */
    private val uiStateMutable = MutableStateFlow<PurchaseState>(PurchaseState.Idle.INSTANCE)
    val uiState: StateFlow<PurchaseState> = uiStateMutable.asStateFlow()

    /**
     * Seeded from the order service's cached order, so the UI can show the last known order before
     * any network call. The value may be null.
     */
    private val orderStateMutable = MutableStateFlow<UserOrder?>(orderService.restoreCachedOrder())
    val orderState: StateFlow<UserOrder?> = orderStateMutable.asStateFlow()

    /**
     * Holds PayProduct items despite its name. It is seeded from the cached products and replaced
     * as a whole by fetchProductsFor with only the products of the requested type.
     */
    private val linkedMethodsMutable = MutableStateFlow<List<PayProduct>>(orderService.getCachedProducts())
    val linkedMethods: StateFlow<List<PayProduct>> = linkedMethodsMutable.asStateFlow()

    /**
     * The first state comes from the cache. Three cached products give Loaded(3); an empty cache
     * gives Idle.
     */
    private val productsMutable = MutableStateFlow<ProductsState>(
        if (linkedMethodsMutable.value.isEmpty()) ProductsState.Idle
        else ProductsState.Loaded(linkedMethodsMutable.value.size)
    )
    val products: StateFlow<ProductsState> = productsMutable.asStateFlow()

    /**
     * A value other than Idle works as a busy flag: startPayment and restorePurchasesInternal
     * return at once while it is set.
     */
    private val paymentProgressMutable = MutableStateFlow<Progress>(Progress.Idle.INSTANCE)
    val paymentProgress: StateFlow<Progress> = paymentProgressMutable.asStateFlow()

    /**
     * Kept apart from payment progress. Login and bind set it, and only the flow holding the
     * current sessionToken resets it.
     */
    private val loginProgressMutable = MutableStateFlow<Progress>(Progress.Idle.INSTANCE)
    val loginProgress: StateFlow<Progress> = loginProgressMutable.asStateFlow()

    /**
     * Queued by requireLoginThen. It runs once after a successful login through recordLoginResult
     * and is dropped on a failed or cancelled login, on logout and on resetPendingLogin.
     */
    private var pendingLoginAction: (() -> Unit)? = null
    /**
     * Set only when a purchase outcome is Pending. resumePendingCredit replays it on foreground,
     * and it is cleared once credits are fulfilled or the purchase fails.
     */
    private var pendingCreditOrder: PendingProductPurchase? = null
    /**
     * Lets only one recovery coroutine run at a time. It is set before launch and reset in that
     * coroutine's finally block.
     */
    private var purchaseRecoveryRunning: Boolean = false
    /**
     * Bumped on every product fetch. A fetch publishes its result only if its own number still
     * equals this counter when the network call returns.
     */
    private var requestCounter: Long = 0
    /**
     * Bumped by startLogin and bindAccount. Each flow keeps its own copy and compares it after
     * every suspension, so an older flow cannot overwrite the state of a newer one.
     */
    private var sessionToken: Long = 0
    /**
     * Set by onBackground. onForeground refreshes only after a real backgrounding, not on the
     * first foreground event.
     */
    private var inBackground: Boolean = false

    init {
        // Pushes the seeded order to the listener, so the listener starts from the same order as
        // orderState.
        orderListener?.saveOrder(orderState.value)

        // Forwards app lifecycle events to the background and foreground handlers for as long as
        // the subscription lives.
        ServiceRegistry.lifecycle.subscribe { event ->
            when (event) {
                is AppLifecycle.LifecycleEvent.Backgrounded -> onBackground()
                is AppLifecycle.LifecycleEvent.Foregrounded -> onForeground()
            }
        }

        // Collects the provider's result stream for the life of the scope. Exceptions thrown while
        // syncing one update are caught and logged inside syncProviderPurchase, so one failing
        // update does not end the collection.
        viewModelScope.launch {
            paymentProvider.resultFlow.collect { result ->
                syncProviderPurchase(result)
            }
        }

        // Recovery is also attempted at construction. It returns at once without privacy consent
        // or, when the provider is available, without an account session.
        recoverPendingPurchases()
    }

    fun fetchOrderInfo() {
        // Shows Loading, loads the order on the io dispatcher, publishes it, and then picks
        // LoggedOut or SessionRestored. If publishOrder rejects the order because the account
        // changed, the coroutine returns with no further state change.
        viewModelScope.launch {
            updateState(PurchaseState.Loading.INSTANCE)
            FileLogger.debug("PayVM") { "fetchOrderInfo START" }
            val order = withContext(ioDispatcher) {
                orderService.requestUserOrder()
            }
            if (!publishOrder(order)) return@launch
            // The session check runs on the account dispatcher. The value here feeds only the log
            // line; the state below is chosen by a fresh isAccountSessionActive call.
            val isLoggedIn = withContext(accountDispatcher) {
                orderService.hasAccountSession()
            }
            val isActivePaid = order.isPayable
            updateState(
                when {
                    !isAccountSessionActive() -> PurchaseState.LoggedOut.INSTANCE
                    else -> PurchaseState.SessionRestored(order)
                }
            )
            FileLogger.debug("PayVM") {
                "fetchOrderInfo DONE isLoggedIn=$isLoggedIn isActivePaid=${isActivePaid}"
            }
        }
    }

    fun fetchPayProducts() {
        // Loads products for the catalog's default purchase type and logs under its own tag.
        fetchProductsFor(PurchaseCatalog.ofDefault(), "fetchPayProducts")
    }

    private fun fetchProductsFor(type: PurchaseType, logTag: String) {
        // The request number is taken before launch, on the caller's thread. If calls A and B run
        // as requests 1 and 2, A's result arriving later sees 1 != 2 and is discarded.
        val request = ++requestCounter
        viewModelScope.launch {
            // The number of cached products of this type, shown while loading and kept as
            // cachedCount if the fetch ends in Error.
            val count = productsFlowValueCount(type)
            productsMutable.value = ProductsState.Loading(count)
            FileLogger.debug("PayVM") {
                "$logTag START cached=$count type=${type.getProductType()}"
            }
            val result = withContext(ioDispatcher) {
                purchaseCoordinator.fetchPayProducts(type)
            }
            // A failed result becomes an empty list, and the filter keeps only products whose type
            // matches the requested one.
            val products = result.getOrElse { emptyList() }
                .filter { it.productType == type.getProductType() }
            if (request != requestCounter) {
                FileLogger.debug("PayVM") {
                    "$logTag SKIP stale request=$request active=$requestCounter type=${type.getProductType()}"
                }
                return@launch
            }
            // The list is replaced even when empty, so a failed fetch clears the cached products;
            // Error still reports the earlier count.
            linkedMethodsMutable.value = products
            // Any empty list, whether from a failure or from a successful fetch with no matching
            // products, becomes Error. The message comes from the exception, or the default text
            // when there is none.
            val state = if (products.isNotEmpty()) {
                ProductsState.Loaded(products.size)
            } else {
                ProductsState.Error(
                    message = result.exceptionOrNull()?.message ?: ErrorMessages.productsFetchErrorMessage(),
                    cachedCount = count
                )
            }
            productsMutable.value = state
            FileLogger.debug("PayVM") {
                "$logTag DONE products=${products.size} type=${type.getProductType()}"
            }
        }
    }

    /**
     * Counts the products now in linkedMethods whose productType matches the given type.
     */
    private fun productsFlowValueCount(type: PurchaseType): Int =
        linkedMethodsMutable.value.count { it.productType == type.getProductType() }

    fun getAuthMethods(): List<ActiveLoginMethod> = authProvider.getAuthMethods()

    fun getLoginMethod(): ActiveLoginMethod = orderService.getOrderState()

    fun isAccountSessionActive(): Boolean = orderService.hasAccountSession()

    fun handleIntent(intent: PaymentIntent) {
        FileLogger.debug("PayVM") {
            "handle intent=${intent::class.simpleName}"
        }
        // Each intent maps to one public method. ManageSubscriptions and Restore are single
        // objects matched by equality; the others are matched by type and carry their arguments.
        when (intent) {
            is PaymentIntent.Load -> fetchOrderInfo()
            is PaymentIntent.LoadProducts -> fetchPayProducts()
            is PaymentIntent.Login -> startLogin(intent.method)
            is PaymentIntent.BindAccount -> bindAccount(intent.method)
            is PaymentIntent.Pay -> startPayment(intent.request)
            is PaymentIntent.Logout -> logout()
            is PaymentIntent.Release -> releaseAccount()
            PaymentIntent.ManageSubscriptions -> manageSubscriptions()
            PaymentIntent.Restore -> restorePurchases()
        }
    }

    fun startLogin(method: ActiveLoginMethod) {
        // Login flow: Loading state and login progress first, then authentication. On success the
        // order is refreshed and recorded; on an error or a cancel the queued action is dropped.
        // Every state write is checked against the token taken at the start.
        viewModelScope.launch {
            // The token is taken inside the coroutine, so any later startLogin or bindAccount
            // makes this flow stale.
            val token = ++sessionToken
            val startedAt = FileUtils.now()
            updateState(PurchaseState.Loading.INSTANCE)
            updateLoginProgress(Progress.InProgress(LoginOperation.Login, LoginStep.LoggingIn))
            FileLogger.debug("PayVM") { "initiateLogin START method=$method" }
            try {
                // Authentication suspends. If another login or bind has started by the time it
                // returns, the whole result is ignored.
                val result = authProvider.authenticate(method = method)
                if (token == sessionToken) {
                    FileLogger.debug("PayVM") { "initiateLogin result=${result::class.simpleName}" }
                    when (result) {
                        is PurchaseResult.Success -> {
                            trackEvent("login_result", true, startedAt, method.name)
                            // refreshOrderAfterLogin throws CancellationException when the order
                            // belongs to another account, and that lands in the catch below.
                            val order = refreshOrderAfterLogin(result.userOrder)
                            // Checked again because the refresh suspends twice and a newer flow
                            // may have started in between.
                            if (token == sessionToken) {
                                recordLoginResult(order, "initiateLogin")
                            }
                        }

                        is PurchaseResult.Error -> {
                            // A code supplied by the provider wins. Otherwise a key is derived
                            // from the message text for analytics.
                            val errorKey = mapLoginErrorKey(method.name, result)
                            trackEvent("login_result", false, startedAt, method.name, errorKey)
                            clearPendingLoginAction()
                            updateState(PurchaseState.Error(result.message, ErrorKind.Login, result.code))
                            FileLogger.debug("PayVM") { "initiateLogin ERROR ${result.message}" }
                        }

                        PurchaseResult.Cancelled.INSTANCE -> {
                            trackEvent("login_cancelled", true, startedAt, method.name, severity = AnalyticsSeverity.NORMAL)
                            clearPendingLoginAction()
                            // A cancel falls back to the last valid order and the matching idle,
                            // restored or logged-out state.
                            resolveOrderState()
                            FileLogger.debug("PayVM") { "initiateLogin CANCELLED" }
                        }
                    }
                }
            } catch (e: CancellationException) {
                // On cancellation, only the current flow repairs state, and only if the UI still
                // shows this flow's Loading. The exception is rethrown so the coroutine still ends
                // as cancelled.
                if (token == sessionToken) {
                    clearPendingLoginAction()
                    if (uiState.value == PurchaseState.Loading.INSTANCE) {
                        resolveOrderState()
                    }
                }
                throw e
            } finally {
                // Only the current flow resets login progress, so a stale flow cannot clear the
                // progress of a newer login.
                if (token == sessionToken) {
                    resetLoginProgress()
                }
            }
        }
    }

    fun bindAccount(method: ActiveLoginMethod) {
        // Binds an account through signIn. It follows the same token, catch and finally pattern as
        // startLogin and adds a check that an order exists first.
        viewModelScope.launch {
            val token = ++sessionToken
            val startedAt = FileUtils.now()
            updateState(PurchaseState.Loading.INSTANCE)
            updateLoginProgress(Progress.InProgress(LoginOperation.BindAccount, LoginStep.BindingAccount))
            FileLogger.debug("PayVM") { "bindAccount START method=$method" }
            try {
                // Without the provider's own account flow, a valid order must exist before binding.
                if (!paymentProvider.isAvailable()) {
                    // The order comes from the io dispatcher, and the token is checked again right
                    // after because this call suspends.
                    val currentOrder = withContext(ioDispatcher) {
                        orderService.requestUserOrder()
                    }
                    if (token != sessionToken) return@launch
                    // Any unsuccessful or null order is reported as a network error, whatever the
                    // cause.
                    if (!isSuccessfulOrder(currentOrder)) {
                        updateState(
                            PurchaseState.Error(
                                ErrorMessages.networkErrorMessage(),
                                ErrorKind.Login,
                                "pay.network_error"
                            )
                        )
                        return@launch
                    }
                    // If the fetched order belongs to another account, the flow returns with no
                    // error state.
                    if (!publishOrder(currentOrder)) return@launch
                }
                val authResult = authProvider.signIn(method)
                if (token == sessionToken) {
                    when (authResult) {
                        is PurchaseResult.Success -> {
                            trackEvent("bind_account_result", true, startedAt, method.name, severity = AnalyticsSeverity.NORMAL)
                            val success = refreshOrderAfterLogin(authResult.userOrder)
                            // refreshOrderAfterLogin has already published once; this second
                            // publishOrder is the gate that decides whether BindSuccess is shown.
                            if (token == sessionToken && publishOrder(success)) {
                                // The provider is reset and the listener cleared before
                                // BindSuccess is emitted.
                                paymentProvider.reset()
                                orderListener?.clear()
                                updateState(PurchaseState.BindSuccess(success))
                                FileLogger.debug("PayVM") {
                                    "bindAccount OK accountNo=${success.accountNo} method=$method linked=${success.linkedAccounts.size}"
                                }
                            }
                        }
                        is PurchaseResult.Error -> {
                            val errorKey = mapLoginErrorKey(method.name, authResult)
                            trackEvent("bind_account_result", false, startedAt, method.name, errorKey)
                            updateState(PurchaseState.Error(authResult.message, ErrorKind.Login, authResult.code))
                            FileLogger.debug("PayVM") { "bindAccount ERROR ${authResult.message}" }
                        }
                        PurchaseResult.Cancelled.INSTANCE -> {
                            trackEvent("bind_account_cancelled", true, startedAt, method.name, severity = AnalyticsSeverity.NORMAL)
                            resolveOrderState()
                            FileLogger.debug("PayVM") { "bindAccount CANCELLED" }
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Same cancellation handling as startLogin: only the current flow restores state,
                // and only while Loading is still shown.
                if (token == sessionToken) {
                    clearPendingLoginAction()
                    if (uiState.value == PurchaseState.Loading.INSTANCE) {
                        resolveOrderState()
                    }
                }
                throw e
            } finally {
                if (token == sessionToken) {
                    resetLoginProgress()
                }
            }
        }
    }

    private fun isSuccessfulOrder(order: UserOrder?): Boolean {
        // A null order never counts as successful; a non-null one is judged by the account
        // service.
        return order != null && accountService.isSuccessfulOrder(order)
    }

    @Suppress("ReturnCount")
    private suspend fun refreshOrderAfterLogin(init: UserOrder): UserOrder {
        var userOrder: UserOrder = init
        withContext(accountDispatcher) {
            if (!orderService.isOrderForCurrentAccount(userOrder)) {
                // A CancellationException ends the calling coroutine as a normal cancellation, not
                // a failure, so the callers' catch blocks treat it as a superseded login.
                throw CancellationException(
                    "Login refresh superseded by an account session change"
                )
            }
            orderService.publishOrderUpdate(userOrder)
        }
        val refreshed = withContext(ioDispatcher) {
            orderService.fetchUserOrder(forceRefresh = true)
        }
        if (refreshed.code == 200 && refreshed.accountNo.isNotEmpty()) {
            userOrder = refreshed
        }
        withContext(accountDispatcher) {
            // The result of publishOrder is not used here. Callers publish again and act on that
            // result.
            publishOrder(userOrder)
        }
        FileLogger.debug("PayVM") {
            "refreshOrderAfterLogin resolved accountNo=${userOrder.accountNo} nickNameLen=${userOrder.nickName.length}"
        }
        return userOrder
    }

    fun onForeground() {
        // Runs the refresh only after onBackground has set the flag, so a first or repeated
        // foreground event does nothing.
        if (!inBackground) {
            FileLogger.debug("PayVM") { "app foregrounded SKIP no background" }
            return
        }
        // The flag is cleared before the consent check, so a refresh skipped for missing consent
        // is not retried until the app is backgrounded again.
        inBackground = false
        if (ServiceRegistry.hasPrivacyConsent() && ServiceRegistry.lifecycle.isForeground()) {
            FileLogger.debug("PayVM") { "app foregrounded, refreshing order info" }
            // Refreshes the order, replays any pending credit purchase and retries pending
            // provider purchases; each launches its own work.
            fetchOrderInfo()
            resumePendingCredit()
            recoverPendingPurchases()
        } else {
            FileLogger.debug("PayVM") { "app foregrounded SKIP privacy/foreground not ready" }
        }
    }

    fun onBackground() {
        inBackground = true
        FileLogger.debug("PayVM") { "app backgrounded" }
    }

    fun resumePendingCredit() {
        // Does nothing when no purchase is pending. The pending entry is not cleared here: a
        // Fulfilled or Failed outcome clears it, and another Pending outcome replaces it.
        val pending = pendingCreditOrder ?: return
        viewModelScope.launch {
            // The purchase type is looked up again from the stored product type, and the stored
            // refer is used as the operation suffix.
            val type = PurchaseCatalog.forPayProduct(pending.product.productType)
            runPurchase(
                type = type,
                completion = pending.completion,
                product = pending.product,
                startedAt = FileUtils.now(),
                operationNameSuffix = pending.refer,
                source = PurchaseSource.ForegroundRefresh
            )
        }
    }

    private suspend fun syncProviderPurchase(result: PaymentCompletion) {
        // Runs a completion pushed by the provider through runPurchase with source ProviderUpdate.
        // A successful outcome is then only logged and does not change uiState.
        val startedAt = FileUtils.now()
        FileLogger.info("PayVM") {
            "provider purchase update START type=${result.productType}"
        }
        try {
            // The product carries only the completion's product type, because the stream provides
            // no other product data.
            val product = PayProduct(productType = result.productType)
            val type = PurchaseCatalog.forPayProduct(result.productType)
            runPurchase(
                type = type,
                completion = result,
                product = product,
                startedAt = startedAt,
                operationNameSuffix = "purchase.provider_update",
                source = PurchaseSource.ProviderUpdate
            )
        } catch (e: Exception) {
            // The failure is mapped to a code, with "pay.entitlement_sync_failed" as the fallback,
            // and only logged. The UI state is left as it was.
            val mapped = ErrorMapper.map(e, "pay.entitlement_sync_failed")
            val durationMs = FileUtils.now() - startedAt
            FileLogger.warn("PayVM") {
                "provider entitlement update RESULT exception errorCode=${mapped.code} durationMs=$durationMs"
            }
        }
    }

    fun releaseAccount() {
        // On success: the provider is released, an empty order is published and LoggedOut is
        // shown. On failure the error is shown with the Message kind and its code.
        viewModelScope.launch {
            val startedAt = FileUtils.now()
            updateState(PurchaseState.Loading.INSTANCE)
            FileLogger.debug("PayVM") { "releaseAccount START" }
            when (val result = withContext(ioDispatcher) { accountService.releaseAccount() }) {
                is ActionResult.Success -> {
                    paymentProvider.release()
                    trackEvent("release_account_result", true, startedAt, "released", severity = AnalyticsSeverity.NORMAL)
                    // The empty order still passes publishOrder's account check, and the result of
                    // that check is not used.
                    publishOrder(UserOrder())
                    updateState(PurchaseState.LoggedOut.INSTANCE)
                    FileLogger.debug("PayVM") {
                        "releaseAccount OK message=${result.message}"
                    }
                }

                is ActionResult.Error -> {
                    trackEvent("release_account_result", false, startedAt, "failed", releaseErrorKey(result))
                    updateState(PurchaseState.Error(result.message, ErrorKind.Message, result.code))
                    FileLogger.debug("PayVM") {
                        "releaseAccount ERROR ${result.message}"
                    }
                }
            }
        }
    }

    private fun releaseErrorKey(error: ActionResult.Error): String {
        // An empty code becomes "common.exception" so the analytics event always carries an error
        // key.
        val code = error.code
        return if (code.isEmpty()) "common.exception" else code
    }

    fun requireLoginThen(onLoginRequired: () -> Unit, action: () -> Unit): Boolean {
        // When logged in, the action runs at once and true is returned. Otherwise the action
        // replaces any queued one, onLoginRequired is called, and false is returned.
        if (isLoggedIn()) {
            action()
            FileLogger.debug("PayVM") { "requireLoginThen RUN already logged in" }
            return true
        }
        pendingLoginAction = action
        onLoginRequired()
        FileLogger.debug("PayVM") { "requireLoginThen QUEUED" }
        return false
    }

    fun runPendingLoginAction() {
        // The field is cleared before the action runs, so an action that throws or starts another
        // login is not run twice.
        val action = pendingLoginAction ?: return
        pendingLoginAction = null
        FileLogger.debug("PayVM") { "runPendingLoginAction" }
        action()
    }

    private fun clearPendingLoginAction() {
        if (pendingLoginAction != null) {
            FileLogger.debug("PayVM") { "clearPendingLoginAction" }
        }
        pendingLoginAction = null
    }

    private fun recordLoginResult(order: UserOrder, logPrefix: String) {
        // Stops early if the order belongs to another account; in that case the state and the
        // queued action are left unchanged.
        if (!publishOrder(order)) {
            return
        }
        // A published order alone is not enough: a live account session is also required, or the
        // login is reported as incomplete.
        if (orderService.hasAccountSession()) {
            paymentProvider.reset()
            updateState(PurchaseState.LoggedIn(order))
            FileLogger.debug("PayVM") {
                "$logPrefix OK accountNo=${order.accountNo}"
            }
            // The queued action runs after LoggedIn has been emitted, so it sees the logged-in
            // state.
            runPendingLoginAction()
            // Recovery is retried here because recoverPendingPurchases returns early while the
            // provider is available and no session exists.
            recoverPendingPurchases()
        } else {
            clearPendingLoginAction()
            updateState(
                PurchaseState.Error(
                    ErrorMessages.sessionIncompleteMessage(),
                    ErrorKind.Login,
                    "login_session_incomplete"
                )
            )
            FileLogger.debug("PayVM") {
                "$logPrefix ERROR incomplete login state accountNo=${order.accountNo} accountState=${order.accountState}"
            }
        }
    }

    fun resetPendingLogin() {
        clearPendingLoginAction()
    }

    private fun resetLoginProgress() {
        // Writes only when not already Idle, which avoids extra emissions and log lines.
        if (loginProgressMutable.value != Progress.Idle.INSTANCE) {
            updateLoginProgress(Progress.Idle.INSTANCE)
        }
    }

    private fun resetPaymentProgress() {
        // Same guard as resetLoginProgress, applied to payment progress.
        if (paymentProgressMutable.value != Progress.Idle.INSTANCE) {
            updatePaymentProgress(Progress.Idle.INSTANCE)
        }
    }

    private fun updateLoginProgress(progress: Progress) {
        // The previous value is read before the write so the log shows the transition.
        val previous = loginProgressMutable.value
        loginProgressMutable.value = progress
        FileLogger.debug("PayVM") {
            "loginProgress ${previous::class.simpleName} -> ${progress::class.simpleName}"
        }
    }

    private fun updatePaymentProgress(progress: Progress) {
        val previous = paymentProgressMutable.value
        paymentProgressMutable.value = progress
        FileLogger.debug("PayVM") {
            "paymentProgress ${previous::class.simpleName} -> ${progress::class.simpleName}"
        }
    }

    private fun mapLoginErrorKey(mode: String, error: PurchaseResult.Error): String {
        // A non-empty provider code is returned unchanged. Otherwise the lowercased message is
        // matched in order, and the first match wins: "Network timeout" gives "pay.network_error",
        // and "Unsupported account" gives "auth.unsupported_method" because that branch is checked
        // first.
        if (error.code.isNotEmpty()) {
            return error.code
        }
        val normalizedMode = mode.lowercase()
        val message = error.message.lowercase()
        return when {
            message.contains("unsupported") -> "auth.unsupported_method"
            message.contains("network") || message.contains("timeout") -> "pay.network_error"
            message.contains("session") || message.contains("account") -> "common.missing_identity"
            else -> "auth.failed"
        }
    }

    fun recoverPendingPurchases() {
        // Requires privacy consent, and requires an account session when the provider is
        // available. Both checks run synchronously on the caller's thread.
        if (!ServiceRegistry.hasPrivacyConsent()) return
        if (paymentProvider.isAvailable() && !orderService.hasAccountSession()) return
        if (purchaseRecoveryRunning) {
            FileLogger.debug("PayVM") { "pending purchase recovery SKIP already running" }
            return
        }
        // The flag is set before launch, so a second call made before the coroutine starts already
        // sees it.
        purchaseRecoveryRunning = true
        viewModelScope.launch {
            try {
                // The pending results are fetched on io. Completed ones are then synced one after
                // another on the scope's dispatcher, errors are only logged, and other states are
                // ignored.
                withContext(ioDispatcher) { paymentProvider.awaitResult() }.forEach { result ->
                    if (result is PaymentFlowState.PaymentCompleted) {
                        syncProviderPurchase(result.completion)
                    } else if (result is PaymentFlowState.Error) {
                        FileLogger.warn("PayVM") {
                            "pending purchase recovery RESULT error code=${result.code}"
                        }
                    }
                }
            } finally {
                // Cleared in finally so that a failure or cancellation does not block later
                // recovery.
                purchaseRecoveryRunning = false
            }
        }
    }

    fun startPayment(request: PaymentRequest) {
        // Payment flow: it validates the product type, requires a login for provider-supported
        // products, submits the request and, after verification, hands the completion to
        // runPurchase. Every exit after progress is set resets payment progress.
        viewModelScope.launch {
            // A payment or restore already holding payment progress turns this call into a no-op.
            if (paymentProgressMutable.value != Progress.Idle.INSTANCE) return@launch
            val startedAt = FileUtils.now()
            val product = request.product
            val type = PurchaseCatalog.forPayProduct(product.productType)
            // An invalid purchase type ends the flow before any progress or Loading state is
            // shown.
            if (!type.isValid()) {
                updateState(
                    PurchaseState.Error(
                        ErrorMessages.paymentEntitlementSyncFailedMessage(),
                        ErrorKind.Payment,
                        "pay.payment_param_invalid"
                    )
                )
                return@launch
            }
            // A login is required only for products the provider reports as supported; other
            // products may be paid without a session.
            if (paymentProvider.isProductSupported(product) && !isLoggedIn()) {
                trackEvent(
                    "payment_result", false, startedAt, "blocked", "pay.login_required",
                    metadata = mapOf("refer" to request.refer)
                )
                updateState(
                    PurchaseState.Error(
                        ErrorMessages.loginRequiredMessage(),
                        ErrorKind.Message,
                        "pay.login_required"
                    )
                )
                FileLogger.warn("PayVM") { "payment RESULT blocked errorCode=pay.login_required" }
                FileLogger.debug("PayVM") { "initiatePayment BLOCKED login required" }
                return@launch
            }
            updateState(PurchaseState.Loading.INSTANCE)
            updatePaymentProgress(Progress.InProgress(FlowOperation.Payment, PaymentStep.ProcessingPayment))
            FileLogger.info("PayVM") { "payment START" }
            val productType = product.productType
            val skuPresent = product.sku.isNotEmpty()
            val refer = request.refer
            FileLogger.debug("PayVM") {
                "initiatePayment START type=$productType skuPresent=$skuPresent refer=$refer"
            }
            try {
                when (val result = paymentProvider.submitPayment(request)) {
                    is PaymentFlowState.PaymentCompleted -> {
                        // The completion must match the requested product. On a mismatch no
                        // purchase is run and an error is shown.
                        if (!type.verify(product, result.completion)) {
                            trackEvent("payment_result", false, startedAt, "completion_mismatch", "pay.verification_failed")
                            updateState(
                                PurchaseState.Error(
                                    ErrorMessages.paymentEntitlementSyncFailedMessage(),
                                    ErrorKind.Payment,
                                    "pay.verification_failed"
                                )
                            )
                            resetPaymentProgress()
                            return@launch
                        }
                        FileLogger.debug("PayVM") { "initiatePayment payment completed, syncing purchase" }
                        // Progress moves to SyncingEntitlement while runPurchase reports the
                        // purchase and sets the final state through the handlers.
                        updatePaymentProgress(Progress.InProgress(FlowOperation.Payment, PaymentStep.SyncingEntitlement))
                        runPurchase(
                            type = type,
                            completion = result.completion,
                            product = product,
                            startedAt = startedAt,
                            operationNameSuffix = request.refer,
                            source = PurchaseSource.Payment
                        )
                        resetPaymentProgress()
                    }
                    is PaymentFlowState.Error -> {
                        val errorCode = result.code
                        trackEvent(
                            "payment_result", false, startedAt, "provider_error", errorCode,
                            metadata = mapOf("refer" to request.refer)
                        )
                        updateState(
                            PurchaseState.Error(
                                result.message,
                                ErrorKind.Payment,
                                errorCode
                            )
                        )
                        resetPaymentProgress()
                        val durationMs = FileUtils.now() - startedAt
                        FileLogger.warn("PayVM") {
                            "payment RESULT provider_error errorCode=$errorCode durationMs=$durationMs"
                        }
                        FileLogger.debug("PayVM") {
                            "initiatePayment ERROR code=${result.code} msg=${result.message}"
                        }
                    }
                    // A cancel restores the order-based state instead of showing an error.
                    PaymentFlowState.Cancelled.INSTANCE -> {
                        trackEvent(
                            "payment_cancelled", true, startedAt, "cancelled",
                            severity = AnalyticsSeverity.NORMAL,
                            metadata = mapOf("refer" to request.refer)
                        )
                        resolveOrderState()
                        resetPaymentProgress()
                        val durationMs = FileUtils.now() - startedAt
                        FileLogger.info("PayVM") {
                            "payment RESULT cancelled durationMs=$durationMs"
                        }
                        FileLogger.debug("PayVM") { "initiatePayment CANCELLED" }
                    }
                }
            } catch (e: Exception) {
                // The exception is mapped to a code and message; the exception's own message, or a
                // generic unknown-error text, is the fallback.
                val mapped = ErrorMapper.map(e, e.message ?: ErrorMessages.unknownErrorMessage())
                trackEvent(
                    "payment_result", false, startedAt, "exception", mapped.code,
                    metadata = mapOf("refer" to request.refer)
                )
                updateState(
                    PurchaseState.Error(
                        mapped.message,
                        ErrorKind.Payment,
                        mapped.code
                    )
                )
                resetPaymentProgress()
                val durationMs = FileUtils.now() - startedAt
                FileLogger.warn("PayVM") {
                    "payment RESULT exception errorCode=${mapped.code} durationMs=$durationMs"
                }
                FileLogger.debug("PayVM") {
                    "initiatePayment EXCEPTION ${e::class.simpleName}: ${e.message}"
                }
            }
        }
    }

    fun logout() {
        // Order of steps: drop the queued action, release the provider, log out on the account
        // dispatcher, then publish an empty order and show LoggedOut.
        viewModelScope.launch {
            FileLogger.debug("PayVM") { "logout START" }
            clearPendingLoginAction()
            paymentProvider.release()
            withContext(accountDispatcher) {
                accountService.logout()
            }
            publishOrder(UserOrder())
            updateState(PurchaseState.LoggedOut.INSTANCE)
            FileLogger.debug("PayVM") { "logout DONE" }
        }
    }

    fun manageSubscriptions() {
        // Does nothing when the provider cannot manage subscriptions; otherwise it calls the
        // provider's refresh.
        if (!paymentProvider.canManageSubscriptions()) {
            FileLogger.debug("PayVM") { "manageSubscriptions SKIP unsupported" }
            return
        }
        FileLogger.debug("PayVM") { "manageSubscriptions OPEN" }
        paymentProvider.refresh()
    }

    /**
     * Same check as isAccountSessionActive; both ask the order service for an account session.
     */
    fun isLoggedIn(): Boolean = orderService.hasAccountSession()

    /**
     * Uses the provider's isReady, while isProviderReady below uses isAvailable.
     */
    fun isPurchaseEnabled(): Boolean = paymentProvider.isReady()

    fun getPaymentMode() = paymentProvider.getPaymentMode()

    fun isProviderReady(): Boolean = paymentProvider.isAvailable()

    fun canManageSubscriptions(): Boolean = paymentProvider.canManageSubscriptions()

    fun isAuthSupported(): Boolean = paymentProvider.isAuthSupported()

    private suspend fun runPurchase(
        type: PurchaseType,
        completion: PaymentCompletion,
        product: PayProduct,
        startedAt: Long,
        operationNameSuffix: String,
        source: PurchaseSource
    ) {
        // Lets the purchase type run against the shared coordinator, passing the source's enum
        // name, and sends each of the four outcomes to its own handler.
        when (val result = type.execute(purchaseCoordinator, completion, product, source.name)) {
            is PurchaseOutcome.Success -> handleSuccessResult(result, completion, operationNameSuffix, source, startedAt)
            is PurchaseOutcome.CreditsFulfilled -> handleCreditsFulfilledResult(result, completion, operationNameSuffix, startedAt)
            is PurchaseOutcome.Failed -> handleFailedResult(result, completion, operationNameSuffix, startedAt)
            PurchaseOutcome.Pending -> handlePendingResult(completion, product, operationNameSuffix, startedAt)
        }
    }

    private fun handleSuccessResult(result: PurchaseOutcome.Success, completion: PaymentCompletion, prefix: String, source: PurchaseSource, startedAt: Long) {
        // An order for another account stops the handler before any state or analytics change.
        if (!publishOrder(result.order)) {
            return
        }
        // Background updates from the provider only log whether the entitlement is active and
        // leave uiState alone.
        if (source == PurchaseSource.ProviderUpdate) {
            val status = if (result.granted) "active" else "inactive"
            val durationMs = FileUtils.now() - startedAt
            FileLogger.info("PayVM") { "provider entitlement update RESULT $status durationMs=$durationMs" }
            return
        }
        // A granted entitlement shows PaySuccess. Otherwise the payment is reported as an
        // entitlement sync failure.
        if (result.granted) {
            trackEvent("payment_result", true, startedAt, "paid", metadata = mapOf("refer" to prefix))
            updateState(PurchaseState.PaySuccess(result.order, completion))
            val durationMs = FileUtils.now() - startedAt
            FileLogger.info("PayVM") { "payment RESULT success durationMs=$durationMs" }
            return
        }
        trackEvent("payment_result", false, startedAt, "entitlement_sync", "pay.entitlement_sync_failed", metadata = mapOf("refer" to prefix))
        updateState(PurchaseState.Error(ErrorMessages.paymentEntitlementSyncFailedMessage(), ErrorKind.Payment, "pay.entitlement_sync_failed"))
        val durationMs = FileUtils.now() - startedAt
        FileLogger.warn("PayVM") { "payment RESULT entitlement_sync_failed durationMs=$durationMs" }
    }

    private fun handleCreditsFulfilledResult(result: PurchaseOutcome.CreditsFulfilled, completion: PaymentCompletion, prefix: String, startedAt: Long) {
        // The pending credit entry is cleared first so resumePendingCredit does not replay a
        // purchase that has been fulfilled.
        clearPendingCredit()
        // The completion goes to the provider's attachListener before the success state is
        // emitted.
        paymentProvider.attachListener(completion)
        updateState(PurchaseState.CreditPackPurchaseSuccess(completion, result.grantCredits, result.availableCredits))
        trackEvent("payment_result", true, startedAt, "credits_fulfilled", metadata = mapOf("refer" to prefix))
        val durationMs = FileUtils.now() - startedAt
        FileLogger.info("PayVM") { "credit pack RESULT fulfilled grantCredits=${result.grantCredits} durationMs=$durationMs" }
    }

    private fun handleFailedResult(result: PurchaseOutcome.Failed, completion: PaymentCompletion, prefix: String, startedAt: Long) {
        // A failure also clears the pending entry, so a failed credit purchase is not retried on
        // foreground.
        clearPendingCredit()
        // attachListener is called only when the outcome's detachable flag is set.
        if (result.detachable) {
            paymentProvider.attachListener(completion)
        }
        // The outcome's step is used as the analytics result value to show where the sync failed.
        trackEvent("payment_result", false, startedAt, result.step, "pay.entitlement_sync_failed", metadata = mapOf("refer" to prefix))
        updateState(PurchaseState.Error(ErrorMessages.paymentEntitlementSyncFailedMessage(), ErrorKind.Payment, "pay.entitlement_sync_failed"))
        val durationMs = FileUtils.now() - startedAt
        FileLogger.warn("PayVM") { "product sync RESULT failed step=${result.step} durationMs=$durationMs" }
    }

    private fun handlePendingResult(completion: PaymentCompletion, product: PayProduct, prefix: String, startedAt: Long) {
        // Replaces any earlier pending purchase; onForeground replays it through
        // resumePendingCredit.
        pendingCreditOrder = PendingProductPurchase(completion, product, prefix)
        updateState(PurchaseState.CreditPackPurchasePending(completion))
        trackEvent("payment_pending", true, startedAt, "credits_pending", severity = AnalyticsSeverity.NORMAL, metadata = mapOf("refer" to prefix))
        FileLogger.info("PayVM") { "credit pack RESULT pending durationMs=${FileUtils.now() - startedAt}" }
    }

    private fun clearPendingCredit() {
        pendingCreditOrder = null
    }

    private fun updateState(state: PurchaseState) {
        // The previous state is read before the write so the log shows the transition.
        val previous = uiState.value
        uiStateMutable.value = state
        FileLogger.debug("PayVM") { "state ${previous::class.simpleName} -> ${state::class.simpleName}" }
    }

    private fun trackEvent(
        name: String,
        success: Boolean,
        startedAt: Long,
        result: String,
        errorCode: String = "",
        severity: AnalyticsSeverity = AnalyticsSeverity.CRITICAL,
        metadata: Map<String, String> = emptyMap()
    ) {
        // Duration is measured from startedAt to now, and the result label is lowercased. Severity
        // defaults to CRITICAL unless the caller passes NORMAL.
        ServiceRegistry.analytics.trackOperation(
            name,
            success,
            FileUtils.now() - startedAt,
            "pay",
            "pay",
            result.lowercase(),
            errorCode,
            severity,
            metadata
        )
    }

    private fun publishOrder(order: UserOrder?): Boolean {
        // Null always passes and clears the order. A non-null order must belong to the current
        // account, or it is dropped and false is returned.
        if (order != null && !orderService.isOrderForCurrentAccount(order)) {
            FileLogger.debug("PayVM") {
                "publishOrder IGNORE result after account session changed"
            }
            return false
        }
        orderStateMutable.value = order
        // The listener gets the same value as orderState, including null.
        orderListener?.saveOrder(order)
        return true
    }

    private fun resolveOrderState() {
        // Keeps the in-memory order if it still matches the current account, else the cached order
        // if that matches, else null.
        val current = orderStateMutable.value
            ?.takeIf { orderService.isOrderForCurrentAccount(it) }
            ?: orderService.restoreCachedOrder()?.takeIf { orderService.isOrderForCurrentAccount(it) }
        publishOrder(current)
        // With no session the state is LoggedOut whatever the order; with a session it is
        // SessionRestored when an order exists and Idle when none does.
        updateState(
            when {
                !isAccountSessionActive() -> PurchaseState.LoggedOut.INSTANCE
                current != null -> PurchaseState.SessionRestored(current)
                else -> PurchaseState.Idle.INSTANCE
            }
        )
    }

    fun restorePurchases() {
        // Runs the restore in the scope; the internal function carries all checks and state
        // updates.
        viewModelScope.launch {
            restorePurchasesInternal()
        }
    }

    private suspend fun restorePurchasesInternal() {
        // The restore uses the same busy guard as startPayment.
        if (paymentProgressMutable.value != Progress.Idle.INSTANCE) return
        val startedAt = FileUtils.now()
        // When the provider is available, restoring requires a session; the block is reported as
        // RestoreError, not as a plain Error.
        if (paymentProvider.isAvailable() && !isLoggedIn()) {
            trackEvent("restore_purchases_result", false, startedAt, "blocked", "pay.login_required")
            updateState(
                PurchaseState.RestoreError(
                    ErrorMessages.loginRequiredMessage(),
                    "pay.login_required"
                )
            )
            FileLogger.warn("PayVM") { "restore purchases RESULT blocked errorCode=pay.login_required" }
            FileLogger.debug("PayVM") { "restorePurchases BLOCKED login required" }
            return
        }
        updateState(PurchaseState.Loading.INSTANCE)
        updatePaymentProgress(Progress.InProgress(FlowOperation.RestorePurchases, PaymentStep.RestoringPurchases))
        FileLogger.info("PayVM") { "restore purchases START" }
        FileLogger.debug("PayVM") { "restorePurchases START" }

        try {
            when (val result = paymentProvider.restorePurchases()) {
                is PaymentFlowState.PaymentCompleted -> {
                    val purchaseType = PurchaseCatalog.forPayProduct(result.completion.productType)
                    // Types that are not restorable get restore_unsupported; the analytics label
                    // calls these credit packs.
                    if (purchaseType.isRestorable()) {
                        FileLogger.debug("PayVM") { "restorePurchases completed, syncing entitlement" }
                        updatePaymentProgress(Progress.InProgress(FlowOperation.RestorePurchases, PaymentStep.SyncingEntitlement))
                        // The product passed in is built from the type's own productType, with the
                        // fixed source name "RestorePurchases".
                        val sync = purchaseType.execute(
                            purchaseCoordinator,
                            result.completion,
                            PayProduct(productType = purchaseType.getProductType()),
                            "RestorePurchases"
                        )
                        // Any outcome other than Success, such as CreditsFulfilled, Pending or
                        // Failed, is treated as a failed sync below.
                        val success = sync as? PurchaseOutcome.Success
                        // An order for another account ends the restore with no result state; the
                        // finally block still resets progress.
                        if (success != null && !publishOrder(success.order)) {
                            return
                        }
                        if (success != null && success.granted) {
                            trackEvent("restore_purchases_result", true, startedAt, "restored")
                            updateState(PurchaseState.RestoreSuccess(success.order))
                            val durationMs = FileUtils.now() - startedAt
                            FileLogger.info("PayVM") { "restore purchases RESULT success durationMs=$durationMs" }
                        } else {
                            trackEvent("restore_purchases_result", false, startedAt, "entitlement_sync", "pay.entitlement_sync_failed")
                            updateState(
                                PurchaseState.RestoreError(
                                    ErrorMessages.restoreSyncFailedMessage(),
                                    "pay.entitlement_sync_failed"
                                )
                            )
                            val durationMs = FileUtils.now() - startedAt
                            FileLogger.warn("PayVM") { "restore purchases RESULT entitlement_sync_failed durationMs=$durationMs" }
                        }
                        resetPaymentProgress()
                        FileLogger.debug("PayVM") {
                            "restorePurchases DONE isActivePaid=${success != null && success.granted}"
                        }
                    } else {
                        trackEvent("restore_purchases_result", false, startedAt, "credit_pack_not_restorable", "pay.restore_unsupported")
                        updateState(
                            PurchaseState.RestoreError(
                                ErrorMessages.restoreUnsupportedMessage(),
                                "pay.restore_unsupported"
                            )
                        )
                        resetPaymentProgress()
                    }
                }

                is PaymentFlowState.Error -> {
                    val errorCode = result.code
                    trackEvent("restore_purchases_result", false, startedAt, "provider_error", errorCode)
                    updateState(
                        PurchaseState.RestoreError(
                            result.message,
                            errorCode
                        )
                    )
                    resetPaymentProgress()
                    val durationMs = FileUtils.now() - startedAt
                    FileLogger.warn("PayVM") { "restore purchases RESULT provider_error errorCode=$errorCode durationMs=$durationMs" }
                    FileLogger.debug("PayVM") { "restorePurchases ERROR code=${result.code} msg=${result.message}" }
                }

                PaymentFlowState.Cancelled.INSTANCE -> {
                    trackEvent("restore_purchases_cancelled", true, startedAt, "cancelled", severity = AnalyticsSeverity.NORMAL)
                    // A cancel falls back to the order-based state, as in payment and login.
                    resolveOrderState()
                    resetPaymentProgress()
                    val durationMs = FileUtils.now() - startedAt
                    FileLogger.info("PayVM") { "restore purchases RESULT cancelled durationMs=$durationMs" }
                    FileLogger.debug("PayVM") { "restorePurchases CANCELLED" }
                }
            }
        } catch (e: CancellationException) {
            // On cancellation the order-based state is restored before rethrowing, so the UI does
            // not stay on Loading.
            resolveOrderState()
            throw e
        } catch (e: Exception) {
            // The exception is mapped with the restore-specific fallback message when it has no
            // message of its own.
            val mapped = ErrorMapper.map(e, e.message ?: ErrorMessages.restoreExceptionMessage())
            trackEvent("restore_purchases_result", false, startedAt, "exception", mapped.code)
            updateState(
                PurchaseState.RestoreError(
                    mapped.message,
                    mapped.code
                )
            )
            resetPaymentProgress()
            val durationMs = FileUtils.now() - startedAt
            FileLogger.warn("PayVM") {
                "restore purchases RESULT exception errorCode=${mapped.code} durationMs=$durationMs"
            }
            FileLogger.debug("PayVM") {
                "restorePurchases EXCEPTION ${e::class.simpleName}: ${e.message}"
            }
        } finally {
            // Runs on every exit, including the early return above and cancellation, so payment
            // progress always ends Idle and the busy guard is released.
            resetPaymentProgress()
        }
    }
}
