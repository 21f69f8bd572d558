package com.talretix.m4s2mp4

import app.core.FileLogger
import core.FileStore
import app.core.FileUtils
import app.m4s.BatchItem
import app.m4s.ItemStatus
import m4s.MediaKind
import m4s.extensionFor

/**
 * Retries the item at idx. `current` is read only to pick the item.
 */
private suspend fun M4sToMp4ViewModel.retryItem(current: List<BatchItem>, idx: Int) {
        val item = current[idx]
        val group = item.group
        val kind = group.resolveKind()

        // The check reports a missing input track when it returns true.
        if (group.isSelectionValid(kind)) {
            // No conversion ran, so there is no output path and no error to diagnose.
            val failedDiagnosis = conversionDiagnoser().diagnose(
                kind = kind,
                audioSelection = group.mapGroupToPlatformFileFallback(),
                videoSelection = group.mapGroupToPlatformFile(),
                outputPath = "",
                error = null
            )
            val updated = batchFlow.value.items.toMutableList()
            updated[idx] = updated[idx].copy(
                status = ItemStatus.Failed,
                error = failedDiagnosis.message
            )
            batchFlow.value = batchFlow.value.copy(
                items = updated,
                isRunning = false,
                failedCount = updated.count { it.status == ItemStatus.Failed }
            )
            trackConvert("m4s_batch_item_result", false, 0L, kind.name.lowercase(), "m4s.missing_track", extras = mapOf(
                "source" to "retry"
            ) + failedDiagnosis.toAnalyticsMap())
            FileLogger.info("M4s2Mp4", "retryBatchItem[$idx] skip: missing input for $kind")
            return
        }

        val ext = kind.extensionFor()
        val startedAt = FileUtils.now()
        val modeSuffix = when (kind) {
            MediaKind.VideoAndAudio -> "merge"
            MediaKind.VideoOnly -> "video"
            MediaKind.AudioOnly -> "audio"
        }
        val defaultName = nameFormatter().generate(nameFormatConfig.value, extension = modeSuffix)
        // The name counter advances before converting, so a failed retry still consumes its name
        // and the next attempt gets a fresh one.
        nameFormatConfig.value = nameFormatter().next(nameFormatConfig.value)
        val uriTarget = "$outputDir/$defaultName.$ext"

        val convertResult = runConversion(
            kind = kind,
            audioUri = group.audioPath,
            videoUri = group.videoPath,
            firstUri = group.audioPath,
            targetUri = uriTarget,
            onProgress = { progress -> updateBatchProgress(idx, progress) }
        )

        // Reread after the suspending conversion, because progress updates replaced the batch
        // state meanwhile. Copying `current` would drop them.
        val updatedItems = batchFlow.value.items.toMutableList()
        val convertedOutput = convertResult.getOrNull()?.outputPath
        if (convertedOutput != null) {
            val daily = quotaSnapshot()
            // Size falls back to 0 when the output file cannot be looked up.
            val size = FileStore.lookup(convertedOutput)?.size ?: 0L
            // Uses the longer track, e.g. video 120 and audio 121 give 121.
            val duration = group.videoDuration.coerceAtLeast(group.audioDuration)
            updatedItems[idx] = updatedItems[idx].copy(
                status = ItemStatus.Success,
                progress = 1f,
                outputPath = convertedOutput
            )
            recordConverted(convertedOutput, defaultName, ext, kind, size, duration, convertResult.getOrNull()?.coverImagePath)
            trackConvert("m4s_batch_item_result", true, FileUtils.now() - startedAt, kind.name.lowercase(), extras = mapOf(
                "ext" to ext,
                "source" to "retry",
                "daily_success_count" to daily.successCount.toString(),
                "quota_day_id" to daily.dayId.toString()
            ))
            FileLogger.info("M4s2Mp4", "retryBatchItem[$idx] success: $convertedOutput")
        } else {
            val error = convertResult.exceptionOrNull()
            // A background interruption pauses the batch at this item instead of failing it. It
            // returns before the final state update, leaving that to pauseBatchAt.
            if (checkBackgroundInterruption(error)) {
                pauseBatchAt(idx, updatedItems, source = "retry")
                return
            }
            val failedDiagnosis = conversionDiagnoser().diagnose(
                kind = kind,
                audioSelection = group.mapGroupToPlatformFileFallback(),
                videoSelection = group.mapGroupToPlatformFile(),
                outputPath = uriTarget,
                error = error
            )
            updatedItems[idx] = updatedItems[idx].copy(
                status = ItemStatus.Failed,
                error = failedDiagnosis.message
            )
            // The failure reason is the exception's class name, or "convert_failed" when there is
            // none.
            trackConvert("m4s_batch_item_result", false, FileUtils.now() - startedAt, kind.name.lowercase(),
                (error?.let { it::class.simpleName } ?: "convert_failed"), extras = mapOf(
                "ext" to ext,
                "source" to "retry"
            ) + failedDiagnosis.toAnalyticsMap())
            FileLogger.info("M4s2Mp4", "retryBatchItem[$idx] failed: ${error?.message}")
        }
        // isRunning stays true while any other item is still Running. Both counts are recomputed
        // over every item, not incremented.
        batchFlow.value = batchFlow.value.copy(
            items = updatedItems,
            isRunning = updatedItems.any { it.status == ItemStatus.Running },
            completedCount = updatedItems.count { it.status == ItemStatus.Success },
            failedCount = updatedItems.count { it.status == ItemStatus.Failed }
        )
}
