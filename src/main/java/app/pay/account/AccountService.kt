/*
 * Runs account binding, sign-in, logout and release against a backend client and turns the HTTP
 * replies into result objects. Bind and login both go through executeAccountCall, which takes a
 * snapshot of the backend identity, checks it, posts to the login endpoint and passes the body to
 * the order service to get an order. Release posts separately, and on server code 0 it resets
 * order state and calls logout. One boolean flag for sign-in and one for release stop overlapping
 * calls of each kind; each is set just before its request and cleared in finally. A reply that
 * arrives after the identity has changed becomes a CancellationException and is not applied.
 */
package app.pay.account

import app.cms.CmsBackendClient
import app.cms.CmsBackendIdentitySnapshot
import app.cms.HttpGateway
import app.cms.MmHttpResponse
import app.cms.ErrorMappingKt
import app.cms.post
import app.core.FileLogger
import app.errors.mapCoroutineException
import com.drarinex.fire.pay.model.ActionResult
import com.drarinex.fire.pay.model.PurchaseResult
import com.drarinex.fire.pay.model.UserOrder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import wechatpay.OrderTracker

/**
 * Account service.
 *
 * Handles: account binding, WeChat account login, release.
 */
class AccountService(
    httpClient: HttpGateway,
    private val orderService: PayOrderService,
    private val credentials: OrderTracker? = null,
    private val backendClient: CmsBackendClient = CmsBackendClient(httpClient),
) {

    /**
     * This lenient parser is used only for the release response body.
     */
    private val json = Json { isLenient = true }
    private val mutex = Mutex()
    /**
     * Bind and login share this flag, so a bind started during a pending login gets the
     * in-progress error.
     */
    private var loginInProgress = false
    /**
     * This is separate from the login flag, so a release is not blocked by a pending sign-in.
     */
    private var releaseInProgress = false

    // --- Account Binding ---

    suspend fun bindAccount(ticketId: String): PurchaseResult =
        executeAccountCall(SessionAccountCall, AccountScene.BIND, TicketAccountCall(ticketId))

    /**
     * An order passes only with a 2xx code, a non-empty account number and session, and no release
     * state; code 200 with an empty session gives false.
     */
    internal fun isSuccessfulOrder(order: UserOrder): Boolean =
        order.code in 200..299 &&
            order.accountNo.isNotEmpty() &&
            order.appAccountSession.isNotEmpty() &&
            !order.isReleaseState

    /**
     * Returns null on success so callers can chain with ?.let; otherwise it maps the response with
     * "login_failed" and "Sign-in failed" as the fallback code and message.
     */
    private fun validateResponse(action: String, response: MmHttpResponse): PurchaseResult.Error? {
        if (response.isSuccess) return null
        val error = ErrorMappingKt.toCmsError(response, "login_failed", "Sign-in failed")
        FileLogger.debug("PAY-AccountService", "$action FAIL statusCode=${response.statusCode} code=${error.code} message=${error.message}")
        return PurchaseResult.Error(error.message, error.code, error.remoteCode)
    }

    // --- WeChat Account Login ---

    suspend fun login(ticketId: String): PurchaseResult =
        executeAccountCall(SessionAccountCall, AccountScene.LOGIN, TicketAccountCall(ticketId))

    /**
     * The call supplies validation, params, scene key and order handling, while the scene picks
     * the wire name and any extra fields.
     */
    private suspend fun executeAccountCall(
        call: AccountCall,
        scene: AccountScene,
        argument: Any?,
    ): PurchaseResult {
        // This one snapshot feeds the URL, the request and the later session comparison, so all
        // three refer to the same identity even if it changes mid-request.
        val identityBefore = backendClient.currentIdentity()
        val appId = identityBefore.appId
        val accountNo = identityBefore.accountNo
        FileLogger.debug("PAY-AccountService", "${call.name} ENTER appId=$appId accountNo=$accountNo scene=${scene.wireName}")
        // No request is made here and the in-progress flag is untouched; the result is a Success
        // whose order carries code -1000, so callers must check the order code.
        if (appId.isEmpty()) {
            FileLogger.debug("PAY-AccountService", "${call.name} ABORT appId empty")
            return PurchaseResult.Success(
                UserOrder(appId = appId, userId = accountNo, code = -1000)
            )
        }
        // Validation runs before the in-progress check, so bad arguments are rejected even while
        // another call is pending.
        call.validate(argument)?.let { error ->
            FileLogger.debug("PAY-AccountService", "${call.name} ABORT validation code=${error.code} message=${error.message}")
            return error
        }
        if (loginInProgress) {
            FileLogger.debug("PAY-AccountService", "${call.name} SKIP already in progress")
            return PurchaseResult.Error("Sign-in already in progress", "pay.login_in_progress")
        }

        // Bind adds asset_transfer_confirmed=true to the call's params, while login sends them
        // unchanged; with Map plus, the right-hand entry wins on a duplicate key.
        val postData = call.params(scene, argument) + if (scene == AccountScene.BIND) {
            mapOf("asset_transfer_confirmed" to "true")
        } else {
            emptyMap()
        }
        val sceneKey = call.sceneKey(scene)

        // The URL serves only the log line, because post builds its own request from the path and
        // snapshot.
        val url = backendClient.buildUrl("/v1/app-login/login", identityBefore)
        FileLogger.debug("PAY-AccountService", "${call.name} START url=$url")
        // The flag is set after every early return, so a rejected call never leaves it stuck;
        // finally clears it.
        loginInProgress = true

        try {
            val response = backendClient.post("/v1/app-login/login", postData, sceneKey, identityBefore)
            FileLogger.debug("PAY-AccountService", "${call.name} HTTP done isSuccess=${response.isSuccess} statusCode=${response.statusCode} bodyLen=${response.body.length}")
            // If app id, server domain, account number or session differ, the reply belongs to a
            // previous session and is dropped by cancelling instead of being stored.
            if (!sameSession(backendClient.currentIdentity(), identityBefore)) {
                FileLogger.debug("PAY-AccountService", "${call.name} IGNORE response after account session changed")
                throw CancellationException("Login superseded by an account session change")
            }
            // A failed HTTP response returns here, before the order service ever sees the body.
            validateResponse(call.name, response)?.let { return it }
            // The order is built with the app id and account number from before the request, then
            // the call applies it in its own way.
            val order = orderService.applyUserOrderResponse(appId, accountNo, response.body, response.statusCode)
            call.applyOrder(orderService, order)
            FileLogger.debug("PAY-AccountService", "${call.name} OK isPayed=${order.isPayed} isActivePaid=${order.isPayable}")
            return PurchaseResult.Success(order)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failure after a session change is also raised as cancellation, so callers never
            // get an error from a previous session.
            if (!sameSession(backendClient.currentIdentity(), identityBefore)) {
                throw CancellationException("Login superseded by an account session change")
            }
            FileLogger.debug("PAY-AccountService", "${call.name} EXCEPTION ${e::class.simpleName}: ${e.message} appId=$appId accountNo=$accountNo")
            // The call's default message is used when the exception carries none.
            val mapped = mapCoroutineException(e, e.message ?: call.defaultMessage())
            return PurchaseResult.Error(mapped.message, mapped.code, mapped.remoteCode)
        } finally {
            loginInProgress = false
            FileLogger.debug("PAY-AccountService", "${call.name} END")
        }
    }

    // --- Logout ---

    fun logout() {
        FileLogger.debug("PAY-AccountService", "logout ENTER")
        // With no credentials tracker, only the order manager is reset.
        credentials?.clear()
        orderService.resetOrderManager()
        FileLogger.debug("PAY-AccountService", "logout OK credentials cleared")
    }

    // --- Account Release ---

    suspend fun releaseAccount(): ActionResult {
        val identity = backendClient.currentIdentity()
        val appId = identity.appId
        val accountNo = identity.accountNo
        // Both values must be non-empty, or no request is sent.
        if (accountNo.isEmpty() || appId.isEmpty()) {
            FileLogger.debug("PAY-AccountService", "releaseAccount ABORT appId=$appId accountNo=$accountNo (empty)")
            return ActionResult.Error("Invalid parameters", "common.invalid_params")
        }
        if (releaseInProgress) {
            FileLogger.debug("PAY-AccountService", "releaseAccount SKIP already in progress appId=$appId accountNo=$accountNo")
            return ActionResult.Error("Release in progress", "pay.release_in_progress")
        }

        val url = backendClient.buildUrl("/v1//wxlogin/release", identity)
        FileLogger.debug("PAY-AccountService", "releaseAccount START url=$url appId=$appId accountNo=$accountNo")
        releaseInProgress = true

        try {
            val response = backendClient.post("/v1//wxlogin/release", null, "app_login.release", identity)
            FileLogger.debug("PAY-AccountService", "releaseAccount HTTP done isSuccess=${response.isSuccess} statusCode=${response.statusCode} bodyLen=${response.body.length}")
            // The body must be a JSON object; a parse failure falls through to the generic
            // exception handler.
            val root = json.parseToJsonElement(response.body).jsonObject
            // A missing code becomes -1 and so counts as failure.
            val code = root["code"]?.jsonPrimitive?.int ?: -1
            val message = root["message"]?.jsonPrimitive?.contentOrNull ?: ""
            FileLogger.debug("PAY-AccountService", "releaseAccount server code=$code message=$message")

            // Success depends only on the body's code, not the HTTP status; order state is reset
            // before logout clears credentials.
            if (code == 0) {
                orderService.resetState()
                logout()
                FileLogger.debug("PAY-AccountService", "releaseAccount OK account released and logged out")
                return ActionResult.Success(message)
            }

            FileLogger.debug("PAY-AccountService", "releaseAccount FAIL server rejected code=$code")
            // The server message is used when present, and the numeric code goes out as the remote
            // code, so code 42 gives "42".
            return ActionResult.Error(
                message.ifEmpty { "Release failed" },
                "backend.unmapped",
                code.toString(),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FileLogger.debug("PAY-AccountService", "releaseAccount EXCEPTION ${e::class.simpleName}: ${e.message} appId=$appId accountNo=$accountNo")
            val mapped = mapCoroutineException(e, e.message ?: "Request failed")
            return ActionResult.Error(mapped.message, mapped.code, mapped.remoteCode)
        } finally {
            releaseInProgress = false
            FileLogger.debug("PAY-AccountService", "releaseAccount END")
        }
    }

    /**
     * Snapshots count as one session only when all four fields match; other fields are ignored.
     */
    private fun sameSession(current: CmsBackendIdentitySnapshot, before: CmsBackendIdentitySnapshot): Boolean =
        current.appId == before.appId &&
            current.serverDomain == before.serverDomain &&
            current.accountNo == before.accountNo &&
            current.appAccountSession == before.appAccountSession

}
