/*
 * Creates a payment order on the backend, parses the returned signing fields into PaymentParams
 * and hands them to GatewayClient, mapping each outcome to a PaymentFlowState. For product types
 * whose policy sets requiresOrderCorrelation, the purchase reference is saved in PreferenceStore
 * before the payment starts. awaitResult reports that saved reference as a completed payment, and
 * attachListener clears it once the matching completion arrives. The record is stored under a key
 * built from the device and account, and a second fixed key remembers which of these keys was
 * written last, so refresh and reset can clear an entry left over from another account.
 */
package app.pay2

import app.analytics.ServiceRegistry
import app.cms.CmsBackendClient
import app.cms.HttpGateway
import app.cms.post
import app.core.FileLogger
import app.core.PreferenceStore.instance as PreferenceStore
import app.pay.account.firstString
import app.messages.ErrorMessages
import com.drarinex.fire.pay.model.PaymentCompletion
import com.drarinex.fire.pay.model.PaymentFlowState
import com.drarinex.fire.pay.model.PaymentParams
import com.drarinex.fire.pay.model.PaymentRequest
import com.drarinex.fire.pay.model.ProductType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import wechatpay.GatewayClient
import wechatpay.PaymentResult
import wechatpay.PaymentSession
import wechatpay.WechatPaymentRequest

class WechatPaymentGateway(
    private val gateway: GatewayClient,
    private val httpClient: HttpGateway,
) : PaymentSession {
    private val json = Json {
        ignoreUnknownKeys = true
    }
    private val apiClient = CmsBackendClient(httpClient)

    override suspend fun submitPayment(request: PaymentRequest): PaymentFlowState {
        // A null account number becomes empty here, so a missing login is rejected before any
        // network call is made.
        val accountNo = ServiceRegistry.accountStore.accountNo.orEmpty()
        if (accountNo.isEmpty()) {
            FileLogger.debug(TAG, "createOrder failed reason=account_missing")
            return PaymentFlowState.Error("pay.login_required", ErrorMessages.LOGIN_REQUIRED)
        }
        val product = request.product
        val policy = product.productType
        FileLogger.debug(TAG, "createOrder start")
        // This endpoint is only used by the unauthenticated branch below; the authenticated branch
        // passes just the path to apiClient.
        val endpoint = "https://${ServiceRegistry.INSTANCE.quaId}/v1/wechat-order/pay"
        // The two branches send different request shapes. The authenticated one sends the product
        // fields with the session identity. The other posts device id, account number, qua and
        // refer in the body itself.
        val response = if (policy.requiresAuthenticatedSession) {
            val identity = apiClient.currentIdentity()
            // Both the account number and the session must be non-blank. Otherwise the result is
            // the same login-required error as a missing account.
            if (identity.accountNo.isBlank() || identity.appAccountSession.isBlank()) {
                FileLogger.debug(TAG, "createOrder failed reason=authenticated_session_missing")
                return PaymentFlowState.Error("pay.login_required", ErrorMessages.LOGIN_REQUIRED)
            }
            apiClient.post(
                path = "/v1/wechat-order/pay",
                params = mapOf(
                    "orderDesc" to product.desc.ifEmpty { product.sku },
                    "orderTotal" to product.effectiveTotal,
                    "sku" to product.sku,
                ),
                refer = request.refer,
                identity = identity,
            )
        } else {
            httpClient.postNoParams(
                endpoint,
                mapOf(
                    "appId" to ServiceRegistry.INSTANCE.deviceId,
                    "userId" to accountNo,
                    "orderDesc" to product.desc.ifEmpty { product.sku.ifEmpty { "VIP" } },
                    "orderTotal" to product.effectiveTotal,
                    "qua" to ServiceRegistry.qua.value,
                    "refer" to request.refer,
                ).let { if (product.sku.isNotEmpty()) it + ("sku" to product.sku) else it },
            )
        }
        if (!response.isSuccess) {
            FileLogger.debug(TAG, "createOrder failed stage=network statusCode=${response.statusCode}")
            // The HTTP status code is passed as the error detail so callers can tell network
            // failures apart.
            return PaymentFlowState.Error("pay.network_error", ErrorMessages.NETWORK_ERROR, response.statusCode.toString())
        }
        return try {
            val envelope = json.parseToJsonElement(response.body).jsonObject
            // A missing code becomes -1 and is treated as a backend error. A code that is not an
            // integer throws, and the catch below turns that into payment_failed.
            val code = envelope["code"]?.jsonPrimitive?.int ?: -1
            // The message field is a JSON string, not an object. It is parsed a second time below,
            // so a non-JSON message on success also ends in the catch block.
            val dataText = envelope["message"]?.jsonPrimitive?.content.orEmpty()
            FileLogger.debug(TAG, "createOrder response statusCode=${response.statusCode} code=$code")
            if (code != 0) {
                return PaymentFlowState.Error("backend.unmapped", dataText, code.toString())
            }
            val data = json.parseToJsonElement(dataText).jsonObject
            val paymentParams = PaymentParams(
                appId = data["app_id"]?.jsonPrimitive?.content.orEmpty(),
                partnerId = data["mich_id"]?.jsonPrimitive?.content.orEmpty(),
                prepayId = data["prepay_id"]?.jsonPrimitive?.content.orEmpty(),
                packageValue = data["package_value"]?.jsonPrimitive?.content.orEmpty(),
                nonceStr = data["order_no"]?.jsonPrimitive?.content.orEmpty(),
                timestamp = data["sign_time_stamp"]?.jsonPrimitive?.content.orEmpty(),
                sign = data["sign"]?.jsonPrimitive?.content.orEmpty(),
                productType = product.productType,
                purchaseRef = data.firstString("purchase_ref", "purchaseRef", "order_no"),
            )
            // The reference is saved before the gateway request is launched, so the record already
            // exists while payment is in progress and awaitResult can report it.
            if (policy.requiresOrderCorrelation && paymentParams.purchaseRef.isNotEmpty()) {
                savePendingCredit(paymentParams)
            }
            executePay(paymentParams).also {
                // Any outcome other than PaymentCompleted clears the saved record, so a failed or
                // cancelled payment is never reported by awaitResult. A completed one stays until
                // attachListener receives the matching completion.
                if (policy.requiresOrderCorrelation && it !is PaymentFlowState.PaymentCompleted) reset()
            }
        } catch (error: Exception) {
            // This block also catches exceptions thrown inside executePay, which all map to the
            // generic payment_failed error.
            FileLogger.debug(TAG, "createOrder failed stage=parse type=${error::class.simpleName}")
            PaymentFlowState.Error("pay.payment_failed", ErrorMessages.PAYMENT_FAILED)
        }
    }

    override suspend fun awaitResult(): List<PaymentFlowState> {
        // The record has the form "type\nref". For "X\nabc", type is ProductType.fromName("X") and
        // ref is "abc". With no newline, both substring calls fall back to "", so ref is empty and
        // the result is an empty list.
        val stored = PreferenceStore.getString(pendingCreditKey(), "")
        val type = ProductType.fromName(stored.substringBefore('\n', ""))
        val ref = stored.substringAfter('\n', "")
        val policy = type
        return if (policy.requiresOrderCorrelation && ref.isNotEmpty()) {
            listOf(PaymentFlowState.PaymentCompleted(PaymentCompletion(type, ref)))
        } else {
            emptyList()
        }
    }

    override fun attachListener(completion: PaymentCompletion) {
        val policy = completion.productType
        if (!policy.requiresOrderCorrelation) return
        // Only the reference part of the current account's record is compared with the completion.
        // A different reference leaves everything untouched.
        val stored = PreferenceStore.getString(pendingCreditKey(), "").substringAfter('\n', "")
        if (stored == completion.purchaseRef) {
            val key = pendingCreditKey()
            PreferenceStore.putString(key, "")
            // The fixed pointer key is cleared only if it still names this account's key, so a
            // pointer written for another account is kept.
            if (PreferenceStore.getString(PENDING_CREDIT_KEY, "") == key) {
                PreferenceStore.putString(PENDING_CREDIT_KEY, "")
            }
        }
    }

    override fun isAvailable(): Boolean = gateway.availability.canPay()

    override fun release() = reset()

    override fun refresh() {
        val previousKey = PreferenceStore.getString(PENDING_CREDIT_KEY, "")
        // Only a record left by a different device or account is cleared. The current account's
        // own record survives a refresh.
        if (previousKey.isNotEmpty() && previousKey != pendingCreditKey()) {
            PreferenceStore.putString(previousKey, "")
            PreferenceStore.putString(PENDING_CREDIT_KEY, "")
        }
    }

    override fun reset() {
        // The previously remembered key and the current account's key are both cleared, which
        // covers the case where the account changed after the record was saved.
        val previousKey = PreferenceStore.getString(PENDING_CREDIT_KEY, "")
        if (previousKey.isNotEmpty()) {
            PreferenceStore.putString(previousKey, "")
        }
        PreferenceStore.putString(pendingCreditKey(), "")
        PreferenceStore.putString(PENDING_CREDIT_KEY, "")
    }

    suspend fun executePay(params: PaymentParams): PaymentFlowState {
        if (!params.isValid) {
            FileLogger.debug(TAG, "executePay failed reason=invalid_params")
            return PaymentFlowState.Error("pay.payment_param_invalid", ErrorMessages.PAYMENT_FAILED)
        }
        val availability = gateway.availability
        if (!availability.canPay()) {
            // Installed but unable to pay maps to sdk_not_configured. Not installed maps to
            // payment_failed.
            val code = if (availability.isInstalled) "pay.sdk_not_configured" else "pay.payment_failed"
            FileLogger.debug(TAG, "executePay unavailable installed=${availability.isInstalled}")
            return PaymentFlowState.Error(code, ErrorMessages.PAYMENT_FAILED)
        }
        FileLogger.debug(TAG, "executePay start")
        // The when covers all three PaymentResult cases. Only Completed produces PaymentCompleted,
        // carrying the product type and purchase reference.
        return when (val result = gateway.sendRequest(WechatPaymentRequest(params.appId, params.partnerId, params.prepayId, params.packageValue, params.nonceStr, params.timestamp, params.sign))) {
            is PaymentResult.Completed -> {
                FileLogger.debug(TAG, "executePay completed")
                PaymentFlowState.PaymentCompleted(PaymentCompletion(params.productType, params.purchaseRef))
            }
            is PaymentResult.Failed -> {
                FileLogger.debug(TAG, "executePay failed reason=${result.reason.name}")
                PaymentFlowState.Error("pay.payment_failed", ErrorMessages.PAYMENT_FAILED, result.remoteCode)
            }
            is PaymentResult.Cancelled -> {
                FileLogger.debug(TAG, "executePay cancelled")
                PaymentFlowState.Cancelled.INSTANCE
            }
        }
    }

    // Stored as "<productType>\n<purchaseRef>" under the per-account key, which is itself remembered under PENDING_CREDIT_KEY.
    fun savePendingCredit(params: PaymentParams) {
        val key = pendingCreditKey()
        PreferenceStore.putString(key, "${params.productType.name}\n${params.purchaseRef}")
        PreferenceStore.putString(PENDING_CREDIT_KEY, key)
    }

    /**
     * accountNo is nullable, so with no account the key ends in the literal text "null", for
     * example PAY_PENDING_CREDIT_<deviceId>_null.
     */
    fun pendingCreditKey(): String = "$PENDING_CREDIT_PREFIX${ServiceRegistry.INSTANCE.deviceId}_${ServiceRegistry.accountStore.accountNo}"

    private companion object {
        const val TAG = "PAY-WechatPayment"
        const val PENDING_CREDIT_PREFIX = "PAY_PENDING_CREDIT_"
        const val PENDING_CREDIT_KEY = "PAY_PENDING_CREDIT_KEY"
    }
}
