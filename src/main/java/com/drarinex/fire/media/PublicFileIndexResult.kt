/*
 * Serializable result holding the indexed files, the new, changed and removed counts, and the
 * failures.
 */
package com.drarinex.fire.media

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so PublicFileIndexResult() is empty with zero counts.
 */
@Serializable
data class PublicFileIndexResult(
    val files: List<PublicIndexedFile> = emptyList(),
    val newCount: Int = 0,
    val changedCount: Int = 0,
    val removedCount: Int = 0,
    val displayName: String? = null,
    val accessState: PublicDirectoryAccessState = PublicDirectoryAccessState(),
    val failures: List<PublicFileIndexFailure> = emptyList(),
)
