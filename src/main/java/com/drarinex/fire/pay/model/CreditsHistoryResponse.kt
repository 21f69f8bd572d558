package com.drarinex.fire.pay.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 用户可用积分与其对应的积分历史记录的汇总响应。 */
@Serializable
data class CreditsHistoryResponse(
    @SerialName("available_credits") val availableCredits: Long,
    val total: Long,
    val page: Int,
    val count: Int,
    val items: List<CreditsHistoryItem> = emptyList(),
)
