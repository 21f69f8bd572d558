package com.drarinex.fire.pay.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 积分历史中的单条事件记录。 */
@Serializable
data class CreditsHistoryItem(
    @SerialName("event_id") val eventId: String,
    val title: String,
    @SerialName("credits_delta") val creditsDelta: Long,
    @SerialName("occurred_at") val occurredAt: Long,
    val description: String? = null,
    @SerialName("balance_after") val balanceAfter: Long? = null,
    @SerialName("expires_at") val expiresAt: Long? = null,
)
