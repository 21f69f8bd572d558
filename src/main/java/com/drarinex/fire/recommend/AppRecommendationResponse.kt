/*
 * Decodes the recommendation payload; absent keys fall back to defaults, so the module reads as
 * disabled with no items.
 */
package com.drarinex.fire.recommend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppRecommendationResponse(
    @SerialName("module_enabled")
    val moduleEnabled: Boolean = false,
    @SerialName("cache_ttl_seconds")
    val cacheTtlSeconds: Long = 0L,
    @SerialName("request_id")
    val requestId: String = "",
    val items: List<AppRecommendationItem> = emptyList(),
)
