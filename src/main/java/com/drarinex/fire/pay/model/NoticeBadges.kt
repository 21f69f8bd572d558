/*
 * Holds notice badge items together with a server timestamp read from serialized data.
 */
package com.drarinex.fire.pay.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing fields fall back to zero time and an empty item list.
 */
@Serializable
data class NoticeBadges(
    @SerialName("server_time")
    val serverTime: Long = 0,
    val items: List<NoticeBadgeItem> = emptyList(),
)
