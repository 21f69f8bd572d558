/*
 * Mirrors OutputFile field for field but keeps the conversion mode as its constant name in a
 * String. fromOutputFile writes that name and toOutputFile parses it back with valueOf, so a round
 * trip yields an equal OutputFile.
 */
package com.talretix.m4s2mp4

import app.m4s.ConversionMode
import kotlinx.serialization.Serializable

@Serializable
data class OutputFileRecord(
    val id: String,
    val path: String,
    val systemMediaUri: String? = null,
    val coverImagePath: String? = null,
    val name: String,
    val extension: String,
    val size: Long,
    val duration: Long,
    val createdAt: Long,
    val convertMode: String,
) {
    /**
     * valueOf needs the exact constant name and throws IllegalArgumentException otherwise, so
     * renaming a ConversionMode constant breaks reading stored records.
     */
    fun toOutputFile(): OutputFile =
        OutputFile(
            id = id,
            path = path,
            systemMediaUri = systemMediaUri,
            coverImagePath = coverImagePath,
            name = name,
            extension = extension,
            size = size,
            duration = duration,
            createdAt = createdAt,
            convertMode = ConversionMode.valueOf(convertMode),
        )

    companion object {
        // Copies every field unchanged except convertMode, which becomes the enum constant's name,
        // so the record never holds a value that valueOf cannot read back.
        fun fromOutputFile(f: OutputFile): OutputFileRecord =
            OutputFileRecord(
                id = f.id,
                path = f.path,
                systemMediaUri = f.systemMediaUri,
                coverImagePath = f.coverImagePath,
                name = f.name,
                extension = f.extension,
                size = f.size,
                duration = f.duration,
                createdAt = f.createdAt,
                convertMode = f.convertMode.name,
            )
    }
}
