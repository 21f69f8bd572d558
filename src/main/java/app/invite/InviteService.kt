/*
 * Binds a user-entered invite code and fetches the account's invite information from the backend
 * through CmsBackendClient, using the current identity snapshot for both calls. Good invite info
 * is cached in memory and, as raw JSON, in PreferenceStore under a key built from app, account and
 * language, and getInviteInfo falls back to that cache whenever a request fails or returns nothing
 * usable. getInviteInfo leaves an error key in lastErrorKey, which callers read and clear with
 * takeLastErrorKey. Response fields are looked up under alternative snake_case and camelCase
 * names.
 */
package app.invite

import app.cms.CmsBackendClient
import app.cms.CmsBackendIdentitySnapshot
import app.cms.HttpGateway
import app.cms.ErrorMappingKt
import app.cms.post
import app.pay.account.firstInt as int
import app.pay.account.getBoolean as boolean
import app.pay.account.getLong as long
import app.pay.account.getString as string
import app.core.FileLogger
import app.core.PreferenceStore
import com.drarinex.fire.user.invite.BindInviteCodeResult
import com.drarinex.fire.user.invite.InviteInfo
import com.drarinex.fire.user.invite.Invitor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * httpClient is only used to build the default backendClient, so passing a backendClient makes it
 * unused.
 */
internal class InviteService(
    httpClient: HttpGateway,
    private val backendClient: CmsBackendClient = CmsBackendClient(httpClient),
) {
    /**
     * isLenient lets parseToJsonElement accept relaxed JSON bodies instead of throwing.
     */
    private val json =
        Json {
            ignoreUnknownKeys = true
            isLenient = true
        }

    /**
     * cacheKey and cachedInviteInfo form the in-memory cache and are only written together by
     * cacheInviteInfo; an empty cacheKey means nothing is cached in memory yet.
     */
    private var cacheKey = ""
    private var cachedInviteInfo: InviteInfo? = null
    /**
     * Empty means no pending error; only getInviteInfo sets it.
     */
    private var lastErrorKey = ""

    /**
     * Reading clears the key, so each error is reported once and a second call returns an empty
     * string.
     */
    fun takeLastErrorKey(): String {
        val key = lastErrorKey
        lastErrorKey = ""
        return key
    }

    /**
     * True only while getInviteInfo is waiting on its request; the finally block resets it on
     * every exit path.
     */
    var fetchInProgress = false
        private set

    /**
     * Returns code -1 with a localisation-style error key for missing identity, an empty code, a
     * blank failed response or an exception; otherwise the result parsed from the backend body.
     */
    suspend fun bindInviteCode(inviteCode: String): BindInviteCodeResult {
        val identity = backendClient.currentIdentity()
        val appId = identity.appId
        val accountNo = identity.accountNo
        // The device id is read from preferences and sent only when non-empty.
        val deviceId = PreferenceStore.getString(KEY_INVITE_DEVICE_ID, "")
        if (appId.isEmpty()) {
            FileLogger.debug("User-InviteService", "bindInviteCode ABORT appId empty")
            return BindInviteCodeResult(-1, "App not configured", "common.missing_identity")
        }
        if (accountNo.isEmpty()) {
            FileLogger.debug("User-InviteService", "bindInviteCode ABORT accountNo empty")
            return BindInviteCodeResult(-1, "Please sign in first", "common.missing_identity")
        }
        if (inviteCode.isEmpty()) {
            FileLogger.debug("User-InviteService", "bindInviteCode ABORT inviteCode empty")
            return BindInviteCodeResult(-1, "Invite code is empty", "invite.empty_code")
        }
        val query =
            buildMap {
                put("inviteCode", inviteCode)
                if (deviceId.isNotEmpty()) {
                    put("deviceId", deviceId)
                }
            }
        val apiUrl = backendClient.buildUrl(API_SET_INVITE_CODE, identity)
        FileLogger.debug(
            "User-InviteService",
            "bindInviteCode START url=$apiUrl appId=$appId accountNo=$accountNo inviteCode=$inviteCode",
        )
        try {
            val response = backendClient.post(API_SET_INVITE_CODE, query, "invite.set_code", identity)
            FileLogger.debug(
                "User-InviteService",
                "bindInviteCode HTTP done isSuccess=${response.isSuccess} statusCode=${response.statusCode}",
            )
            // A failed response that still has a body is parsed, so the backend's own code and
            // message reach the caller; only a failed response with a blank body becomes a generic
            // network error.
            if (!response.isSuccess && response.body.isBlank()) {
                val error = ErrorMappingKt.toCmsError(response, "network.http_error", "Network error")
                return BindInviteCodeResult(-1, error.message, error.code)
            }
            val result = parseBindResult(response.body)
            FileLogger.debug(
                "User-InviteService",
                "bindInviteCode DONE code=${result.code} message=${result.message}",
            )
            return result
        } catch (e: Exception) {
            FileLogger.debug(
                "User-InviteService",
                "bindInviteCode EXCEPTION ${e::class.simpleName}: ${e.message}",
            )
            // Any exception from the request or logging becomes code -1 under the network error
            // key, with the exception message when present.
            return BindInviteCodeResult(-1, e.message ?: "Network error", "network.http_error")
        }
    }

    /**
     * Serves the in-memory copy only if it was stored for the current identity's key; otherwise
     * reparses the stored JSON, without refilling the memory cache. Returns null for an incomplete
     * identity, nothing stored, unparseable data or info without invite config.
     */
    fun getCachedInviteInfo(): InviteInfo? {
        val identity = backendClient.currentIdentity()
        val key = cacheKey(identity)
        if (key.isEmpty()) return null
        if (cacheKey == key && cachedInviteInfo != null) {
            return cachedInviteInfo
        }
        val cachedJson = PreferenceStore.getString(key, "")
        if (cachedJson.isEmpty()) return null
        val parsed = parseInviteInfo(cachedJson)
        return parsed?.takeIf { it.hasInviteConfig }
    }

    suspend fun getInviteInfo(): InviteInfo? {
        val identity = backendClient.currentIdentity()
        val appId = identity.appId
        val accountNo = identity.accountNo
        if (appId.isEmpty()) {
            FileLogger.debug("User-InviteService", "getInviteInfo ABORT appId empty")
            lastErrorKey = "common.missing_identity"
            return null
        }
        if (accountNo.isEmpty()) {
            FileLogger.debug("User-InviteService", "getInviteInfo ABORT accountNo empty")
            lastErrorKey = "common.missing_identity"
            return null
        }
        // A concurrent fetch is running; answer from the cache instead of requesting again.
        if (fetchInProgress) {
            FileLogger.debug("User-InviteService", "getInviteInfo SKIP already in progress")
            return getCachedInviteInfo()
        }

        val apiUrl = backendClient.buildUrl(API_GET_INVITE_INFO, identity)
        FileLogger.debug(
            "User-InviteService",
            "getInviteInfo START url=$apiUrl appId=$appId accountNo=$accountNo",
        )

        // Set only after the identity checks, so those early returns never leave the flag raised.
        fetchInProgress = true
        try {
            val response = backendClient.post(API_GET_INVITE_INFO, null, "invite.get_info", identity)
            FileLogger.debug(
                "User-InviteService",
                "getInviteInfo HTTP done isSuccess=${response.isSuccess} statusCode=${response.statusCode} bodyLen=${response.body.length}",
            )
            // On a failed response the cache is left untouched and the last stored info is
            // returned.
            if (!response.isSuccess) {
                lastErrorKey = "network.http_error"
                return getCachedInviteInfo()
            }
            val parsed = parseInviteInfo(response.body)
            // Info without invite config is treated as empty and is never cached.
            val inviteInfo = parsed?.takeIf { it.hasInviteConfig }
            if (inviteInfo != null) {
                lastErrorKey = ""
                cacheInviteInfo(identity, response.body, inviteInfo)
                FileLogger.debug(
                    "User-InviteService",
                    "getInviteInfo OK userCode=${inviteInfo.userCode} userInviteTime=${inviteInfo.userInviteTime}",
                )
            } else {
                // A non-blank body that fails to parse gives the parse error; a blank body, or one
                // that parses but lacks invite config, gives the empty key.
                lastErrorKey = if (response.body.isNotBlank() && parsed == null) {
                    "network.parse_error"
                } else {
                    "common.empty"
                }
            }
            // lastErrorKey stays set when this falls back to the cache, so a caller can show
            // stored data together with the error.
            return inviteInfo ?: getCachedInviteInfo()
        } catch (e: Exception) {
            FileLogger.debug(
                "User-InviteService",
                "getInviteInfo EXCEPTION ${e::class.simpleName}: ${e.message}",
            )
            lastErrorKey = "network.http_error"
            return getCachedInviteInfo()
        } finally {
            fetchInProgress = false
            FileLogger.debug("User-InviteService", "getInviteInfo END")
        }
    }

    /**
     * The raw response body is stored rather than a re-serialised object, so getCachedInviteInfo
     * reparses exactly what the backend sent.
     */
    private fun cacheInviteInfo(
        identity: CmsBackendIdentitySnapshot,
        rawJson: String,
        inviteInfo: InviteInfo,
    ) {
        val key = cacheKey(identity)
        // An incomplete identity yields an empty key, and nothing is stored.
        if (key.isEmpty()) return
        PreferenceStore.putString(key, rawJson)
        cacheKey = key
        cachedInviteInfo = inviteInfo
        FileLogger.debug(
            "User-InviteService",
            "cacheInviteInfo STORED appId=${identity.appId} accountNo=${identity.accountNo}",
        )
    }

    /**
     * For appId "a1", accountNo "42" and language tag "en" the key is
     * INVITE_INFO_RESPONSE_a1_42_en, so each language gets its own cache entry.
     */
    private fun cacheKey(
        identity: CmsBackendIdentitySnapshot,
    ): String {
        if (identity.appId.isEmpty() || identity.accountNo.isEmpty()) return ""
        return listOf(CACHE_PREFIX, identity.appId, identity.accountNo, identity.appLanguageTag).joinToString("_")
    }

    /**
     * Code 0 means success, with an empty error key and no remote code; any other code maps to
     * backend.unmapped and carries the code as text. For {"code":"7"} the result is code 7,
     * remoteCode "7"; a missing or non-numeric code becomes -1.
     */
    private fun parseBindResult(body: String): BindInviteCodeResult =
        try {
            val obj = json.parseToJsonElement(body).jsonObject
            val code = obj["code"]?.jsonPrimitive?.contentOrNull?.toIntOrNull() ?: -1
            val message = obj["message"]?.jsonPrimitive?.contentOrNull ?: ""
            BindInviteCodeResult(
                code = code,
                message = message,
                errorCode = if (code == 0) "" else "backend.unmapped",
                remoteCode = if (code == 0) null else code.toString(),
            )
        } catch (e: Exception) {
            FileLogger.debug("User-InviteService", "parseBindResult EXCEPTION ${e::class.simpleName}: ${e.message}")
            // Invalid JSON or a non-object body becomes code -1 under the parse error key.
            BindInviteCodeResult(-1, e.message ?: "Parse error", "network.parse_error")
        }

    private fun parseInviteInfo(body: String): InviteInfo? =
        try {
            val root = json.parseToJsonElement(body).jsonObject
            // The account number is also copied into userId, and it is found under any of the four
            // names.
            val accountNo = root.string("account_no", "accountNo", "user_id", "userId")
            InviteInfo(
                appId = root.string("app_id", "appId"),
                accountNo = accountNo,
                userId = accountNo,
                userCode = root.string("user_code", "userCode"),
                userInviteTime = root.int("user_invite_time", "userInviteTime"),
                codeLength = root.int("code_length", "codeLength").takeIf { it > 0 } ?: 6,
                codeCharset = root.string("code_charset", "codeCharset").ifEmpty { "LETTERS" },
                inviteId = root.string("invite_id", "inviteId"),
                inviteCode = root.string("invite_code", "inviteCode"),
                inviteCodeCreateTime = root.long("invite_code_create_time", "inviteCodeCreateTime"),
                inviteRewardIsRedeem = root.boolean("invite_reward_is_redeem", "inviteRewardIsRedeem"),
                setCodeRewardIsRedeem = root.boolean("set_code_reward_is_redeem", "setCodeRewardIsRedeem"),
                inviteAwardDesc = root.string("invite_award_desc", "inviteAwardDesc"),
                invitorList = parseInvitors(root),
            )
        } catch (_: Exception) {
            // Any parse failure returns null, which getInviteInfo reports as a parse error if the
            // body was non-blank.
            null
        }

    /**
     * Entries that fail to parse are dropped one by one, so an array of three with one non-object
     * yields two invitors; a missing list, or one that is not an array, yields an empty list.
     */
    private fun parseInvitors(root: JsonObject): List<Invitor> =
        try {
            val array = root["invitor_list"] ?: root["invitorList"]
            array?.jsonArray?.mapNotNull { item ->
                try {
                    val obj = item.jsonObject
                    Invitor(
                        accountNo = obj.string("account_no", "accountNo"),
                        invitorId = obj.string("invitor_id", "invitorId"),
                        invitorTime = obj.long("invitor_time", "invitorTime"),
                        inviteRewardIsRedeem = obj.boolean("invite_reward_is_redeem", "inviteRewardIsRedeem"),
                        isExpired = obj.boolean("is_expired", "isExpired"),
                    )
                } catch (_: Exception) {
                    null
                }
            }.orEmpty()
        } catch (_: Exception) {
            emptyList()
        }

    private companion object {
        const val API_GET_INVITE_INFO = "/v1/invite/get_invite_info"
        const val API_SET_INVITE_CODE = "/v1/invite/set_invite_code"
        const val CACHE_PREFIX = "INVITE_INFO_RESPONSE"
        /**
         * Preference key for the device id that bindInviteCode sends; this class only reads it.
         */
        const val KEY_INVITE_DEVICE_ID = "invite_device_id"
    }
}
