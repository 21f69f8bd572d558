/*
 * Converts each listed batch item in turn, publishing every change by replacing
 * viewModel.batchState with a copy built from a fresh copy of batchItems. For each item it marks
 * the item running, fails it early when its inputs are missing, or else names an output file, runs
 * viewModel.convert and records the success or failure in history, analytics and the log. A stop
 * request after an item, or a stop error from convert, hands off to markStopped and returns.
 * Ending the loop, or finding the scope cancelled, calls onBatchFinished and clears the running,
 * paused and stop flags.
 */
package com.talretix.m4s2mp4

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import app.m4s.AudioFormatKt
import app.m4s.DefaultPlatformKt
import app.m4s.ItemStatus
import app.m4s.ConversionMode as OutputFormat
import app.m4s.StopRequest
import app.core.AppRatingGuide
import app.core.FileLogger
import app.core.ResourceIndex
import app.core.FileUtils

class BatchConvertJob(
    private val items: List<IndexedValue<*>>,
    private val viewModel: M4sToMp4ViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the index of each IndexedValue is used; it addresses batchItems and tags the log
        // lines.
        for ((index, _) in items) {
            // This uses break rather than return, so a cancelled scope still reaches
            // onBatchFinished and the state reset after the loop.
            if (!scope.isActive) break

            val runningItems = viewModel.batchItems.toMutableList()
            runningItems[index] = runningItems[index].run { copy(group, ItemStatus.Running, progress, outputPath, error) }
            // currentIndex is set to this item only here; the later copies keep whatever
            // currentIndex already holds.
            viewModel.batchState.value = viewModel.batchState.value.run { copy(
                runningItems,
                index, isRunning, isPaused, completedCount, failedCount, stopRequest,
            ) }

            val group = viewModel.batchItems[index].group
            val format = viewModel.outputFormatOf(group)

            if (viewModel.isInputMissing(group, format)) {
                // No conversion ran, so the diagnosis gets an empty output path and no error.
                val diagnosis = viewModel.diagnoser.diagnose(
                    format,
                    viewModel.videoFileOf(group),
                    viewModel.audioFileOf(group),
                    "",
                    null,
                )
                val failedItems = viewModel.batchItems.toMutableList()
                failedItems[index] = failedItems[index].run { copy(group,
                    ItemStatus.Failed, progress, outputPath,
                    diagnosis.message,
                ) }
                // Failures are recounted over the whole list, so failures from earlier items stay
                // in the total.
                viewModel.batchState.value = viewModel.batchState.value.run { copy(
                    failedItems, currentIndex, isRunning, isPaused, completedCount,
                    failedItems.count { it.status == ItemStatus.Failed }, stopRequest,
                ) }
                // The duration is 0 and the error code is fixed for a missing track; the diagnosis
                // fields are appended to the extras.
                viewModel.trackEvent(
                    "m4s_batch_item_result",
                    false,
                    0L,
                    format.name.lowercase(Locale.ROOT),
                    "m4s.missing_track",
                    extras = mapOf("source" to "resume") + diagnosis.toAnalyticsMap(),
                )
                FileLogger.info("M4s2Mp4", "batch[$index] resume skip: missing input for $format")
                // A stop request ends the job here, the rest left pending.
                if (viewModel.isBatchStopRequested) return viewModel.markStopped(index + 1)
                continue
            }

            val extension = AudioFormatKt.extensionFor(format, DefaultPlatformKt.getDefaultPlatform())
            val startedAt = FileUtils.now()
            val kind = when (format) {
                OutputFormat.VideoAndAudio -> "merge"
                OutputFormat.VideoOnly -> "video"
                OutputFormat.AudioOnly -> "audio"
            }
            val fileName = viewModel.nameFormatter.buildDefaultName(viewModel.nameFormatConfig.value, kind)
            // The name counter is advanced right after its use, so the next item is built from the
            // following number.
            viewModel.nameFormatConfig.value = viewModel.nameFormatter.withNextNumber(viewModel.nameFormatConfig.value)
            // For example, outputDir /out, name x and extension mp4 give /out/x.mp4.
            val outputPath = viewModel.outputDir + "/" + fileName + "." + extension

            val result = viewModel.convert(
                format,
                group.videoPath,
                group.audioPath,
                group.videoPath,
                outputPath,
            ) { progress -> viewModel.updateItemProgress(index, progress) }

            // batchItems is copied again rather than reusing runningItems, so changes made to it
            // during the conversion are not overwritten.
            val updatedItems = viewModel.batchItems.toMutableList()
            val converted = result.getOrNull()
            val outputFile = converted?.outputPath
            // Success needs a non-null outputPath in the result; a successful Result without one
            // falls to the failure branch with a null error.
            if (outputFile != null) {
                val quota = viewModel.recordDailySuccess()
                AppRatingGuide.instance.onCoreWriteSuccess("core_write_success", FileUtils.now())
                val stat = ResourceIndex.metadata(outputFile)
                updatedItems[index] = updatedItems[index].run { copy(group,
                    ItemStatus.Success,
                    1.0f,
                    outputFile, error,
                ) }
                // The size falls back to 0 when metadata is unavailable, and the duration is the
                // longer track, for example 120 and 118 give 120.
                viewModel.saveHistory(
                    outputFile,
                    fileName,
                    extension,
                    format,
                    stat?.size ?: 0L,
                    group.videoDuration.coerceAtLeast(group.audioDuration),
                    converted.coverImagePath,
                )
                viewModel.trackEvent(
                    "m4s_batch_item_result",
                    true,
                    FileUtils.now() - startedAt,
                    format.name.lowercase(Locale.ROOT),
                    extras = mapOf(
                        "ext" to extension,
                        "source" to "resume",
                        "daily_success_count" to quota.successCount.toString(),
                        "quota_day_id" to quota.dayId.toString(),
                    ),
                )
                FileLogger.info("M4s2Mp4", "batch[$index] resumed success: $outputFile")
            } else {
                val error = result.exceptionOrNull()
                if (viewModel.isStopError(error)) {
                    // This passes index, not index + 1 as after a finished item, because this item
                    // was interrupted.
                    viewModel.markStopped(index)
                    return
                }
                val diagnosis = viewModel.diagnoser.diagnose(
                    format,
                    viewModel.videoFileOf(group),
                    viewModel.audioFileOf(group),
                    outputPath,
                    error,
                )
                updatedItems[index] = updatedItems[index].run { copy(group,
                    ItemStatus.Failed, progress, outputPath,
                    diagnosis.message,
                ) }
                // A null error, or a class with no simple name, reports convert_failed; an
                // IOException reports IOException.
                val errorCode = error?.let { it::class.simpleName } ?: "convert_failed"
                viewModel.trackEvent(
                    "m4s_batch_item_result",
                    false,
                    FileUtils.now() - startedAt,
                    format.name.lowercase(Locale.ROOT),
                    errorCode,
                    extras = mapOf("ext" to extension, "source" to "resume") + diagnosis.toAnalyticsMap(),
                )
                FileLogger.info("M4s2Mp4", "batch[$index] resumed failed: ${error?.message}")
            }

            // Both counts are rebuilt from the whole list after every item, success or failure.
            viewModel.batchState.value = viewModel.batchState.value.run { copy(
                updatedItems, currentIndex, isRunning, isPaused,
                updatedItems.count { it.status == ItemStatus.Success },
                updatedItems.count { it.status == ItemStatus.Failed }, stopRequest,
            ) }
            // The stop check comes after the state above is written, so the finished item's result
            // is kept.
            if (viewModel.isBatchStopRequested) return viewModel.markStopped(index + 1)
        }

        viewModel.onBatchFinished()
        // Running and paused are cleared and stopRequest reset to None, while the counts and
        // currentIndex carry over.
        viewModel.batchState.value = viewModel.batchState.value.run { copy(items, currentIndex,
            false,
            false, completedCount, failedCount,
            StopRequest.None,
        ) }
        FileLogger.info("M4s2Mp4", "batchConvert resumed finished")
    }
}
