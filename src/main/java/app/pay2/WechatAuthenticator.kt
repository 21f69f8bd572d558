/*
 * Implements Authenticator on top of a WeChat gateway. Plain authentication and the Wechat sign-in
 * method share one authorization path, and the only difference is whether the returned code goes
 * to account login or to account binding. That path checks availability first, submits a
 * userinfo-scope request, and then maps the completed, cancelled or failed outcome to a
 * PurchaseResult. The list of offered methods depends on the same availability check.
 */
package app.pay2

import app.core.FileLogger
import app.messages.ErrorMessages
import app.pay.account.AccountService
import com.drarinex.fire.pay.model.PurchaseResult
import wechatpay.ActiveLoginMethod
import wechatpay.AuthRequest
import wechatpay.AuthResult
import wechatpay.Authenticator
import wechatpay.WechatGateway

class WechatAuthenticator(
        private val gateway: WechatGateway,
        private val accountService: AccountService
) : Authenticator {
    override suspend fun authenticateWechat(): PurchaseResult = authorizeWechat(bindAccount = false)

    override fun getAuthMethods(): List<ActiveLoginMethod> {
        // Reads the gateway's availability on every call instead of caching it.
        return if (gateway.availability.canAuthorize()) BindMethodCatalog.wechatEnabledMethods()
        else BindMethodCatalog.wechatDisabledMethods()
    }

    /**
     * Only ActiveLoginMethod.Wechat is accepted; any other method returns an error without
     * touching the gateway.
     */
    override suspend fun signIn(method: ActiveLoginMethod): PurchaseResult {
        if (method != ActiveLoginMethod.Wechat) {
            return PurchaseResult.Error(
                    "Unsupported bind method: $method",
                    "auth.unsupported_bind_method"
            )
        }
        return authorizeWechat(bindAccount = true)
    }

    /**
     * The install check runs before canAuthorize, so when both would fail, the not-installed error
     * is the one returned.
     */
    private suspend fun authorizeWechat(bindAccount: Boolean): PurchaseResult {
        val availability = gateway.availability
        if (!availability.isInstalled) {
            FileLogger.debug("PAY-WechatAuth", "authorize unavailable reason=not_installed")
            return PurchaseResult.Error(
                    ErrorMessages.wechatNotInstalledMessage(),
                    "auth.wechat_not_installed"
            )
        }
        if (!availability.canAuthorize()) {
            FileLogger.debug("PAY-WechatAuth", "authorize unavailable reason=not_configured")
            return PurchaseResult.Error(
                    ErrorMessages.wechatNotConfiguredMessage(),
                    "auth.wechat_sdk_not_configured"
            )
        }

        FileLogger.debug("PAY-WechatAuth", "authorize start bind=$bindAccount")
        return when (val authResult = gateway.submitRequest(AuthRequest(scope = "snsapi_userinfo"))
        ) {
            is AuthResult.Completed -> {
                // A completed callback with a blank code counts as a failure. A non-blank code
                // goes to bindAccount when binding and to login otherwise, and that call's result
                // is returned.
                if (authResult.authorizationCode.isNotBlank()) {
                    FileLogger.debug("PAY-WechatAuth", "authorize callback completed bind=$bindAccount")
                    if (bindAccount) {
                        accountService.bindAccount(authResult.authorizationCode)
                    } else {
                        accountService.login(authResult.authorizationCode)
                    }
                } else {
                    FileLogger.debug("PAY-WechatAuth", "authorize failed reason=empty_code")
                    PurchaseResult.Error(
                            ErrorMessages.wechatRequestFailedMessage(),
                            "auth.wechat_request_failed"
                    )
                }
            }
            is AuthResult.Cancelled -> {
                FileLogger.debug("PAY-WechatAuth", "authorize cancelled bind=$bindAccount")
                // User cancellation maps to the shared Cancelled instance rather than to an error.
                PurchaseResult.Cancelled.INSTANCE
            }
            is AuthResult.Failed -> {
                FileLogger.debug("PAY-WechatAuth", "authorize failed reason=${authResult.reason.name}")
                // The failure reason is turned into an error code through BindMethodCatalog, and
                // the remote code is passed along.
                return PurchaseResult.Error(
                        ErrorMessages.wechatRequestFailedMessage(),
                        BindMethodCatalog.errorCode(authResult.reason),
                        authResult.remoteCode
                    )
            }
        }
    }
}
