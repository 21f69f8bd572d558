/*
 * Serializable record pairing a root with a failure message.
 */
package com.drarinex.fire.media

import kotlinx.serialization.Serializable

@Serializable
data class PublicFileIndexFailure(
    val root: String,
    val message: String,
)
