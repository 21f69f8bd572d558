package com.drarinex.fire.pay.model

import kotlinx.serialization.Serializable

/** Diagnostic-log tasks the server requests through the user order. */
@Serializable
data class UserOrderDiagnostics(
    val serverTime: Long = 0,
    val tasks: List<UserOrderDiagnosticTask> = emptyList(),
)

@Serializable
data class UserOrderDiagnosticTask(
    val taskId: String,
    val source: String = "",
    val windowHours: Int = 12,
    val windowStart: Long = 0,
    val expiresAt: Long = 0,
)
