/*
 * Serializable access state for a public directory; every field has a default, so fields absent
 * from input decode as not granted, with empty permission lists.
 */
package com.drarinex.fire.media

import kotlinx.serialization.Serializable

@Serializable
data class PublicDirectoryAccessState(
    val granted: Boolean = false,
    val displayName: String? = null,
    val grantedPermissions: List<String> = emptyList(),
    val missingPermissions: List<String> = emptyList(),
)
