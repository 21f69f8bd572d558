package backend

import java.util.UUID
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Sign-in stand-in of the local backend ([LocalBackend]): WeChat's code is taken as the user's
 * identity, so one code always reaches the same account until it is released; a released account's
 * code makes a new one. The answer is the account's user order (unpaid) with its session.
 */
class WechatAccount(val appId: String, val code: String, val accountNo: String, val session: String, val nickName: String) {
    /** The accounts linked to this one through a bind, listed in its orders' linked_accounts. */
    val linked = mutableListOf<WechatAccount>()

    fun linkedJson() = buildJsonArray {
        linked.forEach { add(buildJsonObject { put("app_id", it.appId); put("account_no", it.accountNo); put("account_channel", "WECHAT"); put("account_state", "NORMAL"); put("nick_name", it.nickName) }) }
    }
}

/**
 * POST /v1/app-login/login (scene login or bind): the account for the form's WeChat code. A bind
 * by a signed-in account (X-User-Id) links that account to it and answers the signed-in one.
 */
internal fun LocalBackend.login(call: Call): Reply {
    val code = call.form["code"].orEmpty()
    if (call.appId.isEmpty() || code.isBlank()) return Reply.error(400, "invalid_params", "appId and code are required")
    val found = wechatAccounts.lastOrNull { it.appId == call.appId && it.code == code && "${it.appId}/${it.accountNo}" !in released }
        ?: WechatAccount(call.appId, code, "wx-${wechatAccounts.size + 1}", UUID.randomUUID().toString(), "WeChat user ${wechatAccounts.size + 1}")
            .also { wechatAccounts += it }
    val owner = wechatAccounts.lastOrNull { call.form["scene"] == "bind" && it.appId == call.appId && it.accountNo == call.accountNo && it != found }
    owner?.linked?.let { if (found !in it) it += found }
    val account = owner ?: found
    return Reply.json(200, buildJsonObject {
        put("app_id", account.appId)
        put("user_id", account.accountNo)
        put("account_no", account.accountNo)
        put("account_channel", "WECHAT")
        put("linked_accounts", account.linkedJson())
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
