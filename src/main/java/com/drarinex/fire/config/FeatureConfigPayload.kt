package com.drarinex.fire.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** One released set of remote feature values, as the user order carries it. */
@Serializable
data class FeatureConfigPayload(
    @SerialName("release_id") val releaseId: String = "",
    val values: Map<String, JsonElement> = emptyMap(),
)
