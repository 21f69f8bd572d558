/*
 * Turns an output file into the audio and cover paths used for its thumbnail; only MP3 outputs get
 * paths, and blank ones become null.
 */
package app.m4s

import app.image.DecodedImage
import app.media.CachedResourceLoader
import com.talretix.m4s2mp4.OutputFile

internal fun OutputFile.toInputs(): AudioCoverPaths =
    createInputs(extension(), audioPath(), coverImagePath())

/**
 * Prefers a cover-image thumbnail and falls back to the cached audio resource; with no usable path
 * the result is null.
 */
internal suspend fun OutputFile.resolveInputs(): DecodedImage? {
    val inputs = toInputs()
    inputs.coverImagePath?.let { coverPath ->
        CoverThumbs.probeFile(coverPath)?.let { return it }
    }
    val audioPath = inputs.audioPath ?: return null
    return CachedResourceLoader.loadCached(audioPath)
}

internal fun createInputs(extension: String, audioPath: String, coverImagePath: String?): AudioCoverPaths =
    if (isMp3Extension(extension)) AudioCoverPaths(
        coverImagePath = coverImagePath?.ifBlank { null },
        audioPath = audioPath.ifBlank { null }
    ) else AudioCoverPaths()
