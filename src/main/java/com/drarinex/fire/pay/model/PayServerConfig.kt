package com.drarinex.fire.pay.model

import kotlinx.serialization.Serializable

/** The server's app switches carried in the user order's config. */
@Serializable
data class PayServerConfig(
    val appReview: String = "",
    val appMustUpdate: String = "",
    val appUnPayAndTestuse: String = "",
    val appVersion: Int = 0,
)
