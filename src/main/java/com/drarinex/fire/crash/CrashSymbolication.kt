/*
 * Serializable build id and symbols index key, each written under a snake_case key.
 */
package com.drarinex.fire.crash

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * buildId and symbolsIndexKey have no defaults, so decoding fails when either is missing.
 */
@Serializable
data class CrashSymbolication(
    @SerialName("build_id")
    val buildId: String,
    @SerialName("symbols_index_key")
    val symbolsIndexKey: String,
    @SerialName("local_only")
    val localOnly: Boolean = true,
)
