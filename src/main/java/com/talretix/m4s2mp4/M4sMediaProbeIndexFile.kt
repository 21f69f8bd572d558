/*
 * Serializable index of media probe records plus optional snapshot paths, defaulting to empty and
 * null.
 */
package com.talretix.m4s2mp4

import kotlinx.serialization.Serializable

@Serializable
data class M4sMediaProbeIndexFile(
    val files: List<M4sMediaProbeRecord> = emptyList(),
    val snapshotPaths: List<String>? = null
)
