/*
 * Holds a user's payment and account state decoded from JSON with kotlinx.serialization, mapping
 * snake_case keys and using defaults for missing ones. Getters derive the account number and
 * release state from the decoded fields.
 */
package com.drarinex.fire.pay.model

import com.drarinex.fire.config.FeatureConfigPayload
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Linked accounts nest further instances of this same class. Transient fields are never read from
 * JSON, so they stay false unless set when the object is built in code.
 */
@Serializable
data class UserOrder(
    @SerialName("app_id") val appId: String = "",
    @SerialName("user_id") val userId: String = "",
    @SerialName("payed") val isPayed: Boolean = false,
    @SerialName("time_left") val timeLeft: Long = 0,
    val cdkey: String = "",  // 激活码
    val code: Int = 0,  // 状态码
    @SerialName("nick_name") val nickName: String = "",
    @SerialName("headimg_url") val headImgUrl: String = "",
    @SerialName("account_state") val accountState: String = "",
    @SerialName("account_no") private val backendAccountNo: String = "",
    val promotions: List<Promotion> = emptyList(),
    val config: PayServerConfig? = null,
    @SerialName("feature_config") val featureConfig: FeatureConfigPayload? = null,
    val tk: String = "",
    @SerialName("app_account_session") val appAccountSession: String = "",
    @SerialName("apple_iap_owner_token") private val appleIapOwnerToken: String = "",
    @SerialName("account_channel") val accountChannel: String = "",
    @SerialName("linked_accounts") val linkedAccounts: List<UserOrder> = emptyList(),
    @SerialName("notice_badges") val noticeBadges: NoticeBadges? = NoticeBadges(),
    val diagnostics: UserOrderDiagnostics? = UserOrderDiagnostics(),
    @SerialName("available_credits") val availableCredits: Long? = null,
    @Transient private val accountNoPresent: Boolean = false,
    @Transient private val accountChannelPresent: Boolean = false,
) {
    /**
     * Falls back to userId unless the presence flag was set. For example, userId "u1",
     * backendAccountNo "a9" and the flag false give "u1".
     */
    val accountNo: String
        get() = if (accountNoPresent) backendAccountNo else userId

    // 是否可以使用VIP功能
    val isPayable: Boolean
        get() = isPayed && timeLeft > 0 && cdkey.isNotEmpty() && code == 200

    /**
     * Exact, case-sensitive match, so "release" gives false.
     */
    val isReleaseState: Boolean
        get() = accountState == "RELEASE"
}
