/*
 * Holds one notice badge decoded from JSON, where the `target_route` key maps to `targetRoute`.
 */
package com.drarinex.fire.pay.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent JSON keys decode as empty strings or a zero count.
 */
@Serializable
data class NoticeBadgeItem(
    val key: String = "",
    val watermark: String = "",
    val count: Int = 0,
    val severity: String = "",
    @SerialName("target_route") val targetRoute: String = "",
)
