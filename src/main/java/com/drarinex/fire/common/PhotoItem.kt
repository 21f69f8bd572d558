/*
 * Holds one serializable media item record with its location, size, dimensions, hash, album and
 * type fields, most of them defaulting to zero, null or empty. Unless it is passed in, its media
 * kind is computed at construction from the media type, MIME type, display name and URI. The
 * helpers derive a millisecond date, a preview URI and kind checks from the stored fields.
 */
package com.drarinex.fire.common

import app.core.PhotoMediaKindResolver.resolveMediaKind
import app.core.UrlAndCoordinateUtils.isRemoteOrContentUri
import com.drarinex.fire.inject.PhotoMediaKind
import kotlinx.serialization.Serializable

@Serializable
data class PhotoItem(
    val id: String,
    val uri: String,
    val timestamp: Long,
    val width: Int,
    val height: Int,
    val pHash: Long = 0,
    val bucketId: String = "",
    val bucketName: String = "",
    val mediaType: Int = 0,
    val duration: Long = 0,
    val fileSize: Long = 0,
    val mimeType: String = "",
    val dateAdded: Long = 0,
    val displayName: String = "",
    val latitude: Double? = null,
    val longitude: Double? = null,
    val locationName: String = "",
    val thumbnailUri: String = "",
    val sourceVersion: String = "",
    val mediaKind: PhotoMediaKind = resolveMediaKind(
        mediaType,
        mimeType,
        displayName,
        uri,
        emptyList<String>(),
    )
) {
    // dateAdded is stored in seconds; 0 when not set
    fun getDateAddedMillis(): Long {
        // For example, 1700 becomes 1700000; negative values also give 0.
        return if (dateAdded <= 0L) 0L else dateAdded * 1000L
    }

    fun getTimestampValue(): Long {
        return timestamp
    }

    fun getPreviewUri(): String {
        return when (mediaKind) {
            PhotoMediaKind.Video -> {
                // A blank or whitespace thumbnail falls back to the item's own uri only when
                // isRemoteOrContentUri accepts it, otherwise to an empty string.
                thumbnailUri.ifBlank { if (isRemoteOrContentUri(uri)) uri else "" }
            }

            // Unknown items get no preview, even when thumbnailUri is set.
            PhotoMediaKind.Unknown -> ""
            PhotoMediaKind.Image, PhotoMediaKind.Gif, PhotoMediaKind.LivePhoto -> {
                thumbnailUri.ifBlank { uri }
            }
        }
    }

    fun isGif(): Boolean {
        return mediaKind == PhotoMediaKind.Gif
    }

    fun isVideo(): Boolean {
        return mediaKind == PhotoMediaKind.Video
    }
}
