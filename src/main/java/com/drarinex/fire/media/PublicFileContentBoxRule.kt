/*
 * Serializable pair of box-type string lists, required and forbidden, each defaulting to an empty
 * list.
 */
package com.drarinex.fire.media

import kotlinx.serialization.Serializable

@Serializable
data class PublicFileContentBoxRule(
    val requiredBoxTypes: List<String> = emptyList(),
    val forbiddenBoxTypes: List<String> = emptyList(),
)
