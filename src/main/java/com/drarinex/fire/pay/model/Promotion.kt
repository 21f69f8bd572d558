package com.drarinex.fire.pay.model

import kotlinx.serialization.Serializable

/** A price promotion listed in the user order. */
@Serializable
data class Promotion(
    val total: String = "",
    val desc: String = "",
    val unitPriceDesc: String = "",
    val productId: String = "",
    val promotionDesc: String = "",
)
