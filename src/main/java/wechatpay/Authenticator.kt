package wechatpay

import com.drarinex.fire.pay.model.PurchaseResult

interface Authenticator {
    /**
     * Only Wechat reaches authenticateWechat; any other method returns an Error without calling
     * the authenticator.
     */
    suspend fun authenticate(method: ActiveLoginMethod): PurchaseResult =
        if (method == ActiveLoginMethod.Wechat) authenticateWechat()
        else PurchaseResult.Error("Unsupported auth method: $method", "auth.unsupported_method", null)

    suspend fun authenticateWechat(): PurchaseResult

    fun getAuthMethods(): List<ActiveLoginMethod>

    suspend fun signIn(method: ActiveLoginMethod): PurchaseResult
}
