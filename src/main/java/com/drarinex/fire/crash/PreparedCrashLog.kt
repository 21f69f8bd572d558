package com.drarinex.fire.crash

import kotlinx.serialization.Serializable

/**
 * Keys stay camelCase here; unavailableReason is null unless a reason is set.
 */
@Serializable
data class PreparedCrashLog(
    val fileName: String = "",
    val base64: String = "",
    val unavailableReason: String? = null,
    val truncated: Boolean = false,
)
