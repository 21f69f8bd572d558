package com.drarinex.fire.crash

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The device a crash happened on, as sent with the crash event. */
@Serializable
data class CrashDevice(
    val brand: String = "",
    val model: String = "",
    val os: String = "",
    @SerialName("os_version")
    val osVersion: String = "",
    @SerialName("os_sdk_int")
    val osSdkInt: Int = 0,
    val abi: String = "",
)
