/*
 * Serializable snapshot of a photo scan: item count, largest date-added value and a revision
 * string.
 */
package com.drarinex.fire.media

import kotlinx.serialization.Serializable

@Serializable
data class PhotoScanMeta(
    val count: Int,
    val maxDateAdded: Long,
    val sourceRevision: String = "",
)
