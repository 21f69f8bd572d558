/*
 * Serializable record of a crash's process; two properties are written under snake_case keys.
 */
package com.drarinex.fire.crash

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoded input may omit any key.
 */
@Serializable
data class CrashProcess(
    val name: String = "",
    val pid: Int = 0,
    @SerialName("instance_id")
    val processInstanceId: String = "",
    @SerialName("is_main_process")
    val isMainProcess: Boolean = true,
)
