package com.drarinex.fire.media

import kotlinx.serialization.Serializable

/**
 * One public directory that PublicFileIndexConfig scans; PublicFileIndexFailure names a failed
 * root by this path.
 */
@Serializable
data class PublicDirectoryRoot(
    val path: String,
)
