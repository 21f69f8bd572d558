/*
 * Serializable scan settings naming the directory roots, the file extensions and an import
 * directory.
 */
package com.drarinex.fire.media

import kotlinx.serialization.Serializable

/**
 * contentBoxRule defaults to null when it is omitted.
 */
@Serializable
data class PublicFileIndexConfig(
    val scanId: String,
    val extensions: List<String>,
    val importDirName: String,
    val roots: List<PublicDirectoryRoot>,
    val contentBoxRule: PublicFileContentBoxRule? = null,
)
