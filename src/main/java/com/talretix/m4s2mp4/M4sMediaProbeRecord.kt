/*
 * Holds one file's media probe result with the path, size and mtime it came from, so the result
 * can be serialized and later reused only for an unchanged file. It can also rebuild the probe
 * info and a file descriptor.
 */
package com.talretix.m4s2mp4

import app.ffmpeg.ProbedMediaInfo
import app.m4s.SelectedFile
import kotlinx.serialization.Serializable

@Serializable
data class M4sMediaProbeRecord(
    val storagePath: String,
    val displayName: String,
    val sourceGroupKey: String,
    val size: Long,
    val mtime: Long,
    val hasVideo: Boolean,
    val hasAudio: Boolean,
    val duration: Long,
    val audioDuration: Long = 0L,
    val width: Int,
    val height: Int,
    val fileSize: Long
) {
    /**
     * True only when path, size and mtime all match; display name and group key are not compared.
     */
    fun matchesFile(file: SelectedFile): Boolean {
        return storagePath == file.path &&
            size == file.size &&
            mtime == file.mtime
    }

    /**
     * audioDuration is 0 for records deserialized without that field.
     */
    fun toMediaInfo(): ProbedMediaInfo {
        return ProbedMediaInfo(
            duration = duration,
            audioDuration = audioDuration,
            hasVideo = hasVideo,
            hasAudio = hasAudio,
            width = width,
            height = height,
            fileSize = fileSize
        )
    }

    /**
     * The fourth argument is always 0L and the last is null, so the record does not restore them.
     */
    fun toScannedFile(): SelectedFile {
        return SelectedFile(
            storagePath,
            displayName,
            size,
            0L,
            sourceGroupKey,
            mtime,
            null
        )
    }

    companion object {
        /**
         * With no sourceGroupKey, the last path segment is used: "/a/b/v.m4s" gives "v.m4s", and a
         * path without a slash is used whole.
         */
        fun create(file: SelectedFile, info: ProbedMediaInfo): M4sMediaProbeRecord {
            return M4sMediaProbeRecord(
                storagePath = file.path,
                displayName = file.name,
                sourceGroupKey = file.sourceGroupKey ?: file.path.substringAfterLast('/'),
                size = file.size,
                mtime = file.mtime,
                hasVideo = info.hasVideo,
                hasAudio = info.hasAudio,
                duration = info.duration,
                audioDuration = info.audioDuration,
                width = info.width,
                height = info.height,
                fileSize = info.fileSize
            )
        }
    }
}
