/*
 * Wraps a CrashEvent with serializable retry state.
 */
package com.drarinex.fire.crash

import kotlinx.serialization.Serializable

/**
 * Defaults give a fresh record: zero attempts, nextAttemptAt 0 and eventAccepted false.
 */
@Serializable
data class CrashPendingRecord(
    val event: CrashEvent,
    val attempts: Int = 0,
    val nextAttemptAt: Long = 0L,
    val lastFailure: String? = null,
    val eventAccepted: Boolean = false,
    val logOwnerAccountNo: String? = null,
)
