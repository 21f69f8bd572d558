package backend

import java.util.UUID
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Sign-in stand-in of the local backend ([LocalBackend]): WeChat's code is taken as the user's
 * identity, so one code always reaches the same account until it is released; a released account's
 * code makes a new one. The answer is the account's user order (unpaid) with its session.
 */
class WechatAccount(val appId: String, val code: String, val accountNo: String, val session: String, val nickName: String)

/** POST /v1/app-login/login (scene login or bind): the account for the form's WeChat code. */
internal fun LocalBackend.login(call: Call): Reply {
    val code = call.form["code"].orEmpty()
    if (call.appId.isEmpty() || code.isBlank()) return Reply.error(400, "invalid_params", "appId and code are required")
    val account = wechatAccounts.lastOrNull { it.appId == call.appId && it.code == code && "${it.appId}/${it.accountNo}" !in released }
        ?: WechatAccount(call.appId, code, "wx-${wechatAccounts.size + 1}", UUID.randomUUID().toString(), "WeChat user ${wechatAccounts.size + 1}")
            .also { wechatAccounts += it }
    return Reply.json(200, buildJsonObject {
        put("app_id", account.appId)
        put("user_id", account.accountNo)
        put("account_no", account.accountNo)
        put("account_channel", "WECHAT")
        put("account_state", "NORMAL")
        put("nick_name", account.nickName)
        put("headimg_url", "")
        put("app_account_session", account.session)
        put("tk", account.session)
        // Billing stand-in: nothing is ever paid here.
        put("payed", false)
        put("time_left", 0)
        put("cdkey", "")
    })
}
