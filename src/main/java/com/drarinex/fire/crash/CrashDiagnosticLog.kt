/*
 * Serializable record of one crash diagnostic log upload, mapping its fields to snake_case JSON
 * keys.
 */
package com.drarinex.fire.crash

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only mimeType, size and status lack defaults, so decoding needs them; absent optional keys
 * become null or false.
 */
@Serializable
data class CrashDiagnosticLog(
    @SerialName("task_id") val taskId: String? = null,
    @SerialName("upload_id") val uploadId: String? = null,
    @SerialName("object_key") val objectKey: String? = null,
    @SerialName("cdn_url") val cdnUrl: String? = null,
    @SerialName("file_name") val fileName: String? = null,
    @SerialName("mime_type") val mimeType: String,
    val size: Long,
    val status: String,
    @SerialName("failure_reason") val failureReason: String? = null,
    val truncated: Boolean = false,
)
