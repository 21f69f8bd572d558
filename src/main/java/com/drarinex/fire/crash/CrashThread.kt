/*
 * Serializable thread name and id; both keys are optional when decoding.
 */
package com.drarinex.fire.crash

import kotlinx.serialization.Serializable

@Serializable
data class CrashThread(
    val name: String = "",
    val id: Long = 0L,
)
