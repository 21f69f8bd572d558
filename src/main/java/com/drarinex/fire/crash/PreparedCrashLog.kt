package com.drarinex.fire.crash

import kotlinx.serialization.Serializable

/**
 * Keys stay camelCase here; skipReason is null unless a reason is set.
 */
@Serializable
data class PreparedCrashLog(
    val fileName: String = "",
    val data: String = "",
    val skipReason: String? = null,
    val truncated: Boolean = false,
)
