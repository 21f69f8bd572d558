package com.drarinex.fire.pay.model

import kotlinx.serialization.Serializable

/**
 * What a pay product buys, with the payment rules that go with it: a credit pack is ordered on the
 * signed-in account session and its purchase reference is kept until the credits are granted; a
 * VIP entitlement is ordered with the plain form and shows up in the user order.
 */
@Serializable
enum class ProductType(
    val requiresAuthenticatedSession: Boolean,
    val requiresOrderCorrelation: Boolean,
    val restorable: Boolean,
) {
    VIP_ENTITLEMENT(false, false, true),
    CREDIT_PACK(true, true, false),
    UNKNOWN(false, false, false);

    /** A known type is supported when the payment provider is available. */
    fun isSupported(providerAvailable: Boolean): Boolean = this != UNKNOWN && providerAvailable

    companion object {
        /** The enum name as stored with a pending purchase; anything else is UNKNOWN. */
        fun fromName(name: String): ProductType = entries.firstOrNull { it.name == name } ?: UNKNOWN

        /** The backend's product_type, case-insensitive; an absent value is the default VIP product. */
        fun fromValue(value: String): ProductType {
            val trimmed = value.trim()
            if (trimmed.isEmpty()) return VIP_ENTITLEMENT
            return entries.firstOrNull { it.name.equals(trimmed, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
