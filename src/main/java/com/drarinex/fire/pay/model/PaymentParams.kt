package com.drarinex.fire.pay.model

/** The signed WeChat Pay order the backend returns, and the purchase it belongs to. */
data class PaymentParams(
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val packageValue: String,
    val nonceStr: String,
    val timestamp: String,
    val sign: String,
    val productType: ProductType,
    val purchaseRef: String,
) {
    /** Every field WeChat Pay signs must be present. */
    val isValid: Boolean
        get() = listOf(appId, partnerId, prepayId, packageValue, nonceStr, timestamp, sign).none { it.isBlank() }
}
