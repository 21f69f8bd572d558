/*
 * Describes one recommended app, decoded by kotlinx.serialization from snake_case JSON keys. Every
 * field has a default, so a missing key yields an empty string, an empty list, a priority of zero
 * or enabled set to true.
 */
package com.drarinex.fire.recommend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppRecommendationItem(
    @SerialName("target_product") val targetProduct: String = "",
    val title: String = "",
    val subtitle: String = "",
    @SerialName("app_name") val appName: String = "",
    @SerialName("icon_url") val iconUrl: String = "",
    @SerialName("image_url") val imageUrl: String = "",
    @SerialName("banner_url") val bannerUrl: String = "",
    @SerialName("cover_url") val coverUrl: String = "",
    val tags: List<String> = emptyList(),
    @SerialName("button_text") val buttonText: String = "",
    val status: String = "",
    @SerialName("package_name") val packageName: String = "",
    val deeplink: String = "",
    @SerialName("store_url") val storeUrl: String = "",
    @SerialName("download_label") val downloadLabel: String = "",
    @SerialName("download_count") val downloadCount: Long? = null,
    @SerialName("download_source_name") val downloadSourceName: String = "",
    @SerialName("download_source_url") val downloadSourceUrl: String = "",
    @SerialName("download_checked_at") val downloadCheckedAt: String = "",
    val priority: Int = 0,
    val enabled: Boolean = true,
)
