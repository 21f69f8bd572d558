/*
 * Serializable upload-URL response; five properties decode from snake_case JSON keys.
 */
package com.drarinex.fire.cos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only headers has a default, so a response without that key still decodes, with an empty map.
 */
@Serializable
data class CloudAssetUploadUrlResponse(
    @SerialName("upload_id")
    val uploadId: String,
    @SerialName("object_key")
    val objectKey: String,
    @SerialName("upload_url")
    val uploadUrl: String,
    @SerialName("cdn_url")
    val cdnUrl: String,
    @SerialName("expires_at")
    val expiresAt: Long,
    val headers: Map<String, String> = emptyMap()
)
