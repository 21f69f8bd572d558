package com.drarinex.fire.diagnostics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** manifest.json of a log snapshot zip: whose logs, which window, and the files in it. */
@Serializable
data class DiagnosticLogManifest(
    @SerialName("device_id") val deviceId: String,
    @SerialName("account_id") val accountId: String?,
    val qua: String,
    val hours: Int,
    @SerialName("range_start_millis") val rangeStartMillis: Long,
    @SerialName("range_end_millis") val rangeEndMillis: Long,
    @SerialName("range_start_label") val rangeStartLabel: String,
    @SerialName("range_end_label") val rangeEndLabel: String,
    @SerialName("file_count") val fileCount: Int,
    @SerialName("total_original_bytes") val totalOriginalBytes: Long,
    @SerialName("zip_bytes") val zipBytes: Long,
    @SerialName("created_at") val createdAt: Long,
    val truncated: Boolean,
    val files: List<DiagnosticLogManifestFile>,
) {
    fun withZipBytes(zipBytes: Long): DiagnosticLogManifest = copy(zipBytes = zipBytes)
}

/** One log file in the zip, with its size and its ten-minute stem. */
@Serializable
data class DiagnosticLogManifestFile(
    val name: String,
    val size: Int,
    @SerialName("last_modified") val lastModified: String,
)
