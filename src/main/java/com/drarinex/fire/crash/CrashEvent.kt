/*
 * Holds one crash report as a serializable record that combines app and build identifiers, device,
 * process and thread details, and the exception with its raw stack, under snake_case field names.
 */
package com.drarinex.fire.crash

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial names override several property names, so deviceId is encoded as app_id, appVersion as
 * version and buildIdentity as symbolication. When decoding, only the fields with defaults may be
 * missing: evidenceStatus falls back to "complete" and the other defaulted fields to null.
 */
@Serializable
data class CrashEvent(
    @SerialName("event_id") val eventId: String,
    @SerialName("app_id") val deviceId: String,
    @SerialName("account_no") val accountNo: String,
    val qua: String,
    val platform: String,
    @SerialName("version") val appVersion: String,
    val channel: String,
    @SerialName("build_type") val buildType: String,
    @SerialName("version_code") val versionCode: Int,
    @SerialName("commit_count") val commitCount: Int,
    val device: CrashDevice,
    val process: CrashProcess,
    val thread: CrashThread,
    @SerialName("crash_type") val crashType: String,
    @SerialName("exception_class") val exceptionClass: String,
    val message: String? = null,
    @SerialName("raw_stack") val rawStack: String,
    @SerialName("occurred_at") val occurredAt: Long,
    val foreground: Boolean? = null,
    @SerialName("log_upload_id") val logUploadId: String? = null,
    @SerialName("diagnostic_logs") val diagnosticLogs: List<CrashDiagnosticLog>? = null,
    @SerialName("fingerprint_source") val fingerprintSource: String,
    @SerialName("symbolication") val buildIdentity: CrashSymbolication? = null,
    @SerialName("evidence_status") val evidenceStatus: String = "complete",
)
