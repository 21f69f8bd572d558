package com.drarinex.fire.pay.model

/** The backend's state of a credit purchase. */
enum class PurchaseStatus {
    PENDING,
    FULFILLED,
    FAILED,
    UNKNOWN;

    companion object {
        @JvmStatic
        fun parse(value: String): PurchaseStatus =
            entries.firstOrNull { it.name.equals(value.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
