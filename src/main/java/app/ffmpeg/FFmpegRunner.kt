package app.ffmpeg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.core.FileLogger
import com.lansosdk.videoeditor.MediaInfo
import com.lansosdk.videoeditor.VideoEditor
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.withContext

/**
 * FFmpeg 命令执行器 — Android 平台。
 */
class FFmpegRunner {

    companion object {
        @Volatile
        var appContext: Context? = null

        @Volatile
        var progressCallback: ((Context) -> Intent)? = null
    }

    /**
     * This holds the VideoEditor of the in-process task now running, so cancelCurrent can reach
     * it. runEditorTask sets it when it creates an editor and clears it on both success and error.
     */
    @Volatile
    private var editor: VideoEditor? = null

    /**
     * This holds the service executor of the task now running, so cancelCurrent can stop it.
     * runInService sets it and clears it in its finally block.
     */
    @Volatile
    private var activeTask: FfmpegServiceExecutor? = null

    /**
     * Requests from the public methods pass through runOne on this dispatcher. The handler below
     * decides how each request may run and sends the real work to dispatchTask.
     */
    private val dispatcher = FfmpegRunner(object : TaskHandler {
        override fun executionMode(task: Request): ExecutionMode {
            // The order of these checks matches dispatchTask. A configured service wins. Without
            // one, RunCommand is the only operation marked unsupported, and the rest run in this
            // process.
            return if (appContext != null && progressCallback != null) {
                ExecutionMode.FreshProcess
            } else if (task.operation == CommandType.RunCommand) {
                ExecutionMode.Unsupported
            } else {
                ExecutionMode.UnsafeInProcess
            }
        }

        // dispatchTask returns a Result of the output string, which is wrapped here into
        // TaskOutput. A failure passes through unchanged.
        override suspend fun execute(
            request: Request,
            onProgress: (Float) -> Unit,
        ): Result<TaskOutput> = dispatchTask(request, onProgress).map { output ->
            TaskOutput(output)
        }

        // Stopping the dispatcher's handler cancels the outer runner's current service task or
        // editor.
        override fun stop() {
            this@FFmpegRunner.cancelCurrent()
        }
    })

    /** 提取音频（封面可选：由上层传入）。 */
    suspend fun extractAudio(
        inputPath: String,
        outputPath: String,
        onProgress: (Float) -> Unit = {},
        coverImagePath: String? = null,
    ): Result<String?> {
        // getMediaInfo returns null when probing fails, so both durations below fall back to 0
        // rather than aborting the extraction.
        val info = getMediaInfo(inputPath)

        // The longer of the video and audio durations becomes the progress reference. For example,
        // video 120000 ms and audio 121500 ms give 121500.
        val durationMs = maxOf(info?.duration ?: 0L, info?.audioDuration ?: 0L)

        val request = Request(
            nextTaskId(),
            CommandType.ExtractAudio,
            inputPath = inputPath,
            outputPath = outputPath,
            coverPath = coverImagePath,
            durationMs = durationMs,
            args = FfmpegArguments.buildAudioArgs(inputPath, outputPath, coverImagePath)
        )
        return dispatcher.runOne(request, onProgress)
            .map { result -> result.output }
    }

    /**
     * 提取视频流（仅视频，去音频）。
     * @param inputPath 输入视频路径
     * @param outputPath 输出视频路径
     * @return 成功返回输出路径，失败返回异常
     */
    suspend fun extractVideo(
        inputPath: String,
        outputPath: String,
        onProgress: (Float) -> Unit = {},
    ): Result<String?> {
        // 1. 通过 MediaInfo 探测媒体信息
        val info = getMediaInfo(inputPath)

        // This matches extractAudio: the longer stream duration is used, or 0 when the probe
        // returns null.
        val durationMs = maxOf(info?.duration ?: 0L, info?.audioDuration ?: 0L)

        val request = Request(
            nextTaskId(),
            CommandType.ExtractVideo,
            inputPath = inputPath,
            outputPath = outputPath,
            durationMs = durationMs,
            args = FfmpegArguments.buildVideoOnlyArgs(inputPath, outputPath)
        )
        return dispatcher.runOne(request, onProgress)
            .map { result -> result.output }
    }

    /**
     * 提取缩略图（视频帧截图）。
     * @param inputPath 输入视频路径
     * @param outputPath 输出图片路径（.jpg）
     * @param maxSide 缩略图最大边，默认 360
     * @return 成功返回输出路径，失败返回异常
     */
    suspend fun extractThumbnail(
        inputPath: String,
        outputPath: String,
        maxSide: Int = 360,
        onProgress: (Float) -> Unit = {},
    ): Result<String?> {
        // A zero or negative maxSide becomes 1, so scaling never gets a non-positive bound.
        val safeMaxSide = maxSide.coerceAtLeast(1)

        val asyncMessage = app.ffmpeg.extractThumbnail(inputPath, outputPath, safeMaxSide)
        // A non-null value from the top-level extractThumbnail is returned as the result directly.
        // Progress is reported as complete and the dispatcher is skipped. Only a null value leads
        // to building a request.
        if (asyncMessage != null) {
            onProgress(1f)
            return Result.success(asyncMessage)
        }
        val request = Request(
            nextTaskId(),
            CommandType.ExtractThumbnail,
            inputPath = inputPath,
            outputPath = outputPath,
            maxSide = safeMaxSide,
            args = FfmpegArguments.buildScaledFrameArgs(
                inputPath,
                outputPath,
                safeMaxSide,
            )
        )
        return dispatcher.runOne(request, onProgress)
            .map { result -> result.output }
    }

    /**
     * 获取媒体文件信息（通过 MediaInfo）。
     */
    suspend fun getMediaInfo(path: String): ProbedMediaInfo? {
        // The probe runs inside withContext on ffmpegDispatcher, so the native MediaInfo work
        // stays off the caller's context.
        return withContext(ffmpegDispatcher) {
            try {
                val mediaInfo = MediaInfo(path)
                if (mediaInfo.prepare()) {
                    val file = File(path)
                    // MediaInfo durations are multiplied by 1000 and truncated to Long
                    // milliseconds. For example, 12.3456 becomes 12345.
                    ProbedMediaInfo(
                        duration = (mediaInfo.vDuration * 1000).toLong(),
                        audioDuration = (mediaInfo.aDuration * 1000).toLong(),
                        hasVideo = mediaInfo.isHaveVideo,
                        hasAudio = mediaInfo.isHaveAudio,
                        width = if (abs(mediaInfo.vRotateAngle.toInt()) % 180 == 90) mediaInfo.vHeight else mediaInfo.vWidth,
                        height = if (abs(mediaInfo.vRotateAngle.toInt()) % 180 == 90) mediaInfo.vWidth else mediaInfo.vHeight,
                        fileSize = if (file.exists()) file.length() else 0L,
                    )
                } else {
                    FileLogger.info("FFmpeg", "getMediaInfo prepare failed for $path")
                    null
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the calling coroutine actually stops. Every other
                // Throwable is logged and becomes null.
                if (e is CancellationException) throw e
                FileLogger.info("FFmpeg", "getMediaInfo error: ${e.message}")
                null
            }
        }
    }

    /**
     * 合并 m4s 视频+音频文件为 MP4。
     * @param videoPath 视频文件路径（m4s/mp4）
     * @param audioPath 音频文件路径（m4s/mp4）
     * @param outputPath 输出 MP4 路径
     * @return 成功返回输出路径，失败返回异常
     */
    suspend fun muxM4sToMp4(
        videoPath: String,
        audioPath: String,
        outputPath: String,
        onProgress: (Float) -> Unit = {},
    ): Result<String?> {
        // 1. 通过 MediaInfo 探测时长，取视频与音频中较长者
        val videoInfo = getMediaInfo(videoPath)
        // Each input is probed on its own. A failed probe only removes its values from the maximum
        // below.
        val audioInfo = getMediaInfo(audioPath)

        // The longest of all four durations is used. For example, a video with 60000 ms of video
        // and an audio file with 61000 ms give 61000. If both probes fail, the result is 0.
        val durationMs = maxOf(
            videoInfo?.duration ?: 0L,
            videoInfo?.audioDuration ?: 0L,
            audioInfo?.duration ?: 0L,
            audioInfo?.audioDuration ?: 0L
        )
        val request = Request(
            nextTaskId(),
            CommandType.MuxM4sToMp4,
            videoPath = videoPath,
            audioPath = audioPath,
            outputPath = outputPath,
            durationMs = durationMs,
            args = FfmpegArguments.buildMuxArgs(
                videoPath,
                audioPath,
                outputPath,
            )
        )
        return dispatcher.runOne(request, onProgress)
            .map { result -> result.output }
    }

    /**
     * This takes the current value of the shared counter and advances it, so each request built
     * here gets its own id.
     */
    private fun nextTaskId(): Int = nextTaskId.getAndIncrement()

    /**
     * These keys form the Bundle handed to the service executor. Renaming a key changes what the
     * service receives.
     */
    private fun requestToBundle(request: Request): Bundle = Bundle().apply {
        putString("vp", request.videoPath)
        putString("ap", request.audioPath)
        putString("ip", request.inputPath)
        putString("op", request.outputPath)
        putString("cip", request.coverPath)
        putInt("mls", request.maxSide)
        putLong("tsb", request.targetSizeBytes)
        putLong("duration_ms", request.durationMs)
        // putStringArrayList requires an ArrayList, so the args list is copied into one.
        putStringArrayList("cmd_args", ArrayList(request.args))
    }

    /**
     * Each operation maps to a fixed integer code that the service executor receives. Changing a
     * number changes which job the service runs.
     */
    private fun requestToServiceCode(request: Request): Int? = when (request.operation) {
        CommandType.MuxM4sToMp4 -> 1
        CommandType.ExtractAudio -> 2
        CommandType.ExtractVideo -> 3
        CommandType.ExtractThumbnail -> 5
        CommandType.RenderStaticPreview -> 7
        CommandType.CompressVideo -> 4
        CommandType.RunCommand -> 6
    }

    fun cancelPending() {
        dispatcher.stop()
    }

    /** 立即停止当前 FFmpeg/VideoEditor 任务。 */
    fun cancelCurrent() {
        // The try block keeps any exception from a cancel call away from the caller. Such errors
        // are only logged.
        try {
            FileLogger.info("FFmpeg", "cancel")
            // The service task is cancelled first, then the in-process editor. Whichever one is
            // null is skipped.
            activeTask?.cancelActive()
            editor?.cancel()
        } catch (error: Exception) {
            FileLogger.info("FFmpeg", "cancel error: ${error.message}")
        }
    }

    /**
     * 压缩视频文件。
     * @param targetSizeBytes 目标文件大小（字节）
     */
    suspend fun compressVideo(
        inputPath: String,
        outputPath: String,
        maxSide: Int,
        targetSizeBytes: Long = 0L,
        onProgress: (Float) -> Unit = {},
    ): Result<String?> {
        // No args or durationMs are set here. The in-process branch of dispatchTask calls
        // compressVideo with maxSide and targetSizeBytes directly, and the service branch gets
        // those values through the Bundle.
        val request = Request(
            nextTaskId(),
            CommandType.CompressVideo,
            inputPath = inputPath,
            outputPath = outputPath,
            maxSide = maxSide,
            targetSizeBytes = targetSizeBytes,
        )
        return dispatcher.runOne(request, onProgress)
            .map { result -> result.output }
    }

    private suspend fun runEditorTask(
        operation: (VideoEditor) -> String?,
        onProgress: (Float) -> Unit,
        label: String,
    ): Result<String> = withContext(ffmpegDispatcher) {
        try {
            // The editor is published before the operation starts, so a cancel call during the run
            // can reach it.
            val videoEditor = VideoEditor().also { editor = it }
            // The listener's 0 to 100 value is scaled to 0 to 1. For example, 50 becomes 0.5.
            videoEditor.setOnProgessListener { _, progress -> onProgress(progress / 100f) }
            val output = operation(videoEditor)
            editor = null
            if (output != null) {
                FileLogger.debug("FFmpeg", "$label success")
                Result.success(output)
            } else {
                FileLogger.info("FFmpeg", "$label failed")
                // A null output counts as failure, so a successful Result always carries a
                // non-null path.
                Result.failure(RuntimeException("$label failed: VideoEditor returned null"))
            }
        } catch (error: Throwable) {
            // The editor reference is cleared on every error path, including cancellation, before
            // deciding whether to rethrow.
            editor = null
            if (error is CancellationException) throw error
            FileLogger.info("FFmpeg", "$label error: ${error.message}")
            // Non-Exception Throwables are wrapped in RuntimeException, so the failure always
            // carries an Exception.
            Result.failure(
                when (error) {
                    is Exception -> error
                    else -> RuntimeException(error)
                }
            )
        }
    }

    private suspend fun runInService(
        context: Context,
        serviceCallback: (Context) -> Intent,
        serviceCode: Int,
        bundle: Bundle,
        onProgress: (Float) -> Unit,
    ): Result<String> {
        // The executor is published as activeTask before execute starts, so cancelCurrent can stop
        // it while it is running.
        val executor = FfmpegServiceExecutor(context, serviceCallback, 99)
            .also { activeTask = it }
        return try {
            executor.execute(
                serviceCode, bundle, 100, 200,
                { completed, total -> onProgress(completed.toFloat() / (total.takeIf { it > 0 } ?: 100)) },
            ).mapCatching { result ->
                result.getString("res")
                    ?: throw RuntimeException(result.getString("err") ?: "FFmpeg failed")
            }
        } finally {
            // The field is only cleared when it still points to this executor, so a task started
            // later is not wiped.
            if (activeTask === executor) activeTask = null
        }
    }

    private suspend fun dispatchTask(request: Request, onProgress: (Float) -> Unit): Result<String> {
        // The volatile fields are read once into locals, so the null check and the later use see
        // the same values.
        val context = appContext
        val serviceCallback = progressCallback
        // 已配置服务进程时交由服务执行，否则在当前进程内用 VideoEditor 执行
        if (context != null && serviceCallback != null) {
            val serviceCode = requestToServiceCode(request)
                ?: return Result.failure(UnsupportedOperationException("Unsupported Android FFmpeg task: ${request.operation}"))
            FileLogger.debug("FFmpeg", "batch task via service: id=${request.id} operation=${request.operation}")
            return runInService(context, serviceCallback, serviceCode, requestToBundle(request), onProgress)
        }
        // In-process, an MP3 with a cover is rejected before any editor is created. This applies
        // only when no service is configured.
        if (request.operation == CommandType.ExtractAudio && request.coverPath != null && request.outputPath.endsWith(".mp3", true)) {
            return Result.failure(UnsupportedOperationException("Android MP3 cover extraction requires the FFmpeg service process"))
        }
        FileLogger.debug("FFmpeg", "batch task direct: id=${request.id} operation=${request.operation}")
        return when (request.operation) {
            // Each prebuilt-args operation goes through executeVideoEditorCommand with the
            // request's args, output path and duration. Only the log label differs between them.
            CommandType.MuxM4sToMp4 -> runEditorTask({ ed -> executeVideoEditorCommand(ed, request.args, request.outputPath, request.durationMs) }, onProgress, "muxM4sToMp4")
            CommandType.ExtractAudio -> runEditorTask({ ed -> executeVideoEditorCommand(ed, request.args, request.outputPath, request.durationMs) }, onProgress, "extractAudio")
            CommandType.ExtractVideo -> runEditorTask({ ed -> executeVideoEditorCommand(ed, request.args, request.outputPath, request.durationMs) }, onProgress, "extractVideo")
            CommandType.ExtractThumbnail -> runEditorTask({ ed -> executeVideoEditorCommand(ed, request.args, request.outputPath, request.durationMs) }, onProgress, "extractThumbnail")
            CommandType.RenderStaticPreview -> runEditorTask({ ed -> executeVideoEditorCommand(ed, request.args, request.outputPath, request.durationMs) }, onProgress, "renderStaticPreview")
            // Compression builds its own work from maxSide and targetSizeBytes. Its 0 to 100
            // progress is also scaled to 0 to 1.
            CommandType.CompressVideo -> runEditorTask({ ed ->
                app.ffmpeg.compressVideo(ed, request.inputPath, request.outputPath, request.maxSide, request.targetSizeBytes) { progress ->
                    onProgress(progress / 100f)
                }
            }, onProgress, "compressVideo")
            // This failure matches the Unsupported mode that executionMode gives RunCommand when
            // no service is configured.
            CommandType.RunCommand -> Result.failure(UnsupportedOperationException("Generic FFmpeg command execution is unavailable on Android"))
        }
    }
}
