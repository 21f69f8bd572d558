/*
 * Serializable upload-URL request body; mediaType, fileName and contentType serialize as
 * snake_case keys, while purpose and size keep their names.
 */
package com.drarinex.fire.cos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CloudAssetUploadUrlRequest(
    val purpose: String,
    @SerialName("media_type")
    val mediaType: String,
    @SerialName("file_name")
    val fileName: String,
    @SerialName("content_type")
    val contentType: String,
    val size: Long
)
