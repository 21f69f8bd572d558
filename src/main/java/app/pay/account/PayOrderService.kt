/*
 * Fetches purchasable products and the signed-in user's order from the backend, keeps the latest
 * order in memory, and persists the raw JSON responses in PreferenceStore for later restore.
 * Product requests go through parseProducts and ProductDisplay.enrichProducts, and any failure
 * falls back to the memory or persisted list. Order requests are serialized by refreshMutex into
 * requestUserOrder, which drops results if the account identity changed mid-request and passes
 * good bodies to applyUserOrderResponse. That method fans the parsed order out to the order
 * manager, app config, feature config and diagnostics sink. currentOrder and orderCachedAt are
 * shared state, and both getAdjustedOrder and restoreCachedOrder age the remaining time against
 * them.
 */
package app.pay.account

import pay.account.AccountStrategy
import app.analytics.AccountStore
import app.analytics.CommandSink
import app.analytics.ServiceRegistry
import app.analytics.DiagnosticCommand
import wechatpay.ActiveLoginMethod
import app.cms.CmsBackendClient
import app.cms.HttpGateway
import app.cms.get
import app.core.FileLogger
import app.core.FileUtils
import app.core.PreferenceStore
import app.coroutines.DispatcherProvider as DispatcherSet
import com.drarinex.fire.config.FeatureConfigManager
import com.drarinex.fire.config.FeatureConfigParser
import com.drarinex.fire.config.FeatureConfigPayload
import com.drarinex.fire.pay.model.NoticeBadgeItem
import com.drarinex.fire.pay.model.NoticeBadges
import com.drarinex.fire.pay.model.PayProduct
import com.drarinex.fire.pay.model.PayServerConfig
import com.drarinex.fire.pay.model.Promotion
import com.drarinex.fire.pay.model.UserOrder
import com.drarinex.fire.pay.model.UserOrderDiagnosticTask
import com.drarinex.fire.pay.model.UserOrderDiagnostics
import com.drarinex.fire.pay.model.ProductType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

/**
 * httpClient is not kept as a property; it is only used to build the default backendClient, so
 * passing a backendClient makes it irrelevant.
 */
class PayOrderService(
    httpClient: HttpGateway,
    private val accountStore: AccountStore =
        ServiceRegistry.getAccountStore(),
    dispatchers: DispatcherSet,
    private val backendClient: CmsBackendClient =
        CmsBackendClient(httpClient),
    private val diagnosticCommandSink: CommandSink =
        ServiceRegistry.INSTANCE.getCommandSink(),
) {
    companion object {
        private const val KEY_PAY_PRODUCTS = "PAY_PRODUCTS_RESPONSE"
        private const val KEY_PAY_USER_ORDER = "PAY_USER_ORDER_RESPONSE"
        /**
         * Holds the FileUtils.now() value at save time as a string; restoreCachedOrder subtracts
         * it from the current time and takes that straight off timeLeft.
         */
        private const val KEY_PAY_USER_ORDER_CACHED_AT = "PAY_USER_ORDER_RESPONSE_TIME"
    }

    private val json = Json { ignoreUnknownKeys = true; coerceInputValues = true }

    /**
     * Serializes order refreshes in fetchUserOrder; its lock state doubles as the "sync in
     * progress" signal read by isOrderSyncing and the skip check.
     */
    private val refreshMutex = Mutex()

    /**
     * Enriched product list kept after a successful fetch or fallback; null means
     * getCachedProducts must read the persisted body instead.
     */
    private var products: List<PayProduct>? = null
    /**
     * Set just before the product request and cleared in finally, so a second fetchPayProducts
     * call made while the first is suspended returns the cached list without issuing another
     * request.
     */
    private var productFetchInProgress: Boolean = false

    /**
     * The JVM setter is renamed because the private setCurrentOrder(UserOrder?) below would
     * otherwise have the same JVM signature; assigning this property directly does not update
     * orderCachedAt.
     */
    @set:JvmName("assignCurrentOrder") var currentOrder: UserOrder? = null
    /**
     * Time at which currentOrder was last set through setCurrentOrder, or 0 when it is null;
     * getAdjustedOrder uses it to age timeLeft.
     */
    var orderCachedAt: Long = 0

    /**
     * The strategy is given accountStore plus callbacks to read, replace and clear currentOrder,
     * so it works on this service's state rather than a copy.
     */
    private val orderManager =
        AccountStrategy(
            accountStore,
            { currentOrder },
            { setCurrentOrder(it as UserOrder?) },
            { clearCurrentOrder() })

    fun resetState() = orderManager.markAccountReleased()

    /**
     * True whenever any order refresh currently holds refreshMutex, including a forced one.
     */
    fun isOrderSyncing(): Boolean = refreshMutex.isLocked

    /**
     * Runs after json, refreshMutex, the order fields and orderManager are initialized because
     * they are declared above; restoreCachedOrder needs them, and currentOrder is still null here,
     * so the order comes from the persisted JSON.
     */
    init {
        FeatureConfigManager.configure(
            backendClient.currentIdentity().appId,
        )
        restoreCachedOrder()?.let { setCurrentOrder(it) }
    }

    /**
     * Returns fresh products when the request succeeds with usable data; otherwise it returns the
     * cached list run through resolveDisplayProducts. Cached products are read up front so every
     * exit path has a fallback.
     */
    suspend fun fetchPayProducts(): List<PayProduct> {
        val cachedProducts = getCachedProducts()
        val identity = backendClient.currentIdentity()
        val appId = identity.appId
        if (appId.isEmpty()) {
            FileLogger.debug("PAY-OrderService", "fetchPayProducts ABORT appId empty")
            return resolveDisplayProducts(cachedProducts)
        }
        if (productFetchInProgress) {
            FileLogger.debug(
                "PAY-OrderService",
                "fetchPayProducts SKIP already in progress appId=$appId",
            )
            return resolveDisplayProducts(cachedProducts)
        }

        // The URL is built only for the log line; the request itself passes the path and identity
        // to get.
        val url =
            backendClient.buildUrl("/v1/pay/goods", identity)
        FileLogger.debug(
            "PAY-OrderService",
            "fetchPayProducts START url=$url appId=$appId cached=${cachedProducts.size}",
        )

        productFetchInProgress = true
        try {
            val response =
                backendClient.get(
                    "/v1/pay/goods",
                    operation = "fire.pay_sheet.goods",
                    expectedIdentity = identity,
                )

            FileLogger.debug(
                "PAY-OrderService",
                "fetchPayProducts HTTP done isSuccess=${response.isSuccess()} statusCode=${response.statusCode} bodyLen=${response.body.length}",
            )

            if (!response.isSuccess()) {
                return resolveDisplayProducts(cachedProducts)
            }

            // Only a non-empty parse replaces the persisted body and the memory list, so a
            // successful response with no eligible products keeps the previous cache.
            val parsed = parseProducts(response.body)
            val displayProducts = ProductDisplay.enrichProducts(parsed)
            if (parsed.isNotEmpty()) {
                PreferenceStore.instance.putString(KEY_PAY_PRODUCTS, response.body)
                products = displayProducts
            }
            FileLogger.debug(
                "PAY-OrderService",
                "fetchPayProducts OK count=${parsed.size} displayCount=${displayProducts.size}",
            )
            // Example: if the server returns two eligible products and enrichment yields two,
            // those are returned; if enrichment yields none, the cached list is returned
            // untouched.
            return if (displayProducts.isNotEmpty()) displayProducts else cachedProducts
        } catch (e: Exception) {
            FileLogger.debug(
                "PAY-OrderService",
                "fetchPayProducts EXCEPTION ${e::class.simpleName}: ${e.message} appId=$appId",
            )
            return resolveDisplayProducts(cachedProducts)
        } finally {
            // Runs on every exit, including the early returns and the exception path, so the guard
            // never stays set.
            productFetchInProgress = false
            FileLogger.debug("PAY-OrderService", "fetchPayProducts END")
        }
    }

    /**
     * A non-forced call made during a refresh does not wait. It returns the current order with
     * availableCredits cleared, or an empty order with code -1000 when there is none. A forced
     * call waits for the running refresh and then performs its own request.
     */
    suspend fun fetchUserOrder(forceRefresh: Boolean = false): UserOrder {
        val request = backendClient.currentIdentity()
        if (!forceRefresh && refreshMutex.isLocked) {
            FileLogger.debug(
                "PAY-OrderService",
                "fetchUserOrder SKIP already in progress appId=${request.appId} accountNo=${request.accountNo}",
            )
            return currentOrder?.copy(availableCredits = null)
                ?: createEmptyOrder(request.appId, request.accountNo, -1000)
        }
        if (forceRefresh && refreshMutex.isLocked) {
            FileLogger.debug(
                "PAY-OrderService",
                "fetchUserOrder WAIT for fresh refresh",
            )
        }
        // The lock covers the whole request, so two forced calls run one after the other and each
        // sees the state the previous one left.
        return refreshMutex.withLock { requestUserOrder() }
    }

    suspend fun requestUserOrder(): UserOrder {
        val identity = backendClient.currentIdentity()
        val appId = identity.appId
        val accountNo = identity.accountNo
        // Without an appId no request is made; the stored current order becomes an empty order
        // with code -1000.
        if (appId.isEmpty()) {
            FileLogger.debug("PAY-OrderService", "fetchUserOrder ABORT appId empty, accountNo=$accountNo")
            val empty = createEmptyOrder(appId, accountNo, -1000)
            setCurrentOrder(empty)
            return empty
        }
        // An empty accountNo only logs a warning; the request still goes out with that identity.
        if (accountNo.isEmpty()) {
            FileLogger.debug("PAY-OrderService", "fetchUserOrder WARN accountNo empty, appId=$appId")
        }

        val url =
            backendClient.buildUrl("/v1/app-login/user_order", identity)
        FileLogger.debug("PAY-OrderService", "fetchUserOrder START url=$url appId=$appId accountNo=$accountNo")

        try {
            val response =
                backendClient.get(
                    "/v1/app-login/user_order",
                    mapOf("channel" to orderManager.resolveAccountType(accountNo)),
                    "fire.pay.fetch_user_order",
                    expectedIdentity = identity,
                )

            FileLogger.debug("PAY-OrderService", "fetchUserOrder HTTP done isSuccess=${response.isSuccess()} statusCode=${response.statusCode} bodyLen=${response.body.length}")

            // Discard the result if the account session changed while the request was running.
            val currentIdentity = backendClient.currentIdentity()
            if (
                currentIdentity.appId != identity.appId ||
                currentIdentity.appAccountSession != identity.appAccountSession ||
                currentIdentity.accountNo != identity.accountNo ||
                currentIdentity.qua != identity.qua
            ) {
                // Thrown as a cancellation so the handler below rethrows it instead of treating it
                // as a network failure; currentOrder and the persisted cache stay untouched.
                throw CancellationException(
                    "User order request superseded by an account session change",
                )
            }

            // Only status exactly 200 with a non-blank body counts; a 204 or a 200 with an empty
            // body goes to the fallback branch.
            val success =
                response.statusCode == 200 && !response.body.isNullOrBlank()

            if (!success) {
                // A still-payable order for the same account survives a failed refresh. It is
                // returned without available credits and is not written back as the current order,
                // so orderCachedAt keeps its original time.
                val trustedOrder =
                    findTrustedPaidOrder(appId, accountNo)
                if (trustedOrder != null) {
                    FileLogger.debug(
                        "PAY-OrderService",
                        "fetchUserOrder KEEP trusted paid cache statusCode=${response.statusCode} accountNo=${trustedOrder.accountNo} timeLeft=${trustedOrder.timeLeft}",
                    )
                    return trustedOrder.copy(availableCredits = null)
                }
                // The empty order carries the HTTP status code, so callers can tell, for example,
                // a 401 from the -1 exception case or the -1000 missing-appId case.
                val empty = createEmptyOrder(appId, accountNo, response.statusCode)
                setCurrentOrder(empty)
                FileLogger.debug("PAY-OrderService", "fetchUserOrder EMPTY statusCode=${response.statusCode} bodyBlank=${response.body.isNullOrBlank()}")
                return empty
            }

            val order = applyUserOrderResponse(appId, accountNo, response.body, response.statusCode)
            setCurrentOrder(order)
            FileLogger.debug("PAY-OrderService", "fetchUserOrder OK isPayed=${order.isPayed} isActivePaid=${order.isPayable} timeLeft=${order.timeLeft} promotions=${order.promotions.size}")
            return order
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The identity is checked again because the failure may have been caused by the
            // session switching; in that case nothing is cached or returned.
            val currentIdentity = backendClient.currentIdentity()
            if (
                currentIdentity.appId != identity.appId ||
                currentIdentity.appAccountSession != identity.appAccountSession ||
                currentIdentity.accountNo != identity.accountNo ||
                currentIdentity.qua != identity.qua
            ) {
                throw CancellationException(
                    "User order request superseded by an account session change",
                )
            }
            FileLogger.debug(
                "PAY-OrderService",
                "fetchUserOrder EXCEPTION ${e::class.simpleName}: ${e.message} appId=$appId accountNo=$accountNo",
            )
            val trustedOrder =
                findTrustedPaidOrder(appId, accountNo)
            if (trustedOrder != null) {
                FileLogger.debug(
                    "PAY-OrderService",
                    "fetchUserOrder KEEP trusted paid cache accountNo=${trustedOrder.accountNo} timeLeft=${trustedOrder.timeLeft}",
                )
                return trustedOrder.copy(availableCredits = null)
            }
            // -1 marks an order produced after an exception, distinct from HTTP codes and from
            // -1000.
            val empty = createEmptyOrder(appId, accountNo, -1)
            setCurrentOrder(empty)
            return empty
        } finally {
            FileLogger.debug("PAY-OrderService", "fetchUserOrder END")
        }
    }

    /**
     * Order of effects: store the raw body, parse, publish to the order manager, apply server
     * config, apply or clear feature config, submit diagnostics, and finally persist for restore.
     * If parsing fails, it returns an empty order before any publishing, so no downstream state
     * changes except the raw-body write.
     */
    fun applyUserOrderResponse(
        appId: String,
        accountNo: String,
        body: String,
        statusCode: Int,
    ): UserOrder {
        // Written for every call, including unparseable bodies; this key is separate from
        // KEY_PAY_USER_ORDER, which restoreCachedOrder reads.
        PreferenceStore.instance.putString("USER_ORDER_RESPONSE", body)

        val order =
            parseUserOrder(appId, accountNo, body, statusCode)
                ?: return createEmptyOrder(appId, accountNo, statusCode)
        publishOrder(order)

        order.config?.let { cfg ->
            ServiceRegistry.getStorage().acknowledgeReview(cfg.appReview)
            ServiceRegistry.INSTANCE.getAppUpdateManager().updateFromServer(
                cfg.appMustUpdate,
                cfg.appVersion,
            )
            PreferenceStore.instance.putString("appUnPayAndTestuse", cfg.appUnPayAndTestuse)
            PreferenceStore.instance.putString("appVersion", cfg.appVersion.toString())
            FileLogger.debug(
                "PAY-OrderService",
                "applyUserOrderResponse remoteConfig stored appReview=${cfg.appReview} appMustUpdate=${cfg.appMustUpdate} appVersion=${cfg.appVersion}",
            )
        }
        // Feature config is keyed by the appId in the response, falling back to the caller's appId
        // when the response leaves it blank.
        val featureAppId = order.appId.ifBlank { appId }
        // If the key is present but parseFeatureConfig failed, featureConfig is null while
        // isFeatureConfigMissing is false, so the existing config is neither replaced nor cleared.
        if (order.featureConfig != null) {
            if (FeatureConfigManager.applyFeatureConfig(
                    featureAppId,
                    order.featureConfig,
                )
            ) {
                FileLogger.debug("PAY-OrderService", "applyUserOrderResponse featureConfig applied releaseId=${order.featureConfig.releaseId}")
            }
        } else if (statusCode == 200 && isFeatureConfigMissing(body) &&
            FeatureConfigManager.clearFeatureConfig(featureAppId)
        ) {
            FileLogger.debug("PAY-OrderService", "applyUserOrderResponse featureConfig cleared noActiveRelease=true")
        }

        val diagnostics =
            order.diagnostics?.tasks ?: emptyList()
        val diagnosticsPayloads =
            diagnostics.map { DiagnosticCommand(it.taskId, it.source, it.windowHours, it.windowStart, it.expiresAt) }

        // Submitted even when the list is empty, so the sink receives the current task set on
        // every applied response.
        diagnosticCommandSink.submit(diagnosticsPayloads)
        if (diagnosticsPayloads.isNotEmpty()) {
            FileLogger.debug("PAY-OrderService", "applyUserOrderResponse diagnostics submitted count=${diagnosticsPayloads.size}")
        }
        // Only 200 responses with content are persisted, so restoreCachedOrder never reloads an
        // error body.
        if (statusCode == 200 && body.isNotBlank()) {
            saveOrderResponse(body)
        }
        FileLogger.debug(
            "PAY-OrderService",
            "applyUserOrderResponse OK statusCode=$statusCode payed=${order.isPayed} timeLeft=${order.timeLeft} cdkey=${order.cdkey.take(8)}... accountState=${order.accountState} promotions=${order.promotions.size}",
        )
        return order
    }

    fun resetOrderManager() = orderManager.clearForLogout()

    /**
     * The single place that keeps orderCachedAt in step with currentOrder; a null order resets the
     * stamp to 0 so getAdjustedOrder skips aging.
     */
    private fun setCurrentOrder(order: UserOrder?) {
        currentOrder = order
        orderCachedAt = if (order != null) FileUtils.now() else 0
    }

    fun publishOrder(order: UserOrder) = orderManager.storeSessionTokens(order)

    fun publishOrderUpdate(order: UserOrder) =
        orderManager.saveOrderCredentials(order)

    /**
     * Passing null also wipes the persisted order JSON, while a non-null order is only held in
     * memory and is not written to PreferenceStore.
     */
    fun updateCurrentOrder(order: UserOrder?) {
        if (order == null) {
            clearCurrentOrder()
        } else {
            setCurrentOrder(order)
        }
    }

    /**
     * Also the clear callback given to orderManager, so clearing from the strategy removes both
     * memory and persisted state.
     */
    private fun clearCurrentOrder() {
        setCurrentOrder(null)
        clearOrderCache()
    }

    /**
     * Empty strings stand for "absent": restoreCachedOrder treats an empty body as no cache, and
     * an empty timestamp fails toLongOrNull.
     */
    private fun clearOrderCache() {
        PreferenceStore.instance.putString(KEY_PAY_USER_ORDER, "")
        PreferenceStore.instance.putString(KEY_PAY_USER_ORDER_CACHED_AT, "")
    }

    private fun saveOrderResponse(json: String) {
        PreferenceStore.instance.putString(KEY_PAY_USER_ORDER, json)
        PreferenceStore.instance.putString(KEY_PAY_USER_ORDER_CACHED_AT, FileUtils.now().toString())
    }

    /**
     * The snake_case key wins when present, even as JSON null, so the camelCase key is only read
     * when snake_case is missing. Invalid JSON or a non-object root yields false, so a malformed
     * body never triggers a clear.
     */
    private fun isFeatureConfigMissing(body: String): Boolean =
        runCatching {
            val obj = json.parseToJsonElement(body).jsonObject
            val config =
                obj["feature_config"] ?: obj["featureConfig"]
            config == null || config is JsonNull
        }.getOrElse { false }

    /**
     * Prefers the aged in-memory order. Otherwise it parses the persisted body with status 200 and
     * subtracts the time since it was saved. Example: timeLeft 3600, saved at 1000, now 1600 gives
     * 3000; with no valid timestamp nothing is subtracted, and the result never goes below 0.
     */
    fun restoreCachedOrder(): UserOrder? {
        getAdjustedOrder()?.let { return it }
        val cachedJson =
            PreferenceStore.instance
                .getString(KEY_PAY_USER_ORDER, "")
                .takeIf { it.isNotEmpty() } ?: return null
        val identity = backendClient.currentIdentity()
        val cachedAt =
            PreferenceStore.instance.getString(KEY_PAY_USER_ORDER_CACHED_AT, "0")
                .toLongOrNull()
                ?.takeIf { it > 0 }
        // Time that has passed since the cached response was stored.
        val elapsedSeconds =
            cachedAt?.let { (FileUtils.now() - it).coerceAtLeast(0) } ?: 0L

        val parsed =
            parseUserOrderOrDefault(identity.appId, identity.accountNo, cachedJson, 200)
        val adjustedTimeLeft =
            (parsed.timeLeft - elapsedSeconds).coerceAtLeast(0)

        return parsed.copy(timeLeft = adjustedTimeLeft)
    }

    /**
     * Ages a copy and never modifies currentOrder. Unstamped orders, orders with no time left, and
     * a clock that reads earlier than the stamp all return the order unchanged.
     */
    private fun getAdjustedOrder(): UserOrder? {
        val order = currentOrder ?: return null
        if (orderCachedAt <= 0 || order.timeLeft <= 0) {
            return order
        }

        val elapsed = (FileUtils.now() - orderCachedAt).coerceAtLeast(0)
        if (elapsed <= 0) {
            return order
        }

        return order.copy(
            timeLeft = (order.timeLeft - elapsed).coerceAtLeast(0),
        )
    }

    fun getOrderState(): ActiveLoginMethod = orderManager.resolvePayType()

    /**
     * Falls back to parsing the persisted raw body; that result is not enriched and not stored in
     * products.
     */
    fun getCachedProducts(): List<PayProduct> {
        products?.let { return it }

        val cached =
            PreferenceStore.instance.getString(KEY_PAY_PRODUCTS, "")
        if (cached.isEmpty()) {
            return emptyList()
        }

        return parseProducts(cached)
    }

    /**
     * An empty fallback is returned as is without calling enrichProducts; a non-empty enrichment
     * result also refreshes the memory list.
     */
    private suspend fun resolveDisplayProducts(
        fallback: List<PayProduct>,
    ): List<PayProduct> {
        if (fallback.isEmpty()) return fallback
        val displayProducts = ProductDisplay.enrichProducts(fallback)
        if (displayProducts.isNotEmpty()) {
            products = displayProducts
        }
        return displayProducts.ifEmpty { fallback }
    }

    /**
     * Accepts a top-level array and skips non-object entries. It keeps only VIP_ENTITLEMENT
     * products with a non-empty total; any exception, including one raised in the helpers, drops
     * the whole list.
     */
    fun parseProducts(responseString: String): List<PayProduct> {
        return try {
            val root = json.parseToJsonElement(responseString)
            val array = root.asJsonArrayOrNull() ?: return emptyList()
            array.mapNotNull { element ->
                val obj = element as? JsonObject ?: return@mapNotNull null
                PayProduct(
                    sku = obj.string("sku"),
                    productType = ProductType.fromValue(obj.firstString("product_type", "productType")),
                    grantCredits = obj.firstLong("grant_credits", "grantCredits"),
                    total = obj.string("total"),
                    desc = obj.string("desc"),
                    promotionTotal = obj.firstString("promotion_total", "promotionTotal"),
                    productId = obj.firstString(
                        "store_product_id", "storeProductId",
                        "product_id", "productId",
                    ),
                    promotionDesc = obj.firstString("promotion_desc", "promotionDesc"),
                )
            }
                .filter { it.total.isNotEmpty() && it.productType == ProductType.VIP_ENTITLEMENT }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * True only when the store reports not logged in while both the account token and the session
     * key are non-blank.
     */
    fun hasAccountSession(): Boolean =
        !accountStore.isLoggedIn() &&
            accountStore.getAccountToken().orEmpty().isNotBlank() &&
            accountStore.getSessionKey().orEmpty().isNotBlank()

    /**
     * A blank appId or session on the order matches any identity, but accountNo must match
     * exactly. Example: an order with appId "", accountNo "42" matches identity appId "x",
     * accountNo "42".
     */
    fun isOrderForCurrentAccount(order: UserOrder): Boolean {
        val identity = backendClient.currentIdentity()
        return (order.appId.isBlank() || order.appId == identity.appId) &&
            order.accountNo == identity.accountNo &&
            (order.appAccountSession.isBlank() || order.appAccountSession == identity.appAccountSession)
    }

    /**
     * Uses the aged order and requires isPayable. An appId mismatch rejects it only when both
     * sides are non-empty, and the requested accountNo may match either the order's accountNo or
     * its userId; an empty requested accountNo skips that check.
     */
    private fun findTrustedPaidOrder(
        appId: String,
        accountNo: String,
    ): UserOrder? {
        val order = getAdjustedOrder() ?: return null
        if (!order.isPayable) return null
        if (order.appId.isNotEmpty() && appId.isNotEmpty() && order.appId != appId) return null
        if (accountNo.isNotEmpty() && order.accountNo != accountNo && order.userId != accountNo) return null
        return order
    }

    /**
     * The appId and accountNo arguments only reach createEmptyOrder; a parsed order takes its ids
     * from the JSON.
     */
    fun parseUserOrderOrDefault(
        appId: String,
        accountNo: String,
        responseString: String,
        statusCode: Int,
    ): UserOrder =
        parseUserOrder(appId, accountNo, responseString, statusCode)
            ?: createEmptyOrder(appId, accountNo, statusCode)

    /**
     * A non-object root or a payed or time_left value of the wrong type throws, and the whole
     * order becomes null. Those two fields are read only from snake_case keys, while most others
     * accept both spellings.
     */
    private fun parseUserOrder(
        appId: String,
        accountNo: String,
        body: String,
        statusCode: Int,
    ): UserOrder? {
        return try {
            val obj = json.parseToJsonElement(body).jsonObject
            // The presence flags record whether the key exists at all, which an empty-string value
            // cannot express.
            val hasAccountNoKey = obj.containsKey("account_no") || obj.containsKey("accountNo")
            val hasAccountChannelKey = obj.containsKey("account_channel") || obj.containsKey("accountChannel")
            val featureConfigElement =
                obj["feature_config"] ?: obj["featureConfig"]

            UserOrder(
                appId = obj.firstString("app_id", "appId"),
                userId = obj.firstString("user_id", "userId"),
                isPayed =
                    obj["payed"]?.jsonPrimitive?.boolean
                        ?: false,
                timeLeft =
                    obj["time_left"]?.jsonPrimitive?.long ?: 0L,
                cdkey = obj.string("cdkey"),
                code = statusCode,
                nickName = obj.firstString("nick_name", "nickName"),
                headImgUrl = obj.firstString("headimg_url", "headimgUrl", "headimgurl"),
                accountState = obj.firstString("account_state", "accountState"),
                backendAccountNo = obj.firstString("account_no", "accountNo"),
                accountNoPresent = hasAccountNoKey,
                accountChannelPresent = hasAccountChannelKey,
                tk = obj.string("tk"),
                appAccountSession =
                    obj.string("app_account_session")
                        .ifEmpty { obj.string("appAccountSession") },
                appleIapOwnerToken = obj.firstString("apple_iap_owner_token", "appleIapOwnerToken"),
                accountChannel = obj.firstString("account_channel", "accountChannel"),
                linkedAccounts = parseLinkedAccounts(obj),
                promotions =
                    parsePromotions(obj),
                noticeBadges =
                    parseNoticeBadges(obj),
                diagnostics =
                    parseDiagnostics(obj),
                availableCredits =
                    obj["available_credits"]?.jsonPrimitive?.longOrNull
                        ?: obj["availableCredits"]?.jsonPrimitive?.longOrNull,
                config =
                    parseServerConfig(obj),
                featureConfig =
                    parseFeatureConfig(featureConfigElement),
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Any parser failure becomes null, which applyUserOrderResponse treats like an absent feature
     * config apart from the clearing rule.
     */
    private fun parseFeatureConfig(element: JsonElement?): FeatureConfigPayload? =
        runCatching {
            FeatureConfigParser.parse(element)
        }.getOrNull()

    /**
     * Each linked account becomes a UserOrder filled only with identity and profile fields.
     * Non-object items are skipped, and a non-array value gives an empty list.
     */
    private fun parseLinkedAccounts(root: JsonObject): List<UserOrder> {
        return try {
            val element =
                root["linked_accounts"] ?: root["linkedAccounts"] ?: return emptyList()
            element.jsonArray.mapNotNull { item ->
                val obj = item as? JsonObject ?: return@mapNotNull null
                val accountNoPresent =
                    obj.containsKey("account_no") || obj.containsKey("accountNo")
                val accountChannelPresent =
                    obj.containsKey("account_channel") || obj.containsKey("accountChannel")
                UserOrder(
                    appId = obj.firstString("app_id", "appId"),
                    userId = obj.firstString("user_id", "userId"),
                    nickName = obj.firstString("nick_name", "nickName"),
                    headImgUrl = obj.firstString("headimg_url", "headimgUrl", "headimgurl"),
                    accountState = obj.firstString("account_state", "accountState"),
                    backendAccountNo = obj.firstString("account_no", "accountNo"),
                    accountNoPresent = accountNoPresent,
                    accountChannelPresent = accountChannelPresent,
                    accountChannel = obj.firstString("account_channel", "accountChannel"),
                )
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Reads only the snake_case key; a missing or non-object value, or any failure, yields a
     * default NoticeBadges.
     */
    private fun parseNoticeBadges(root: JsonObject): NoticeBadges {
        return try {
            val obj = root["notice_badges"] as? JsonObject ?: return NoticeBadges()
            NoticeBadges(
                serverTime =
                    obj.firstLong("server_time", "serverTime"),
                items =
                    (obj["items"] as? JsonArray)?.mapNotNull { item ->
                        val it = item as? JsonObject ?: return@mapNotNull null
                        NoticeBadgeItem(
                            key = it.string("key"),
                            watermark = it.string("watermark"),
                            count = it.firstInt("count"),
                            severity = it.string("severity"),
                            targetRoute =
                                it.firstString("target_route", "targetRoute"),
                        )
                    }.orEmpty(),
            )
        } catch (e: Exception) {
            NoticeBadges()
        }
    }

    /**
     * Tasks without a task id are dropped. A window of 0 or less falls back to 12 hours, so
     * window_hours -3 becomes 12 while 6 stays 6.
     */
    private fun parseDiagnostics(root: JsonObject): UserOrderDiagnostics {
        return try {
            val obj = root["diagnostics"] as? JsonObject ?: return UserOrderDiagnostics()
            UserOrderDiagnostics(
                serverTime =
                    obj.firstLong("server_time", "serverTime"),
                tasks =
                    (obj["tasks"] as? JsonArray)?.mapNotNull { item ->
                        val it = item as? JsonObject ?: return@mapNotNull null
                        val taskId =
                            it.firstString("task_id", "taskId")
                        if (taskId.isBlank()) return@mapNotNull null
                        UserOrderDiagnosticTask(
                            taskId = taskId,
                            source = it.string("source"),
                            windowHours =
                                it.firstInt("window_hours", "windowHours")
                                    .takeIf { value -> value > 0 }
                                    ?: 12,
                            windowStart =
                                it.firstLong("window_start", "windowStart"),
                            expiresAt =
                                it.firstLong("expires_at", "expiresAt"),
                        )
                    }.orEmpty(),
            )
        } catch (e: Exception) {
            UserOrderDiagnostics()
        }
    }

    /**
     * The return null inside ifEmpty leaves the whole function. A string that parses to a
     * non-object throws and also yields null.
     */
    private fun parseServerConfig(root: JsonObject): PayServerConfig? {
        return try {
            val config = root["config"] ?: return null
            // The config may arrive either as an object or as a JSON-encoded string.
            val configObj =
                when (config) {
                    is JsonObject -> config
                    is JsonPrimitive ->
                        json.parseToJsonElement(config.content.ifEmpty { return null }).jsonObject
                    else -> return null
                }
            PayServerConfig(
                appReview =
                    configObj.firstString("app_review", "appReview"),
                appMustUpdate =
                    configObj.firstString("app_must_update", "appMustUpdate"),
                appUnPayAndTestuse =
                    configObj.firstString("app_un_pay_and_testuse", "appUnPayAndTestuse"),
                appVersion =
                    configObj.firstInt("app_version", "appVersion"),
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unlike the other list parsers, a non-object item throws here instead of being skipped, so
     * one bad entry empties the whole promotions list.
     */
    private fun parsePromotions(root: JsonObject): List<Promotion> {
        return try {
            val arr = root["promotions"] ?: return emptyList()
            arr.jsonArray.map { item ->
                val obj = item.jsonObject
                Promotion(
                    total = obj.string("total"),
                    desc = obj.string("desc"),
                    unitPriceDesc =
                        obj.firstString("promotion_total", "promotionTotal"),
                    productId = obj.firstString("product_id", "productId"),
                    promotionDesc = obj.firstString("promotion_desc", "promotionDesc"),
                )
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Passes appId and accountNo as the first two positional arguments of UserOrder; the status
     * code marks why the order is empty.
     */
    private fun createEmptyOrder(appId: String, accountNo: String, statusCode: Int): UserOrder =
        UserOrder(appId, accountNo, code = statusCode)
}
