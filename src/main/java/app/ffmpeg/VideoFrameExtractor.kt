/*
 * Grabs still frames from a video file at fractional positions of its duration, shrinks each so
 * its longer side fits a size limit, and saves each as a PNG at the path its request names.
 * extractFrames checks its inputs, then opens one MediaMetadataRetriever for every request and
 * handles the requests in list order. It reports each finished file to the sink as it goes. On any
 * failure or cancellation it deletes every output and its ".tmp" sibling. saveBitmapAsPng
 * publishes each image through a temporary file that is renamed into place.
 */
package app.ffmpeg

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.ensureActive

internal abstract class VideoFrameExtractor {
    companion object {

        /**
         * Returns the absolute output paths in request order, or a failure for bad input, a
         * missing duration or any thrown error; cancellation is rethrown instead.
         */
        suspend fun extractFrames(
            scaledPath: String,
            requests: List<ScaledVideoFrameRequest>,
            maxDimension: Int,
            sink: suspend (Int, String) -> Unit = { _, _ -> },
        ): Result<List<String>> {
            val input = File(scaledPath)
            if (!input.isFile || input.length() <= 0L) {
                return Result.failure(IllegalArgumentException("video input file is unavailable"))
            }
            if (requests.isEmpty() || (maxDimension <= 0) ||
                requests.any { it.relativePosition !in 0.0..1.0 || it.outputPath.isBlank() }
            ) {
                return Result.failure(IllegalArgumentException("scaled video frame request is invalid"))
            }
            val outputs = requests.map { File(it.outputPath) }
            // Kept outside the try so the finally block can release the retriever even when
            // setDataSource throws.
            var opened: MediaMetadataRetriever? = null
            return try {
                val retriever = MediaMetadataRetriever().also { opened = it }
                retriever.setDataSource(scaledPath)
                val durationMs = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION,
                )?.toLongOrNull()?.coerceAtLeast(0L) ?: 0L
                // Without a known duration only requests at position 0.0 can proceed, and they
                // read time 0.
                if ((durationMs <= 0L) && requests.any { it.relativePosition > 0.0 }) {
                    return Result.failure(IllegalArgumentException("video duration is unavailable"))
                }
                requests.forEachIndexed { index, request ->
                    coroutineContext.ensureActive()
                    // For example, durationMs 2000 at position 1.0 gives 2,000,000 µs, clamped to
                    // 1,999,999 so the seek stays inside the stream.
                    val timeUs = if (durationMs > 0L) {
                        (
                            durationMs * 1_000.0 * request.relativePosition
                        ).toLong().coerceIn(0L, (durationMs * 1_000L) - 1L)
                    } else {
                        0L
                    }
                    // Tries a scaled sync frame on API 27 and later, then a full sync frame, then
                    // the exact closest frame; if all are null, the error is caught below.
                    val frame =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                            retriever.getScaledFrameAtTime(
                                timeUs,
                                MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                                maxDimension,
                                maxDimension,
                            ) ?: retriever.getFrameAtTime(
                                timeUs,
                                MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                            )
                        } else {
                            retriever.getFrameAtTime(
                                timeUs,
                                MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                            )
                        } ?: retriever.getFrameAtTime(
                            timeUs,
                            MediaMetadataRetriever.OPTION_CLOSEST,
                        ) ?: error("video frame is unavailable at index $index")
                    var scaled: Bitmap? = null
                    try {
                        // For example, a 1920x1080 frame with maxDimension 480 gives factor 0.25
                        // and a 480x270 bitmap; frames already within the limit are saved as they
                        // are.
                        scaled = if (max(frame.width, frame.height) <= maxDimension) {
                            null
                        } else {
                            val factor = maxDimension.toFloat() / max(frame.width, frame.height)
                            Bitmap.createScaledBitmap(
                                frame,
                                (frame.width * factor).roundToInt().coerceAtLeast(1),
                                (frame.height * factor).roundToInt().coerceAtLeast(1),
                                true,
                            )
                        }
                        saveBitmapAsPng(outputs[index], scaled ?: frame)
                        // The sink runs only after the file is in place; if it throws, the catch
                        // below also deletes the files already written.
                        sink(index, outputs[index].absolutePath)
                    } finally {
                        // Both bitmaps are recycled whether saving succeeded or threw.
                        scaled?.recycle()
                        frame.recycle()
                    }
                }
                Result.success(outputs.map(File::getAbsolutePath))
            } catch (e: CancellationException) {
                deleteFiles(outputs)
                throw e
            } catch (t: Throwable) {
                deleteFiles(outputs)
                Result.failure(t)
            } finally {
                // Errors from release are swallowed so they cannot replace the returned result or
                // the exception in flight.
                runCatching { opened?.release() }
            }
        }

        /**
         * The image is encoded into "name.tmp" first and then renamed, so the target path only
         * ever holds a complete, non-empty PNG.
         */
        fun saveBitmapAsPng(file: File, bitmap: Bitmap) {
            file.parentFile?.mkdirs()
            val temporary = File(file.parentFile, "${file.name}.tmp")
            temporary.delete()
            val written = temporary.outputStream().use { output ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
            }
            if (!written || !temporary.isFile || (temporary.length() <= 0L)) {
                error("failed to encode scaled video frame")
            }
            // Removes any earlier file so the rename can take its place.
            file.delete()
            if (!temporary.renameTo(file)) {
                error("failed to publish scaled video frame")
            }
        }

        /**
         * Deletes each target and its ".tmp" sibling, using the same naming as saveBitmapAsPng;
         * files that do not exist are skipped without error.
         */
        fun deleteFiles(files: List<File>) = files.forEach { file ->
            file.delete()
            File(file.parentFile, "${file.name}.tmp").delete()
        }
    }
}
