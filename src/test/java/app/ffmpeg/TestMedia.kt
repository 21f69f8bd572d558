/*
 * Makes small media files for the conversion tests by running the ffmpeg and ffprobe command-line
 * tools, which must be on PATH. Each maker writes a fragmented MP4 (an empty moov followed by moof
 * fragments, as .m4s segments are), a plain image, or a CENC-encrypted audio track. streams reads
 * back the codec type of each stream.
 */
package app.ffmpeg

import java.io.File

/** Tiny real media made with Debian's ffmpeg: fragmented-mp4 .m4s streams like a video cache holds. */
object TestMedia {
    /**
     * -y overwrites an existing output and -nostdin stops ffmpeg waiting on input. stderr is
     * merged into stdout and read fully before waitFor, so the pipe cannot fill, and the failure
     * message includes ffmpeg's output.
     */
    private fun ffmpeg(vararg args: String) {
        val process = ProcessBuilder(listOf("ffmpeg", "-y", "-nostdin", "-loglevel", "error") + args)
            .redirectErrorStream(true).start()
        val log = process.inputStream.readBytes().decodeToString()
        check(process.waitFor() == 0) { "ffmpeg failed: $log" }
    }

    fun videoM4s(file: File, seconds: String = "1"): File = file.also {
        it.parentFile?.mkdirs()
        // The lavfi test pattern at 160x120 and 10 fps. With the default of one second, that is 10
        // frames.
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", seconds, "-c:v", "libx264",
            "-pix_fmt", "yuv420p", "-movflags", "frag_keyframe+empty_moov+default_base_moof+global_sidx", "-f", "mp4", it.path)
    }

    fun audioM4s(file: File, seconds: String = "1"): File = file.also {
        it.parentFile?.mkdirs()
        // A 440 Hz sine tone for the given number of seconds, encoded as AAC.
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=$seconds", "-c:a", "aac",
            "-movflags", "frag_keyframe+empty_moov+default_base_moof+global_sidx", "-f", "mp4", it.path)
    }

    /** A CENC-encrypted audio .m4s, as DRM-protected caches hold. */
    fun encryptedAudioM4s(file: File): File = file.also {
        it.parentFile?.mkdirs()
        // A fixed key and key id, so every run writes a file encrypted the same way.
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=1", "-c:a", "aac",
            "-movflags", "frag_keyframe+empty_moov+default_base_moof+global_sidx", "-encryption_scheme", "cenc-aes-ctr",
            "-encryption_key", "76a6c65c5ea762046bd749a2e632ccbb", "-encryption_kid", "a7e61c373e219033c21091fa607bf3b8",
            "-f", "mp4", it.path)
    }

    fun cover(file: File): File = file.also {
        // A single 64x64 frame. The output format comes from the file's extension.
        ffmpeg("-f", "lavfi", "-i", "color=c=red:size=64x64", "-frames:v", "1", it.path)
    }

    /** codec_type of each stream, as ffprobe sees the file. */
    fun streams(file: File): List<String> {
        // With csv=p=0, ffprobe prints one codec_type per line and no header.
        val process = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type",
            "-of", "csv=p=0", file.path).start()
        val out = process.inputStream.readBytes().decodeToString()
        process.waitFor()
        // Blank lines are dropped, so a merged file gives ["video", "audio"] in stream order.
        return out.lines().map { it.trim() }.filter { it.isNotEmpty() }
    }
}
