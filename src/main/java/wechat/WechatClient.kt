/*
 * Wraps the WeChat OpenSDK IWXAPI for sign-in, payment and sharing. The app registers with WeChat
 * once, when the client is built. registration() re-reads the install state and WeChat's API level
 * on every call, and hostError and availability are built from it. Sign-in and payment suspend in
 * send: it registers a per-operation callback with WechatOperationManager, dispatches the SDK
 * request, and resumes with either an error key or WeChat's callback. Share takes the same steps
 * with a plain callback. createValidator builds the per-scene share rules that WechatShareService
 * checks before a share is attempted.
 */
package wechat

import android.content.Context
import app.analytics.ServiceRegistry
import app.share.content.LibraryStatus
import app.share.content.MediaProcessor
import app.share.content.RequestValidator
import app.share.content.WechatErrorInfo
import app.share.content.WechatOperation
import app.share.content.WechatOperationManager
import app.share.content.WechatRegistrationResult
import app.share.content.WechatRequest
import app.share.content.WechatSdkMapper
import app.share.content.WechatSdkResult
import app.share.content.WechatShareCapabilityRule
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.suspendCancellableCoroutine
import share.GatewayCapability
import share.GatewayResult
import share.WechatShareGatewayRequest
import wechatpay.AuthRequest
import wechatpay.AuthResult
import wechatpay.GatewayClient
import wechatpay.PaymentResult
import wechatpay.WechatErrorCode
import wechatpay.WechatGateway
import wechatpay.WechatGatewayAvailability
import wechatpay.WechatGatewayRequest
import wechatpay.WechatPaymentRequest
import kotlin.coroutines.resume

/**
 * The WeChat OpenSDK client: registers the app (its app id is the configured app id) with WeChat,
 * sends sign-in, pay and share requests, and hands each one WXEntryActivity's callback.
 */
class WechatClient(context: Context) : WechatGateway, GatewayClient {
    /**
     * Kept as the application context, so the client and its IWXAPI do not hold on to an activity.
     */
    private val context: Context = context.applicationContext
    private val appId: String = ServiceRegistry.INSTANCE.deviceId
    val api: IWXAPI = WXAPIFactory.createWXAPI(this.context, appId, true)
    /**
     * Evaluated once, when the client is built; registration() reports this stored value and never
     * registers again.
     */
    private val registered: Boolean = api.registerApp(appId)

    fun registration(): WechatRegistrationResult {
        val installed = api.isWXAppInstalled
        // With WeChat missing, no operation is offered. Otherwise sign-in and share always are,
        // and pay only when the installed WeChat's API level reaches the SDK's pay threshold.
        val operations = if (!installed) emptySet() else buildSet {
            add(WechatOperation.Auth)
            add(WechatOperation.Share)
            if (api.wxAppSupportAPI >= Build.PAY_SUPPORTED_SDK_INT) add(WechatOperation.Pay)
        }
        return WechatRegistrationResult(installed, registered, operations)
    }

    /**
     * Rebuilt on every read, so it follows WeChat being installed or removed. Share support is not
     * part of it; hostError covers share.
     */
    override val availability: WechatGatewayAvailability
        get() = registration().let {
            WechatGatewayAvailability(
                it.isInstalled,
                it.isRegistered,
                WechatOperation.Auth in it.supportedOperations,
                WechatOperation.Pay in it.supportedOperations,
            )
        }

    /** The availability error key for an operation, or null when WeChat can take it now. */
    fun hostError(operation: WechatOperation): String? = WechatSdkMapper.checkAvailability(registration(), operation)

    override suspend fun submitRequest(request: WechatGatewayRequest): AuthResult = when (request) {
        is AuthRequest -> {
            // A fresh transaction id with the auth prefix lets WeChat's callback be matched to
            // this exact request.
            val sdkRequest = WechatRequest.AuthRequest(WechatSdkMapper.newUniqueId("auth"), request.scope, request.state)
            when (val result = send(sdkRequest)) {
                is WechatSdkResult.SdkResponse -> WechatSdkMapper.toAuthResult(result)
                is MediaProcessor.Completed -> when {
                    // A callback carrying another transaction id belongs to a different request,
                    // so it is reported as an invalid response, not as this sign-in's answer.
                    result.transaction != sdkRequest.transactionId -> AuthResult.Failed(WechatErrorCode.InvalidResponse, null)
                    result.errorCode == 0 -> AuthResult.Completed(result.authCode.orEmpty())
                    // -2 is the OpenSDK's user-cancel code and 0 is success. Any other code is
                    // kept as text in the failure, e.g. -4 becomes Failed(PlatformError, "-4").
                    result.errorCode == -2 -> AuthResult.Cancelled.INSTANCE
                    else -> AuthResult.Failed(WechatErrorCode.PlatformError, result.errorCode.toString())
                }
                else -> AuthResult.Failed(WechatErrorCode.InvalidResponse, null)
            }
        }
    }

    override suspend fun sendRequest(request: WechatPaymentRequest): PaymentResult {
        val sdkRequest = WechatRequest.PayRequest(
            WechatSdkMapper.newUniqueId("pay"), request.appId, request.partnerId, request.prepayId,
            request.packageValue, request.nonce, request.timestamp, request.signature,
        )
        // Same mapping as sign-in. Error keys from send go through WechatSdkMapper; a matching
        // callback with 0 completes, -2 cancels, and other codes fail with the code as text.
        return when (val result = send(sdkRequest)) {
            is WechatSdkResult.SdkResponse -> WechatSdkMapper.toShareResult(result)
            is MediaProcessor.Completed -> when {
                result.transaction != sdkRequest.transactionId -> PaymentResult.Failed(WechatErrorCode.InvalidResponse, null)
                result.errorCode == 0 -> PaymentResult.Completed.INSTANCE
                result.errorCode == -2 -> PaymentResult.Cancelled.INSTANCE
                else -> PaymentResult.Failed(WechatErrorCode.PlatformError, result.errorCode.toString())
            }
            else -> PaymentResult.Failed(WechatErrorCode.InvalidResponse, null)
        }
    }

    /** Sends a share and reports WeChat's answer; a share that can't be sent is reported at once. */
    fun share(request: WechatShareGatewayRequest, callback: (GatewayResult) -> Unit) {
        // Availability is checked before the message is built, so a missing or too old WeChat is
        // reported through the callback at once.
        hostError(WechatOperation.Share)?.let { return callback(LibraryStatus.toErrorResult(WechatErrorInfo.Detail(it))) }
        val message = LibraryStatus.toMessage(request)
        val sendRequest = WechatSdkMapper.toSendRequest(message, context)
            ?: return callback(GatewayResult.Failure("wechat.content_unsupported"))
        // The callback is registered before sendReq, so WeChat's answer, which arrives later
        // through the entry activity, finds a listener. The message's transaction id goes along so
        // the answer can be checked against it.
        val probe = WechatOperationManager.INSTANCE.startOperation(WechatOperation.Share) { result: MediaProcessor ->
            callback(LibraryStatus.toCallbackResult(result, message.transactionId))
        }
        // A false return means WeChat never took the request, so the registration is disposed and
        // the failure is reported on this call.
        if (!api.sendReq(sendRequest.request)) {
            probe.dispose()
            callback(LibraryStatus.toErrorResult(WechatErrorInfo.Detail("wechat_sdk_rejected")))
        }
    }

    /** Either the error that kept the request from WeChat, or WeChat's callback. */
    private suspend fun send(request: WechatRequest): Any {
        // Errors found before sending come back as an SdkResponse carrying a key; callers map it
        // through WechatSdkMapper.
        hostError(request.operation)?.let { return WechatSdkResult.SdkResponse(it) }
        val sendRequest = WechatSdkMapper.toSendRequest(request, context)
            ?: return WechatSdkResult.SdkResponse("wechat_invalid_request")
        return suspendCancellableCoroutine { continuation ->
            val probe = WechatOperationManager.INSTANCE.startOperation(request.operation) { result: MediaProcessor ->
                continuation.resume(result)
            }
            // A cancelled caller disposes the registration, so a late callback no longer targets
            // this continuation.
            continuation.invokeOnCancellation { probe.dispose() }
            if (!api.sendReq(sendRequest.request)) {
                probe.dispose()
                continuation.resume(WechatSdkResult.SdkResponse("wechat_sdk_rejected"))
            }
        }
    }

    /**
     * The share rules per scene and MIME type: a source scheme listed as direct is sent as is, one
     * listed for materialization needs a local copy first; anything else is unsupported. WeChat
     * builds too old for a scene or content type are turned away first.
     */
    fun createValidator(rules: List<WechatShareCapabilityRule>): RequestValidator = RequestValidator { request ->
        WechatSdkMapper.getUnsupportedError(api.wxAppSupportAPI, request) ?: run {
            val mimeType = LibraryStatus.mimeTypeKey(request.mimeType)
            val scheme = request.sourceScheme.lowercase()
            // Rules are tried in list order, and the first one that matches the scene, the MIME
            // key and one of its listed schemes wins.
            val rule = rules.firstOrNull { rule ->
                rule.scene == request.scene && mimeType in LibraryStatus.lowercaseSet(rule.mimeTypes) &&
                    (scheme in LibraryStatus.lowercaseSet(rule.directSourceSchemes) ||
                        scheme in LibraryStatus.lowercaseSet(rule.materializationSourceSchemes))
            }
            if (rule == null) {
                GatewayCapability.Companion.unavailable("wechat.content_unsupported")
            } else {
                // A scheme listed as both direct and for materialization is materialized. E.g.
                // scheme "FILE" lowercases to "file"; a rule with direct {"content"} and
                // materialization {"file"} gives a capability that needs a local copy, capped at
                // that rule's maxBytes.
                val materialize = scheme in LibraryStatus.lowercaseSet(rule.materializationSourceSchemes)
                LibraryStatus.normalizeResult(GatewayCapability.Companion.of(rule.maxBytes, materialize))
            }
        }
    }
}
