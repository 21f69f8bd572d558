/*
 * Describes one serializable analytics event, the element type of a batch's events list, with each
 * property mapped to a snake_case key.
 */
package com.drarinex.fire.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only eventId, eventType, eventName and eventAt are required; optional strings default to empty,
 * success and both timings to null, both sample fields to 1.0, attrs to an empty map, and priority
 * to "normal", since "NORMAL".lowercase() yields that lowercase text.
 */
@Serializable
data class AnalyticsEvent(
    @SerialName("event_id")
    val eventId: String,
    @SerialName("event_type")
    val eventType: String,
    @SerialName("event_name")
    val eventName: String,
    @SerialName("screen")
    val screen: String = "",
    @SerialName("element")
    val element: String = "",
    @SerialName("flow_name")
    val flowName: String = "",
    @SerialName("step")
    val step: String = "",
    @SerialName("success")
    val success: Boolean? = null,
    @SerialName("duration_ms")
    val durationMs: Long? = null,
    @SerialName("latency_ms")
    val latencyMs: Long? = null,
    @SerialName("error_code")
    val errorCode: String = "",
    @SerialName("sample_rate")
    val sampleRate: Double = 1.0,
    @SerialName("sample_weight")
    val sampleWeight: Double = 1.0,
    @SerialName("event_at")
    val eventAt: Long,
    @SerialName("priority")
    val priority: String = "NORMAL".lowercase(),
    @SerialName("attrs")
    val attrs: Map<String, String> = emptyMap()
)
