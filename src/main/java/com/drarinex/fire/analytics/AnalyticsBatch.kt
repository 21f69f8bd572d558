/*
 * Declares the serializable envelope that carries a list of analytics events with the app,
 * install, session and qua identifiers they share, each under its snake_case key.
 */
package com.drarinex.fire.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only accountNo has a default (empty), so a batch can be built without an account.
 */
@Serializable
data class AnalyticsBatch(
    @SerialName("app_id")
    val appId: String,
    @SerialName("account_no")
    val accountNo: String = "",
    @SerialName("install_id")
    val installId: String,
    @SerialName("session_id")
    val sessionId: String,
    @SerialName("qua")
    val qua: String,
    @SerialName("events")
    val events: List<AnalyticsEvent>
)
