/*
 * Builds a localized diagnosis after a failed conversion from three sources: probes of the
 * selected video and audio inputs, the free space and state of the output file, and keywords in
 * the thrown error's message. diagnose probes each input the mode uses, then runs the input,
 * output and converter checks in that order, each appending issue and suggestion lines to shared
 * lists. Fallback lines fill empty lists and duplicates are dropped. The same lists back both the
 * text report and the returned diagnosis, with locale and platform read once per call.
 */
package app.m4s

import app.core.AppLanguage
import app.core.FileLogger
import app.core.ResourceIndex
import app.ffmpeg.ProbedMediaInfo
import app.m4s.DiagnosisCode as IssueCode
import app.m4s.DiagnosisText.buildReport
import app.m4s.DiagnosisText.isHarmonyTranscodeError
import app.m4s.DiagnosisText.stringsFor
import app.m4s.InputKind as MediaTrack
import app.m4s.M4sDiagnosisLine as DiagnosisLine
import app.m4s.M4sDiagnosticProbe as DiagnosticProbe

/**
 * The lookups are constructor parameters with defaults; outputDir is used only for the free-space
 * query, while the outputPath given to diagnose is the file inspected.
 */
internal class ConversionDiagnoser(
    private val outputDir: String,
    private val prepareMediaEngine: suspend () -> Unit,
    private val probeMediaInfo: suspend (SelectedFile) -> ProbedMediaInfo?,
    private val fileInfo: (String) -> ResourceIndex.Metadata? = ResourceIndex::metadata,
    private val availableSpace: (String) -> Long = ResourceIndex::getAvailableSpace,
    private val localeProvider: () -> AppLanguage = DiagnosisText::defaultLocale,
    private val platformProvider: () -> Platform = DefaultPlatformKt::getDefaultPlatform
) {
    suspend fun diagnose(
        mode: ConversionMode,
        videoInput: SelectedFile?,
        audioInput: SelectedFile?,
        outputPath: String,
        cause: Throwable?
    ): M4sConversionDiagnosis {
        val issues = mutableListOf<DiagnosisLine>()
        val suggestions = mutableListOf<DiagnosisLine>()
        val locale = localeProvider()
        val strings = stringsFor(locale)
        val platform = platformProvider()

        // An AudioOnly run skips the video probe, and a null probe makes addInputIssues return at
        // once, so an unused track reports nothing rather than MissingInput.
        val videoProbe = if (mode == ConversionMode.AudioOnly) null else videoInput.probeMedia(strings.videoM4s())
        addInputIssues(
            track = MediaTrack.Video,
            probe = videoProbe,
            checkVideo = true,
            checkAudio = false,
            platform = platform,
            issues = issues,
            suggestions = suggestions
        )

        val audioProbe = if (mode == ConversionMode.VideoOnly) null else audioInput.probeMedia(strings.audioM4s())
        addInputIssues(
            track = MediaTrack.Audio,
            probe = audioProbe,
            checkVideo = false,
            checkAudio = true,
            platform = platform,
            issues = issues,
            suggestions = suggestions
        )

        // The space estimate is the sum of both input sizes with negatives counted as zero: sizes
        // 300 and -1 give 300, and a null input adds 0. Both inputs count even when the mode uses
        // only one.
        val estimatedNeed = listOf(videoInput, audioInput).sumOf { (it?.size ?: 0L).coerceAtLeast(0L) }
        addOutputIssues(
            outputPath = outputPath,
            requiredSpace = estimatedNeed,
            issues = issues,
            suggestions = suggestions
        )
        // A blank or missing message becomes null, which turns off keyword matching and leaves the
        // raw error out of the report.
        val rawError = cause?.message?.takeIf { it.isNotBlank() }
        addConverterIssues(
            rawError = rawError,
            platform = platform,
            issues = issues,
            suggestions = suggestions
        )

        // Fallback lines keep the report from being empty; distinct then drops repeats such as
        // CleanStorage added by both the output and converter checks.
        if (issues.isEmpty()) issues.add(DiagnosisLine(IssueCode.UnknownIssue))
        if (suggestions.isEmpty()) suggestions.add(DiagnosisLine(IssueCode.DefaultSuggestion))
        val distinctIssues = issues.distinct()
        val distinctSuggestions = suggestions.distinct()
        return M4sConversionDiagnosis(
            buildReport(
                strings,
                distinctIssues,
                distinctSuggestions,
                rawError
            ),
            distinctIssues,
            distinctSuggestions,
            rawError,
            locale,
            platform
        )
    }

    /**
     * The first four checks return on failure, so one input yields at most one of missing, empty,
     * inaccessible or unprobeable; only once media info exists can track and duration issues be
     * added, and several of those may stack.
     */
    private fun addInputIssues(
        track: MediaTrack,
        probe: DiagnosticProbe?,
        checkVideo: Boolean,
        checkAudio: Boolean,
        platform: Platform,
        issues: MutableList<DiagnosisLine>,
        suggestions: MutableList<DiagnosisLine>
    ) {
        if (probe == null) return
        val selected = probe.selected
        if (selected == null) {
            issues.add(DiagnosisLine(IssueCode.MissingInput, track))
            suggestions.add(DiagnosisLine(IssueCode.SelectInput, track))
            return
        }
        // Metadata size wins over the size recorded at selection, so a file that has since shrunk
        // to 0 is reported as empty.
        val size = probe.fileInfo?.size ?: selected.size
        if (size <= 0L) {
            issues.add(DiagnosisLine(IssueCode.EmptyInput, track, selected.name))
            suggestions.add(DiagnosisLine(IssueCode.ReimportInput))
            return
        }
        // Missing metadata counts as inaccessible except on Harmony, where the input falls through
        // to the media-info check instead.
        if (probe.fileInfo == null && platform != Platform.Harmony) {
            issues.add(DiagnosisLine(IssueCode.InaccessibleInput, track, selected.name))
            suggestions.add(DiagnosisLine(IssueCode.ReauthorizeInput))
            return
        }
        val mediaInfo = probe.mediaInfo
        if (mediaInfo == null) {
            issues.add(DiagnosisLine(IssueCode.MediaProbeFailed, track, selected.name))
            suggestions.add(DiagnosisLine(IssueCode.KeepCompleteSegments))
            return
        }

        if (checkVideo && !mediaInfo.hasVideo) {
            issues.add(DiagnosisLine(IssueCode.NoVideoTrack, track, selected.name))
            suggestions.add(DiagnosisLine(IssueCode.ChooseVideoM4s))
        }
        if (checkAudio && !mediaInfo.hasAudio) {
            issues.add(DiagnosisLine(IssueCode.NoAudioTrack, track, selected.name))
            suggestions.add(DiagnosisLine(IssueCode.ChooseAudioM4s))
        }
        // Duration is checked only when the track exists, so a file without video gets
        // NoVideoTrack alone, not both codes.
        if (checkVideo && mediaInfo.hasVideo && mediaInfo.duration <= 0L) {
            issues.add(DiagnosisLine(IssueCode.InvalidVideoDuration, track, selected.name))
        }
        // Audio duration uses the audio track's duration, while video uses the video's.
        if (checkAudio && mediaInfo.hasAudio && mediaInfo.audioDuration <= 0L) {
            issues.add(DiagnosisLine(IssueCode.InvalidAudioDuration, track, selected.name))
        }
    }

    private fun addOutputIssues(
        outputPath: String,
        requiredSpace: Long,
        issues: MutableList<DiagnosisLine>,
        suggestions: MutableList<DiagnosisLine>
    ) {
        // A blank output path skips both the space check and the output-file check.
        val path = outputPath.takeIf { it.isNotBlank() } ?: return
        val available = availableSpace(outputDir)
        // Long.MAX_VALUE and a zero estimate both skip the comparison; 500 available against a
        // need of 800 adds OutputSpaceLow.
        if (available != Long.MAX_VALUE && requiredSpace > 0 && available < requiredSpace) {
            issues.add(DiagnosisLine(IssueCode.OutputSpaceLow))
            suggestions.add(DiagnosisLine(IssueCode.CleanStorage))
        }
        val outputInfo = fileInfo(path)
        // Only an output that has metadata and a size of 0 or less is flagged; with no metadata
        // nothing is reported.
        if (outputInfo != null && outputInfo.size <= 0L) {
            issues.add(DiagnosisLine(IssueCode.EmptyOutput))
            suggestions.add(DiagnosisLine(IssueCode.DeleteFailedOutput))
        }
    }

    private fun addConverterIssues(
        rawError: String?,
        platform: Platform,
        issues: MutableList<DiagnosisLine>,
        suggestions: MutableList<DiagnosisLine>
    ) {
        // The when takes only the first matching branch, so order sets priority: "permission
        // denied: no such file" gives PermissionDenied, not PathMissing. The Harmony transcode
        // check runs first, on the original-case text.
        val lower = rawError?.lowercase() ?: return
        when {
            isHarmonyTranscodeError(rawError, platform) -> {
                issues.add(DiagnosisLine(IssueCode.HarmonyMp3TranscodeFailed))
                suggestions.add(DiagnosisLine(IssueCode.KeepOriginalAndSendFeedback))
            }
            "no space" in lower || "enospc" in lower -> {
                issues.add(DiagnosisLine(IssueCode.SystemNoSpace))
                suggestions.add(DiagnosisLine(IssueCode.CleanStorage))
            }
            "permission" in lower || "denied" in lower || "operation not permitted" in lower -> {
                issues.add(DiagnosisLine(IssueCode.PermissionDenied))
                suggestions.add(DiagnosisLine(IssueCode.MoveToAccessibleLocation))
            }
            "no such file" in lower || "file not found" in lower -> {
                issues.add(DiagnosisLine(IssueCode.PathMissing))
                suggestions.add(DiagnosisLine(IssueCode.RechooseFiles))
            }
            "no audio" in lower || "audio track" in lower || ("matches no streams" in lower && "a:" in lower) -> {
                issues.add(DiagnosisLine(IssueCode.ConverterNoAudio))
                suggestions.add(DiagnosisLine(IssueCode.PairSameCacheItem))
            }
            "no video" in lower || "video track" in lower || ("matches no streams" in lower && "v:" in lower) -> {
                issues.add(DiagnosisLine(IssueCode.ConverterNoVideo))
                suggestions.add(DiagnosisLine(IssueCode.PairSameCacheItem))
            }
            "invalid data" in lower || "moov atom" in lower || "header" in lower || "trun" in lower || "tfhd" in lower -> {
                issues.add(DiagnosisLine(IssueCode.IncompleteContainer))
                suggestions.add(DiagnosisLine(IssueCode.DoNotEditM4s))
            }
            "cancel" in lower -> {
                issues.add(DiagnosisLine(IssueCode.Cancelled))
            }
        }
    }

    /**
     * A probe is always returned: a null receiver gives an all-null probe, and a size of 0 or less
     * skips the media engine. Any exception from preparing or probing is logged and leaves
     * mediaInfo null, which addInputIssues reports as MediaProbeFailed. The label only names the
     * input in the log.
     */
    private suspend fun SelectedFile?.probeMedia(label: String): DiagnosticProbe {
        val input = this ?: return DiagnosticProbe(null, null, null)
        val info = fileInfo(input.path)
        if ((info?.size ?: input.size) <= 0L) return DiagnosticProbe(input, info, null)
        val probeInfo = try {
            prepareMediaEngine()
            probeMediaInfo(input)
        } catch (e: Exception) {
            FileLogger.debug("M4s2Mp4", "diagnose $label probe failed: ${e.message}")
            null
        }
        return DiagnosticProbe(input, info, probeInfo)
    }
}
