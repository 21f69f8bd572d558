/*
 * Pairs an analytics event with a retry count, serialized under the retry_count key and starting
 * at zero.
 */
package com.drarinex.fire.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QueuedAnalyticsEvent(
    val event: AnalyticsEvent,
    @SerialName("retry_count")
    val retryCount: Int = 0
)
