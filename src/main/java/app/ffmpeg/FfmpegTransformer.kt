/*
 * Adapts an FFmpegRunner to the Transformer interface as the software backend. Each transform
 * operation calls one engine method and returns that method's failure unchanged. On success it
 * probes the output file to attach media info, and a null probe leaves that info null without
 * failing. remux uses the request's stream flags and paths to choose between muxing separate video
 * and audio files and single-input extraction. cancel forwards to the engine's pending-operation
 * cancel.
 */
package app.ffmpeg

import transform.ClipRequest
import transform.MediaInfo
import transform.TransformBackend
import transform.TransformCapabilities
import transform.TransformException
import transform.TransformRequest
import transform.TransformResult
import transform.Transformer

internal class FfmpegTransformer(
    private val engine: FFmpegRunner
): Transformer {
    /**
     * Built once when the transformer is constructed, so videoEncoders() is not called again for
     * later reads.
     */
    override val capabilities = TransformCapabilities(
        backend = TransformBackend.Software,
        videoEncoders = videoEncoders(),
        notes = "Software media transform backed by FFmpegEngine"
    )
    override suspend fun extractVideo(
        inputPath: String,
        outputPath: String,
        progress: ((FfmpegProgress) -> Unit)
    ): Result<TransformResult> {
        // The non-local return inside getOrElse ends the method with the engine's failure and
        // skips the probe.
        val output = engine.extractVideo(inputPath, outputPath, progress).getOrElse { return Result.failure(it) }
        return Result.success(TransformResult(output, engine.probeMedia(output)?.toMediaInfo()))
    }

    override suspend fun extractAudio(
        inputPath: String?,
        outputPath: String,
        progress: ((FfmpegProgress) -> Unit),
        audioCodec: String?
    ): Result<TransformResult> {
        val output = engine.extractAudio(inputPath, outputPath, progress, audioCodec).getOrElse { return Result.failure(it) }
        return Result.success(TransformResult(output, engine.probeMedia(output)?.toMediaInfo()))
    }

    override suspend fun remux(request: TransformRequest, progress: (FfmpegProgress) -> Unit): Result<TransformResult> {
        // Checked first. If both flags are set but either path is blank, neither single-stream
        // branch matches either, so the call falls through to the failure.
        if (request.hasVideo && request.hasAudio && !request.videoPath.isBlank() && !request.audioPath.isBlank()) {
            val output = engine.muxM4sToMp4(request.videoPath, request.audioPath, request.outputPath, progress)
                .getOrElse { return Result.failure(it) }
            return Result.success(TransformResult(output, engine.probeMedia(output)?.toMediaInfo()))
        }
        if (request.hasAudio && !request.hasVideo && !request.inputPath.isBlank()) {
            // Audio-only requests reuse extractAudio on inputPath with a null audioCodec.
            return extractAudio(request.inputPath, request.outputPath, progress, audioCodec = null)
        }
        if (request.hasVideo && !request.hasAudio && !request.inputPath.isBlank()) {
            return extractVideo(request.inputPath, request.outputPath, progress)
        }
        // Reached when neither flag is set, or when the path a matching case needs is blank.
        return Result.failure(TransformException("FFmpeg remux requires video+audio paths or a single-input extract request"))
    }

    override suspend fun clip(request: ClipRequest, progress: (FfmpegProgress) -> Unit): Result<TransformResult> {
        // Only inputPath, outputPath, quality and durationMs from the request reach the engine.
        val output = engine.compressVideo(request.inputPath, request.outputPath, request.quality, request.durationMs, progress)
            .getOrElse { return Result.failure(it) }
        return Result.success(TransformResult(output, engine.probeMedia(output)?.toMediaInfo()))
    }

    override suspend fun probe(path: String): Result<MediaInfo> {
        val info = engine.probeMedia(path)
            ?: return Result.failure(TransformException("FFmpeg probe returned no media info"))
        return Result.success(info.toMediaInfo())
    }

    override fun cancel() {
        engine.cancelPending()
    }
}
