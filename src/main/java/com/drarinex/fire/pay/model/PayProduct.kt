package com.drarinex.fire.pay.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys still decode; empty strings mean unset.
 */
@Serializable
data class PayProduct(
    val sku: String = "",
    val productType: ProductType = ProductType.VIP_ENTITLEMENT,
    val grantCredits: Long = 0,
    val total: String = "",
    val desc: String = "",
    val promotionTotal: String = "",
    val productId: String = "",
    val promotionDesc: String = "",
    val storeDisplayPrice: String = "",
    val storeOriginalDisplayPrice: String = "",
    val storePromotionDisplayPrice: String = "",
) {
    // The promotional total when one is set, otherwise the regular total.
    val effectiveTotal: String
        get() = promotionTotal.ifEmpty { total }

    // Picks productId or desc first, falls back to the other, then to "VIP".
    fun getDisplayName(preferProductId: Boolean): String {
        val primary = if (preferProductId) productId else desc
        val fallback = if (preferProductId) desc else productId
        // With productId and desc both empty, either preference returns "VIP".
        return primary.ifEmpty { fallback }.ifEmpty { "VIP" }
    }
}
