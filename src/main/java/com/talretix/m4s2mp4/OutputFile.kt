/*
 * Serializable model of a converted output file, holding its conversion mode as the ConversionMode
 * enum itself.
 */
package com.talretix.m4s2mp4

import app.m4s.ConversionMode
import kotlinx.serialization.Serializable

@Serializable
data class OutputFile(
    val id: String,
    val path: String,
    val systemMediaUri: String? = null,
    val coverImagePath: String? = null,
    val name: String,
    val extension: String,
    val size: Long,
    val duration: Long = 0,
    val createdAt: Long,
    val convertMode: ConversionMode,
) {
    /**
     * Computed on each read by joining name and extension with a dot, so name "clip" and extension
     * "mp4" give "clip.mp4".
     */
    val fullName: String get() = "$name.$extension"
}
