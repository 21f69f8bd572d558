package com.drarinex.fire.diagnostics

import kotlinx.serialization.Serializable

/** Outcome of one log upload: "success" with the stored asset, "failed" or "skipped" with a reason. */
@Serializable
data class DiagnosticLogUpload(
    val taskId: String? = null,
    val status: String,
    val reason: String? = null,
    val uploadId: String? = null,
    val objectKey: String? = null,
    val cdnUrl: String? = null,
    val fileName: String? = null,
    val mimeType: String? = null,
    val size: Long = 0,
)

/** A task's final receipt (complete or fail), kept until the backend has taken it. */
@Serializable
data class StoredTerminalReceipt(
    val taskId: String,
    val status: String,
    val upload: DiagnosticLogUpload? = null,
    val reason: String? = null,
)
