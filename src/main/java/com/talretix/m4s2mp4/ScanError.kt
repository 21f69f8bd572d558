package com.talretix.m4s2mp4

/** Why a storage scan failed. */
sealed class ScanError {
    data class Message(val message: String) : ScanError()

    data object Unknown : ScanError()
}
