@file:JvmName("MmFeedbackCapabilityPagesKt")

package app.ui

import app.core.PhotoMediaKindResolver
import com.drarinex.fire.inject.PhotoMediaKind

/**
 * An attachment's kind from its type label ("video" or "image", any case), its name and its URLs:
 * a video type is a video; otherwise a GIF or video file name or URL decides, else an image.
 */
fun mediaKindOf(type: String, name: String, previewUrl: String, thumbnailUrl: String): PhotoMediaKind =
    PhotoMediaKindResolver.resolveMediaKind(if (type.equals("video", ignoreCase = true)) 1 else 0, "", name, previewUrl, listOf(thumbnailUrl))
