package com.drarinex.fire.feedback

import kotlinx.serialization.Serializable

/** One uploaded feedback attachment as the feedback body carries it and the backend returns it. */
@Serializable
data class Attachment(
    val mediaType: String = "image",
    val cdnUrl: String = "",
    val objectKey: String? = null,
    val uploadId: String? = null,
    val mimeType: String? = null,
    val thumbnailUrl: String? = null,
    val sizeBytes: Long? = null,
    val fileName: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val durationMs: Long? = null,
)
