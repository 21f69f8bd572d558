/*
 * Retries one batch entry. If an input track is missing, the entry fails at once. Otherwise its
 * video and audio parts are converted into a new file and the result is recorded. Both paths write
 * the changed entry into a fresh copy of batchItems and publish it through batchState. A stopped
 * conversion hands off to markStopped and returns before the counters are recounted.
 */
package com.talretix.m4s2mp4

import app.core.AppRatingGuide
import app.core.FileLogger
import app.core.ResourceIndex
import app.core.FileUtils
import app.m4s.BatchItem
import app.m4s.ItemStatus
import app.m4s.AudioFormatKt
import app.m4s.DefaultPlatformKt
import app.m4s.ConversionMode

/**
 * The entry is read from current, but updates go into a copy of batchItems at the same index, so
 * both lists must agree at idx.
 */
internal suspend fun M4sToMp4ViewModel.retryItem(current: List<BatchItem>, idx: Int) {
        val item = current[idx]
        val group = item.group
        val kind = outputFormatOf(group)

        // The check reports a missing input track when it returns true.
        if (isInputMissing(group, kind)) {
            // No output exists yet, so the diagnosis gets no target path and no exception and
            // works only from the input files.
            val failedDiagnosis = diagnoser.diagnose(
                kind,
                videoFileOf(group),
                audioFileOf(group),
                "",
                null
            )
            val updated = batchItems.toMutableList()
            updated[idx] = updated[idx].run { copy(group,
                ItemStatus.Failed, progress, outputPath,
                failedDiagnosis.message
            ) }
            // Only the failed count is recounted here. The running flag is forced false and the
            // completed count stays as it was.
            batchState.value = batchState.value.run { copy(
                updated, currentIndex,
                false, isPaused, completedCount,
                updated.count { it.status == ItemStatus.Failed }, stopRequest
            ) }
            trackEvent("m4s_batch_item_result", false, 0L, kind.name.lowercase(), "m4s.missing_track", extras = mapOf(
                "source" to "retry"
            ) + failedDiagnosis.toAnalyticsMap())
            FileLogger.info("M4s2Mp4", "retryBatchItem[$idx] skip: missing input for $kind")
            return
        }

        val ext = AudioFormatKt.extensionFor(kind, DefaultPlatformKt.getDefaultPlatform())
        val startedAt = FileUtils.now()
        val modeSuffix = when (kind) {
            ConversionMode.VideoAndAudio -> "merge"
            ConversionMode.VideoOnly -> "video"
            ConversionMode.AudioOnly -> "audio"
        }
        val defaultName = nameFormatter.buildDefaultName(nameFormatConfig.value, modeSuffix)
        // The name counter advances before conversion starts, so a failed retry still uses up a
        // number.
        nameFormatConfig.value = nameFormatter.withNextNumber(nameFormatConfig.value)
        val uriTarget = "$outputDir/$defaultName.$ext"

        // While convert runs, each progress value reaches the entry through updateItemProgress.
        val convertResult = convert(
            kind,
            group.videoPath,
            group.audioPath,
            group.audioPath,
            uriTarget,
            { progress -> updateItemProgress(idx, progress) }
        )

        val updatedItems = batchItems.toMutableList()
        // A non-null output path is the only sign of success. A failed Result yields null and
        // falls through to the else branch.
        val convertedOutput = convertResult.getOrNull()?.outputPath
        if (convertedOutput != null) {
            val daily = recordDailySuccess()
            AppRatingGuide.instance.onCoreWriteSuccess("core_write_success", FileUtils.now())
            // An output whose metadata can't be read is recorded with size 0.
            val size = ResourceIndex.metadata(convertedOutput)?.size ?: 0L
            // History keeps the longer track: video 120 and audio 125 give 125.
            val duration = group.videoDuration.coerceAtLeast(group.audioDuration)
            // The copy arguments are positional: group, status, progress, output path, error.
            // Success fixes progress at 1f and keeps the earlier error text.
            updatedItems[idx] = updatedItems[idx].run { copy(group,
                ItemStatus.Success,
                1f,
                convertedOutput, error
            ) }
            saveHistory(convertedOutput, defaultName, ext, kind, size, duration, convertResult.getOrNull()?.coverImagePath)
            trackEvent("m4s_batch_item_result", true, FileUtils.now() - startedAt, kind.name.lowercase(), extras = mapOf(
                "ext" to ext,
                "source" to "retry",
                "daily_success_count" to daily.successCount.toString(),
                "quota_day_id" to daily.dayId.toString()
            ))
            FileLogger.info("M4s2Mp4", "retryBatchItem[$idx] success: $convertedOutput")
        } else {
            val error = convertResult.exceptionOrNull()
            // A stop is not a failure: markStopped updates the entry, and the shared recount at
            // the end is skipped.
            if (isStopError(error)) {
                markStopped(idx)
                return
            }
            val failedDiagnosis = diagnoser.diagnose(
                kind,
                videoFileOf(group),
                audioFileOf(group),
                uriTarget,
                error
            )
            updatedItems[idx] = updatedItems[idx].run { copy(group,
                ItemStatus.Failed, progress, outputPath,
                failedDiagnosis.message
            ) }
            // The reported reason is the exception's class name, or convert_failed when the Result
            // carries no exception.
            trackEvent("m4s_batch_item_result", false, FileUtils.now() - startedAt, kind.name.lowercase(),
                (error?.let { it::class.simpleName } ?: "convert_failed"), extras = mapOf(
                "ext" to ext,
                "source" to "retry"
            ) + failedDiagnosis.toAnalyticsMap())
            FileLogger.info("M4s2Mp4", "retryBatchItem[$idx] failed: ${error?.message}")
        }
        // The counts cover the whole list, so other entries count too. The running flag stays true
        // while any entry is still Running.
        batchState.value = batchState.value.run { copy(
            updatedItems, currentIndex,
            updatedItems.any { it.status == ItemStatus.Running }, isPaused,
            updatedItems.count { it.status == ItemStatus.Success },
            updatedItems.count { it.status == ItemStatus.Failed }, stopRequest
        ) }
}
