/*
 * Runs video work on one daemon worker thread and wraps a native video editor for thumbnail
 * extraction, checked command execution and size-targeted compression. compressVideo probes the
 * input, derives a bitrate from the target byte size and duration, and computes an even-sided
 * scale size. It then starts the encoder and polls the output file until one of three things
 * happens: the progress listener reports completion, the file size stays unchanged for 1.5 s, or a
 * duration-based timeout passes. Output that is empty or larger than the target is deleted and
 * reported by throwing IllegalStateException.
 */
package app.ffmpeg

import android.os.Bundle
import android.util.Pair
import app.core.FileLogger
import com.lansosdk.videoeditor.MediaInfo
import com.lansosdk.videoeditor.VideoEditor
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A single thread means every block dispatched here runs one at a time; the daemon flag keeps it
 * from holding the process open.
 */
val ffmpegDispatcher: ExecutorCoroutineDispatcher =
    Executors.newSingleThreadExecutor { r -> Thread(r, "FFmpeg-Worker").apply { isDaemon = true } }
        .asCoroutineDispatcher()

val nextTaskId = AtomicInteger(1)

// 定义缩略图提取函数
suspend fun extractThumbnail(inputPath: String, outputPath: String, width: Int): String? = withContext(ffmpegDispatcher) {
    // Only the frame at time 0.0 is requested, bounded by width as the largest dimension; a failed
    // Result or an empty list gives null.
    val single = VideoFrameExtractor.extractFrames(
        scaledPath = inputPath,
        requests = listOf(ScaledVideoFrameRequest(0.0, outputPath)),
        maxDimension = width,
    ).getOrNull()?.firstOrNull()
    if (single != null) {
        FileLogger.debug("FFmpeg", "extractThumbnail via MediaMetadataRetriever success")
        return@withContext single
    }
    return@withContext null
}

fun executeVideoEditorCommand(
    editor: VideoEditor,
    args: List<String>,
    outputPath: String,
    durationMs: Long,
): String? {
    // Rejects bad input before the editor is touched or any progress duration is set.
    if (args.isEmpty() || outputPath.isBlank()) {
        return null
    }
    val outputFile = File(outputPath)
    editor.setProgressDurationMs(durationMs)
    // Success needs exit status 0 and a non-empty regular file at outputPath; in any other case a
    // partial file is removed and null returned.
    if (editor.executeVideoEditor(args.toTypedArray()) != 0 || !outputFile.isFile || outputFile.length() <= 0L) {
        runCatching { outputFile.delete() }
        return null
    }
    return outputPath
}

fun executeVideoEditorFromBundle(editor: VideoEditor, data: Bundle): String? {
    // A missing "cmd_args" list becomes empty and a missing "op" becomes blank, and
    // executeVideoEditorCommand answers both with null; "op" is used as the output path.
    val args = data.getStringArrayList("cmd_args")?.toList() ?: emptyList()
    return executeVideoEditorCommand(
        editor,
        args,
        data.getString("op") ?: "",
        data.getLong("duration_ms", 0L),
    )
}

fun compressVideo(
    editor: VideoEditor,
    inputPath: String,
    outputPath: String,
    maxSize: Int,
    targetSize: Long,
    onProgress: (Int) -> Unit = {},
): String {
    // A throwing probe or prepare() returning false leaves mediaInfo null, so the helpers fall
    // back to the default bitrate, no scaling and the minimum timeout.
    val mediaInfo = runCatching {
        MediaInfo(inputPath).takeIf { it.prepare() }
    }.getOrNull()
    // vDuration is multiplied by 1000 here and in the helpers, so it is treated as seconds.
    editor.setProgressDurationMs(((mediaInfo?.vDuration ?: 0f) * 1000).toLong())
    val bitRate = computeTargetBitrate(mediaInfo, targetSize)
    val scaledSize = computeScaledSize(mediaInfo, maxSize)
    val inputFile = File(inputPath)
    val outputFile = File(outputPath)
    val finished = AtomicBoolean(false)
    val args = buildScaleArgs(inputPath, scaledSize)
    // A progress value of 100 or more, or exactly 204, sets the flag that waitForOutput polls.
    editor.setOnProgessListener { _, progress ->
        onProgress(progress)
        if (progress >= 100 || progress == 204) {
            finished.set(true)
        }
    }
    // buildEncoderCommand only formats this log line; executeWithEncoder gets args, bitrate and
    // path separately.
    FileLogger.info(
        "FFmpeg",
        "compressVideo command inputExists=${inputFile.exists()} inputSize=${inputFile.length()} " +
            "media=${mediaInfo?.vWidth}x${mediaInfo?.vHeight} duration=${mediaInfo?.vDuration} " +
            "targetSize=${scaledSize?.first}x${scaledSize?.second} bitrate=$bitRate " +
            "cmd=${buildEncoderCommand(args, bitRate, outputPath)}"
    )
    val status = editor.executeWithEncoder(args, bitRate, outputPath, false)
    // This blocks the calling thread with sleep-based polling until done, stable or timed out.
    val outputSize = waitForOutput(outputFile, mediaInfo) {
        finished.get()
    }
    // Example: with a target of 5_000_000 bytes, an output of 6_000_000 takes the over-target
    // branch and an output of 0 takes the failure branch; both delete the file first.
    if (outputSize !in 1..targetSize) {
        if (outputSize > targetSize) {
            runCatching { outputFile.delete() }
            throw IllegalStateException(
                "compressVideo output over target nativeStatus=$status outputSize=$outputSize target=$targetSize"
            )
        }
        runCatching { outputFile.delete() }
        throw IllegalStateException(
            "compressVideo failed nativeStatus=$status outputExists=${outputFile.exists()} outputSize=$outputSize"
        )
    }
    FileLogger.info(
        "FFmpeg",
        "compressVideo success nativeStatus=$status output=$outputPath size=$outputSize"
    )
    return outputPath
}

/**
 * Example: target 3_000_000 bytes over 60 s (60_000 ms) gives 3_000_000 × 8 × 1000 / 60_000 =
 * 400_000 bps, minus 96_000 for audio = 304_000, inside the 300_000–2_500_000 clamp; an unknown
 * duration or a non-positive target returns 1_200_000.
 */
private fun computeTargetBitrate(mediaInfo: MediaInfo?, targetSize: Long): Int {
    val durationMs = mediaInfo?.vDuration?.takeIf { it > 0f }?.let { (it * 1000).toLong() } ?: 0L
    if (durationMs <= 0L || targetSize <= 0L) return 1_200_000

    val audioBitRate = 96_000
    val totalBitRate = ((targetSize * 8.0 * 1000.0) / durationMs).roundToInt()
    return (totalBitRate - audioBitRate).coerceIn(300_000, 2_500_000)
}

/**
 * Allows eight times the clip length, clamped to 20–180 s: a 10 s clip gets 80_000 ms, and an
 * unknown duration gets 20_000 ms.
 */
private fun computeTimeoutMillis(mediaInfo: MediaInfo?): Long {
    val durationMs = mediaInfo?.vDuration?.takeIf { it > 0f }?.let { (it * 1000).toLong() } ?: 0L
    return (durationMs * 8L).coerceIn(20_000L, 180_000L)
}

/**
 * Example: 1920x1080 with maxSize 1280 scales by 0.667 to 1280x720. Unknown dimensions return
 * null, so no scale filter is added, and maxSize of 0 or less keeps the size but still makes it
 * even.
 */
private fun computeScaledSize(mediaInfo: MediaInfo?, maxSize: Int): Pair<Int, Int>? {
    val width = mediaInfo?.vWidth ?: 0
    val height = mediaInfo?.vHeight ?: 0
    if (width <= 0 || height <= 0) return null

    if (maxSize <= 0) {
        return Pair(makeEven(width), makeEven(height))
    }

    val largestEdge = max(width, height)
    if (largestEdge <= maxSize) {
        return Pair(makeEven(width), makeEven(height))
    }

    val scale = maxSize.toDouble() / largestEdge.toDouble()
    return Pair(makeEven((width * scale).roundToInt()), makeEven((height * scale).roundToInt()))
}

/**
 * Audio is stream-copied; the video filter is added only when a target size is known.
 */
private fun buildScaleArgs(inputPath: String, scaledSize: Pair<Int, Int>?): List<String> {
    return buildList {
        add("-i")
        add(inputPath)
        if (scaledSize != null) {
            add("-vf")
            add("scale=${scaledSize.first}:${scaledSize.second}")
        }
        add("-c:a")
        add("copy")
    }
}

private fun buildEncoderCommand(args: List<String>, bitRate: Int, outputPath: String): String {
    return (args + listOf(
        "-vcodec",
        "libx264",
        "-bf",
        "0",
        "-pix_fmt",
        "yuv420p",
        "-g",
        "30",
        "-b:v",
        bitRate.toString(),
        "-y",
        outputPath
    )).joinToString(" ")
}

/**
 * Rounds down to even with a floor of 2: 7 gives 6, 1 gives 2, and 0 or negative values give 2.
 */
private fun makeEven(value: Int): Int {
    val safe = value.coerceAtLeast(2)
    return (if (safe % 2 == 0) safe else safe - 1).coerceAtLeast(2)
}

/**
 * Returns the file size as soon as the file is non-empty and isDone is true, or once its size has
 * not changed for 1.5 s; at the deadline it returns whatever size exists, or 0.
 */
private fun waitForOutput(
    outputFile: File,
    mediaInfo: MediaInfo?,
    isDone: () -> Boolean,
): Long {
    val deadline = System.currentTimeMillis() + computeTimeoutMillis(mediaInfo)
    var lastSize = -1L
    var stableSince = 0L
    while (System.currentTimeMillis() < deadline) {
        val size = if (outputFile.exists()) outputFile.length() else 0L
        if (size > 0) {
            if (isDone()) return size
            // The first repeated size starts the stability clock, and any change resets it and
            // records the new size.
            if (size == lastSize) {
                if (stableSince == 0L) {
                    stableSince = System.currentTimeMillis()
                }
                if (System.currentTimeMillis() - stableSince >= 1_500L) {
                    return size
                }
            } else {
                stableSince = 0L
                lastSize = size
            }
        }
        Thread.sleep(100)
    }
    return if (outputFile.exists()) outputFile.length() else 0L
}
