package app.pay.account

import com.drarinex.fire.pay.model.PurchaseResult
import com.drarinex.fire.pay.model.UserOrder

/** Whether a WeChat sign-in creates the session or binds the account to the current one. */
enum class AccountScene(val wireName: String) {
    LOGIN("login"),
    BIND("bind"),
}

/** The WeChat authorization code a sign-in sends. */
data class TicketAccountCall(val ticketId: String)

/** One kind of call to /v1/app-login/login: its checks, form fields, refer and what it does with the order. */
interface AccountCall {
    val name: String

    fun validate(argument: Any?): PurchaseResult.Error?

    fun params(scene: AccountScene, argument: Any?): Map<String, String>

    fun sceneKey(scene: AccountScene): String

    fun applyOrder(orderService: PayOrderService, order: UserOrder)

    fun defaultMessage(): String
}

/** Signs in (or binds) with a WeChat authorization code and takes the session the backend returns. */
object SessionAccountCall : AccountCall {
    override val name: String = "wechatLogin"

    override fun validate(argument: Any?): PurchaseResult.Error? {
        val ticket = (argument as? TicketAccountCall)?.ticketId.orEmpty()
        return if (ticket.isBlank()) PurchaseResult.Error("WeChat authorization code is missing", "auth.wechat_code_missing") else null
    }

    override fun params(scene: AccountScene, argument: Any?): Map<String, String> =
        mapOf("code" to (argument as TicketAccountCall).ticketId, "scene" to scene.wireName)

    override fun sceneKey(scene: AccountScene): String = "app_login.${scene.wireName}"

    override fun applyOrder(orderService: PayOrderService, order: UserOrder) {
        orderService.updateCurrentOrder(order)
        // The store takes the signed-in account, whose identity the calls after sign-in carry.
        orderService.publishOrderUpdate(order)
    }

    override fun defaultMessage(): String = "Sign-in failed"
}
