/*
 * Drives the conversion screens: it holds screen state in StateFlows, runs conversions through the
 * FFmpeg runner on the supplied scope, and leaves platform work to lambdas the activity installs.
 * A storage scan lists files, probes them through the cover repository and pairs them into groups;
 * batches then take those groups by directory path, ask the daily quota first, and convert them
 * one at a time. Pause or cancel sets a stop request and cancels the runner's current job, and the
 * batch loop notices this and calls markStopped. Each successful output is prepended to a JSON
 * history kept in preferences, and every history action reloads, rewrites and republishes that
 * list.
 */
package com.talretix.m4s2mp4

import app.core.AppRatingGuide
import app.core.FileLogger
import app.analytics.AnalyticsSeverity
import analytics.AnalyticsManager
import app.core.FileUtils
import app.core.PreferenceStore
import app.ffmpeg.FFmpegInitializer
import app.ffmpeg.FFmpegRunner
import app.ffmpeg.ProbedMediaInfo
import app.m4s.AudioFormatKt
import app.m4s.BatchConvertState
import app.m4s.BatchItem
import app.m4s.BatchOutputMode
import app.m4s.ConversionDiagnoser
import app.m4s.CoverRepository
import app.m4s.MediaProbeStoreKt
import app.m4s.ConversionMode
import app.m4s.ConvertedMediaResult
import app.m4s.DailyQuotaSnapshot
import app.m4s.DefaultPlatformKt
import app.m4s.FilePickerState
import app.m4s.ItemStatus
import app.m4s.Preferences
import app.m4s.ProbeMatcherKt
import app.m4s.ProbedFile
import app.m4s.ResolvedM4sFile
import app.m4s.ScannedM4sGroup
import app.m4s.SelectedFile
import app.m4s.StopRequest
import app.nameformat.NameFormatManager
import com.drarinex.fire.nameformat.NameFormatConfig
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * State and actions of the conversion screens: storage scan and pairing, single conversions
 * (merge, video only, audio only with cover), batch conversion under the daily quota with its
 * pending list, the output name format and the output files list. Platform jobs (file delete and
 * rename, media library, ringtone, storage permission, storage listing) come in through the bridge
 * setters the activity calls.
 */
class M4sToMp4ViewModel(
    private val runner: FFmpegRunner,
    val outputDir: String,
    private val environment: Any?,
    private val scope: CoroutineScope,
) {
    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    /**
     * Moves to NeedPermission, Scanning or Done only through scan and its failure handler.
     */
    val scanState = MutableStateFlow<ScanState>(ScanState.Idle.INSTANCE)
    /**
     * Starts with no items, current index -1, not running, not paused, zero counts and no stop
     * request.
     */
    val batchState = MutableStateFlow(BatchConvertState(emptyList<BatchItem>(), -1, false, false, 0, 0, StopRequest.None))
    /**
     * Groups set aside from a scan or a cancelled batch; moveToPending keeps at most one entry per
     * directoryPath.
     */
    val pendingItems = MutableStateFlow<List<ScannedM4sGroup>>(emptyList())
    val batchOutputMode = MutableStateFlow(BatchOutputMode.Auto)
    /**
     * The output history as last loaded or stored; entries whose file is gone are dropped on load.
     */
    val files = MutableStateFlow<List<OutputFile>>(emptyList())
    /**
     * Set to the caller's blocked text when the daily quota refuses a batch, and cleared when a
     * batch is accepted.
     */
    val message = MutableStateFlow<String?>(null)

    /**
     * Selected inputs of the single-conversion screen; each info flow is cleared and then refilled
     * asynchronously by probeInto.
     */
    private val videoFile = MutableStateFlow<SelectedFile?>(null)
    private val audioFile = MutableStateFlow<SelectedFile?>(null)
    private val videoInfo = MutableStateFlow<ProbedMediaInfo?>(null)
    private val audioInfo = MutableStateFlow<ProbedMediaInfo?>(null)

    /** The file picker sheet's list; a load newer than [filePickerToken] replaces an older one. */
    val filePickerState = MutableStateFlow(FilePickerState(emptyList<SelectedFile>(), true, false, false, false, false))
    /**
     * Each picker load increments this and captures the new value for its collector, and
     * DismissFilePicker also increments it, so a collector holding an older value can be
     * recognised.
     */
    var filePickerToken = 0L
        private set
    /**
     * Blank means startConvert generates a name and advances the numbering.
     */
    private val outputName = MutableStateFlow("")
    private val convertStatus = MutableStateFlow<ConvertState>(ConvertState.Idle.INSTANCE)
    /**
     * Written by openConvert and read by startConvert.
     */
    private val currentMode = MutableStateFlow(ConversionMode.VideoAndAudio)

    val nameFormatter = NameFormatManager(DEFAULT_NAME_PREFIX, NAME_FORMAT_KEY, NAME_NUMBER_KEY)
    /**
     * Holds what the formatter loads back, and nextOutputName advances its number after every
     * generated name.
     */
    val nameFormatConfig = MutableStateFlow(nameFormatter.loadConfig())
    val quotaTracker = DailyQuotaTracker(app.m4s.PreferenceStore.INSTANCE, EpochMillisClock.INSTANCE)
    /**
     * Gets the engine setup and probe methods as references and is only called when a single
     * conversion fails.
     */
    internal val diagnoser = ConversionDiagnoser(outputDir, ::prepareMediaEngine, ::probeMediaInfo)
    /** Probe results of scanned files, kept across scans in the probe index. */
    val coverRepository = CoverRepository(MediaProbeStoreKt.createStore(), ::probeMediaInfo)

    /**
     * Stays true once set: scan and the picker record a positive bridge check here, so later calls
     * skip the check.
     */
    var hasStoragePermission = false
        private set
    /**
     * True from requestStop until markStopped or onBatchFinished reset the request to None.
     */
    val isBatchStopRequested: Boolean get() = batchState.value.stopRequest != StopRequest.None

    private var lastOutputPath: String? = null
    /**
     * Until the activity installs them, the bridges do nothing: rename returns null, the
     * permission check returns false, and the lister returns an empty list.
     */
    private var deleteFileBridge: (String) -> Unit = {}
    private var renameFileBridge: (String, String) -> String? = { _, _ -> null }
    private var requestPermissionBridge: () -> Unit = {}
    private var checkPermissionBridge: () -> Boolean = { false }
    private var removeFromLibraryBridge: (String, String?) -> Unit = { _, _ -> }
    private var ringtoneBridge: (String, String) -> Boolean = { _, _ -> false }
    private var fileLister: suspend () -> List<SelectedFile> = { emptyList() }
    private var releaseBridge: () -> Unit = {}
    private var convertJob: Job? = null
    private var batchJob: Job? = null

    /**
     * Each getter exposes a private flow as read-only; this one is the selected video.
     */
    fun getPlatformFileFlow(): StateFlow<SelectedFile?> = videoFile
    fun getVideoInfoFlow(): StateFlow<ProbedMediaInfo?> = videoInfo
    fun getAudioInfoFlow(): StateFlow<ProbedMediaInfo?> = audioInfo
    fun getAudioFileFlow(): StateFlow<SelectedFile?> = audioFile
    fun getOutputNameFlow(): StateFlow<String> = outputName
    fun getConvertStatusFlow(): StateFlow<ConvertState> = convertStatus
    fun getOutputFilesFlow(): StateFlow<List<OutputFile>> = files

    // Bridges handed in by the activity.
    fun setLastOutputPath(path: String) { lastOutputPath = path }
    /**
     * The mapping goes by parameter, not by setter name: delete here, rename in
     * setOnVideoSelected, permission request in setOnDismiss, permission check in
     * setCanCancelSupplier, library removal in setCoverResolver, ringtone in setOnFileAdded.
     */
    fun setOnLoadingChanged(deleteFile: (String) -> Unit) { deleteFileBridge = deleteFile }
    fun setOnVideoSelected(renameFile: (String, String) -> String?) { renameFileBridge = renameFile }
    fun setOnDismiss(requestPermission: () -> Unit) { requestPermissionBridge = requestPermission }
    fun setCanCancelSupplier(checkPermission: () -> Boolean) { checkPermissionBridge = checkPermission }
    fun setCoverResolver(removeFromLibrary: (String, String?) -> Unit) { removeFromLibraryBridge = removeFromLibrary }
    fun setOnFileAdded(setRingtone: (String, String) -> Boolean) { ringtoneBridge = setRingtone }
    fun setPlatformFileLister(lister: suspend () -> List<SelectedFile>) { fileLister = lister }
    fun setOnRelease(release: () -> Unit) { releaseBridge = release }
    // The feedback page's submit and attachment pick (read by the shell's feedback page).
    internal var feedbackSubmitBridge: (String, String, Int, List<com.drarinex.fire.feedback.Attachment>, (Boolean, String) -> Unit) -> Unit = { _, _, _, _, _ -> }
    internal var attachmentPickBridge: suspend (Int) -> Result<List<com.drarinex.fire.feedback.Attachment>> = { Result.success(emptyList()) }
    fun setFeedbackSubmitter(submit: (String, String, Int, List<com.drarinex.fire.feedback.Attachment>, (Boolean, String) -> Unit) -> Unit) { feedbackSubmitBridge = submit }
    fun setAttachmentProvider(pick: suspend (Int) -> Result<List<com.drarinex.fire.feedback.Attachment>>) { attachmentPickBridge = pick }
    // The feedback history page's actions (read by the shell's history page), handed in by MainActivity.
    var feedbackHistoryActions = app.ui.MmFeedbackHistoryCapabilityPageActions(); private set
    fun setPendingPickerResult(actions: app.ui.MmFeedbackHistoryCapabilityPageActions) { feedbackHistoryActions = actions }

    /** The result of a storage permission request. */
    fun setBackgroundState(granted: Boolean) {
        // Stores the result, then reruns whatever was waiting for permission.
        hasStoragePermission = granted
        // Only a scan that stopped at NeedPermission is restarted.
        if (granted && scanState.value == ScanState.NeedPermission.INSTANCE) scan()
        // Reloads the picker for the same track kind it was opened for.
        if (granted && filePickerState.value.needsPermission) loadFilePicker(filePickerState.value.isForVideo)
    }

    fun onIntent(action: MainAction) = handleIntent(action)

    /** The shell's page navigation; it sees every action first (set by app.shell.renderShellInner). */
    var navigator: (MainAction) -> Unit = {}

    /**
     * The navigator sees every action before the view model does, and actions not listed below are
     * only logged.
     */
    fun handleIntent(action: MainAction) {
        navigator(action)
        when (action) {
            is MainAction.OpenMergeAv -> openConvert(ConversionMode.VideoAndAudio)
            is MainAction.OpenVideoOnly -> openConvert(ConversionMode.VideoOnly)
            is MainAction.OpenAudioOnly -> openConvert(ConversionMode.AudioOnly)
            is MainAction.StartScan -> scan()
            is MainAction.RequestStoragePermission -> requestPermissionBridge()
            is MainAction.SetVideoFile -> videoFile.value = SelectedFile(action.path, action.name, action.size, action.duration, null, 0L, null).also { probeInto(videoInfo, it) }
            is MainAction.SetAudioFile -> audioFile.value = SelectedFile(action.path, action.name, action.size, action.duration, null, 0L, action.coverVideoPath).also { probeInto(audioInfo, it) }
            is MainAction.ClearVideoFile -> { videoFile.value = null; videoInfo.value = null }
            is MainAction.ClearAudioFile -> { audioFile.value = null; audioInfo.value = null }
            is MainAction.RequestPickVideoFile -> loadFilePicker(true)
            is MainAction.RequestPickAudioFile -> loadFilePicker(false)
            is MainAction.DismissFilePicker -> filePickerToken++
            is MainAction.SetOutputName -> outputName.value = action.name
            is MainAction.StartConvert -> startConvert()
            is MainAction.CancelConvert -> { convertJob?.cancel(); runner.cancelCurrent(); convertStatus.value = ConvertState.Idle.INSTANCE }
            is MainAction.SetBatchOutputMode -> batchOutputMode.value = action.mode
            is MainAction.StartBatchConvert -> startBatch(action.groupKeys.filterIsInstance<String>().toSet(), action.blockedMessage)
            is MainAction.PauseBatchConvert -> requestStop(StopRequest.Pause)
            is MainAction.CancelBatchConvert -> requestStop(StopRequest.Cancel)
            is MainAction.ResumeBatchConvert -> resumeBatch()
            is MainAction.RetryBatchItem -> retryBatchItem(action.index)
            is MainAction.MoveToPending -> moveToPending(action.groupKeys.filterIsInstance<String>().toSet())
            is MainAction.RemovePendingItem -> pendingItems.value = pendingItems.value.filterIndexed { i, _ -> i != action.index }
            is MainAction.UpdateNameFormatConfig -> {
                // Saves the config and reloads it, so the flow shows what the formatter actually
                // stored.
                nameFormatter.saveConfig(action.config)
                nameFormatConfig.value = nameFormatter.loadConfig()
            }
            is MainAction.RefreshFiles -> files.value = loadHistory()
            is MainAction.DeleteFiles -> deleteFiles(action.ids.filterIsInstance<String>().toSet())
            else -> FileLogger.debug(TAG, "handleIntent: ${action::class.simpleName} is handled by the shell")
        }
    }

    /**
     * Resets the status but keeps the selected files and typed name.
     */
    private fun openConvert(mode: ConversionMode) {
        currentMode.value = mode
        convertStatus.value = ConvertState.Idle.INSTANCE
    }

    // ---- storage scan and pairing ----

    suspend fun prepareMediaEngine() {
        // Initialises the engine only when the runner has an application context; otherwise it
        // does nothing.
        FFmpegRunner.appContext?.let { FFmpegInitializer.init(it) }
    }

    suspend fun probeMediaInfo(file: SelectedFile): ProbedMediaInfo? = runner.getMediaInfo(file.path)

    /**
     * Lists storage, probes through the cover repository, pairs the results into groups and
     * publishes them as Done.
     */
    fun scan() {
        // The permission bridge is asked only while the cached flag is false.
        if (!hasStoragePermission && !checkPermissionBridge()) {
            scanState.value = ScanState.NeedPermission.INSTANCE
            return
        }
        hasStoragePermission = true
        scanState.value = ScanState.Scanning.INSTANCE
        scope.launch {
            try {
                val listed = fileLister()
                prepareMediaEngine()
                // Turns the listed files into entries that carry probe info, which the picker and
                // pairing read as file plus info.
                val resolved = coverRepository.resolveCovers(listed)
                coverRepository.syncSources(resolved)
                val probed = resolved.map { ProbedFile(it.file, it.info) }
                @Suppress("UNCHECKED_CAST")
                val groups = ProbeMatcherKt.matchProbeResults(probed) as List<ScannedM4sGroup>
                FileLogger.info(TAG, "scan: files=${listed.size}, probed=${probed.size}, groups=${groups.size}")
                scanState.value = ScanState.Done(groups, false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other error goes to FailureStateUpdater with this scope.
                FailureStateUpdater(this@M4sToMp4ViewModel, e).invoke(this)
            }
        }
    }

    private fun probeInto(info: MutableStateFlow<ProbedMediaInfo?>, file: SelectedFile) {
        // Cleared first so the screen never shows the previous file's info while the new probe
        // runs.
        info.value = null
        scope.launch { prepareMediaEngine(); info.value = probeMediaInfo(file) }
    }

    /**
     * Fills the picker with the listed .m4s files that hold the wanted track: first what the probe
     * index already knows (flagged refreshing), then the fresh listing.
     */
    private fun loadFilePicker(isForVideo: Boolean) {
        // The token this load hands to its collector.
        val token = ++filePickerToken
        val startedAt = FileUtils.now()
        // The sheet restarts empty for the requested track kind before any result arrives.
        filePickerState.value = FilePickerState(emptyList<SelectedFile>(), isForVideo, true, false, false, false)
        // A video picker lists files with a video track and an audio picker files with an audio
        // track.
        fun wanted(info: ProbedMediaInfo) = if (isForVideo) info.hasVideo else info.hasAudio
        scope.launch {
            flow {
                // Known entries are emitted first with the fourth flag set, and only when at least
                // one matches.
                coverRepository.filterCovers { true }?.filter { wanted(it.info) }?.map { it.withDuration() }?.takeIf { it.isNotEmpty() }?.let {
                    emit(FilePickerState(it, isForVideo, false, true, false, false))
                }
                if (!hasStoragePermission) hasStoragePermission = checkPermissionBridge()
                // Without permission the fresh list is empty, so the final emit clears the cached
                // entries.
                val listed = if (hasStoragePermission) fileLister() else emptyList()
                prepareMediaEngine()
                val resolved = coverRepository.resolveCovers(listed)
                // The fresh result replaces the cached one with all flags false.
                emit(FilePickerState(resolved.filter { wanted(it.info) }.map { it.withDuration() }, isForVideo, false, false, false, false))
            }.collect(FilePickerCollector(this@M4sToMp4ViewModel, startedAt, token, isForVideo))
        }
    }

    /** The listed file with its probed duration, as the scan's pairing reads it (audio: the stream's). */
    private fun ResolvedM4sFile.withDuration(): SelectedFile =
        file.copy(file.path, file.name, file.size, if (info.isAudio && info.streamDuration > 0L) info.streamDuration else ProbeMatcherKt.resolveDuration(info),
            file.sourceGroupKey, file.mtime, file.coverVideoPath)

    /**
     * Empty unless the last scan finished as Done.
     */
    private fun scannedGroups(): List<ScannedM4sGroup> {
        @Suppress("UNCHECKED_CAST")
        return (scanState.value as? ScanState.Done)?.files as? List<ScannedM4sGroup> ?: emptyList()
    }

    // ---- conversions ----

    /**
     * Runs one conversion through the runner. Audio output takes its cover from a frame of
     * [coverSource] (the paired video); a missing cover does not fail the conversion.
     */
    suspend fun convert(
        mode: ConversionMode,
        videoPath: String?,
        audioPath: String?,
        coverSource: String?,
        outputPath: String,
        onProgress: (Float) -> Unit,
    ): Result<ConvertedMediaResult> {
        // Creates the output directory before the runner writes into it.
        File(outputPath).parentFile?.mkdirs()
        return when (mode) {
            // Null inputs are passed as empty paths.
            ConversionMode.VideoAndAudio -> runner.muxM4sToMp4(videoPath.orEmpty(), audioPath.orEmpty(), outputPath, onProgress)
                .map { ConvertedMediaResult(it ?: outputPath, null) }
            ConversionMode.VideoOnly -> runner.extractVideo(videoPath.orEmpty(), outputPath, onProgress)
                .map { ConvertedMediaResult(it ?: outputPath, null) }
            ConversionMode.AudioOnly -> {
                val cover = coverSource?.let { source ->
                    val coverPath = outputPath.substringBeforeLast('.') + ".jpg"
                    // A failed thumbnail becomes a null cover, and the audio is still extracted.
                    runner.extractThumbnail(source, coverPath).getOrNull()
                }
                runner.extractAudio(audioPath.orEmpty(), outputPath, onProgress, cover)
                    .map { ConvertedMediaResult(it ?: outputPath, cover) }
            }
        }
    }

    /**
     * Starts one conversion from the selected files, then records history or a diagnosed failure.
     */
    private fun startConvert() {
        val mode = currentMode.value
        val video = videoFile.value
        val audio = audioFile.value
        // The extension depends on the mode and the default platform.
        val extension = AudioFormatKt.extensionFor(mode, DefaultPlatformKt.getDefaultPlatform())
        // Only a blank name uses up a number from the name format.
        val name = outputName.value.ifBlank { nextOutputName(mode) }
        val outputPath = "$outputDir/$name.$extension"
        // Set before the launch so the screen shows progress at once.
        convertStatus.value = ConvertState.Converting(0f, 0)
        convertJob = scope.launch {
            // The cover comes from the audio pick's coverVideoPath, not from the selected video.
            val result = convert(mode, video?.path, audio?.path, audio?.coverVideoPath, outputPath) { progress ->
                convertStatus.value = ConvertState.Converting(progress, 0)
            }
            val converted = result.getOrNull()
            if (converted != null) {
                // Takes the longer of the durations that apply: merging 120000 ms video with
                // 121500 ms audio records 121500, audio-only ignores the video and video-only
                // ignores the audio.
                saveHistory(converted.outputPath, name, extension, mode, File(converted.outputPath).length(),
                    maxOf(if (mode == ConversionMode.AudioOnly) 0L else video?.duration ?: 0L, if (mode == ConversionMode.VideoOnly) 0L else audio?.duration ?: 0L), converted.coverImagePath)
                convertStatus.value = ConvertState.Success(converted.outputPath, "$name.$extension")
                AppRatingGuide.instance.onCoreWriteSuccess("core_write_success", FileUtils.now())
            } else {
                val error = result.exceptionOrNull()
                FileLogger.info(TAG, "convert $mode failed: ${error?.message}")
                // The failure shows the diagnoser's message rather than the raw error.
                convertStatus.value = ConvertState.Failed(diagnoser.diagnose(mode, video, audio, outputPath, error).message)
            }
        }
    }

    /**
     * Returns the name for the current number and then stores the config with the next number.
     */
    private fun nextOutputName(mode: ConversionMode): String {
        val name = nameFormatter.buildDefaultName(nameFormatConfig.value, kindOf(mode))
        nameFormatConfig.value = nameFormatter.withNextNumber(nameFormatConfig.value)
        return name
    }

    private fun kindOf(mode: ConversionMode): String = when (mode) {
        ConversionMode.VideoAndAudio -> "merge"
        ConversionMode.VideoOnly -> "video"
        ConversionMode.AudioOnly -> "audio"
    }

    // ---- batch ----

    fun outputFormatOf(group: ScannedM4sGroup): ConversionMode = when (batchOutputMode.value) {
        BatchOutputMode.VideoOnly -> ConversionMode.VideoOnly
        BatchOutputMode.AudioOnly -> ConversionMode.AudioOnly
        BatchOutputMode.Auto -> when {
            group.videoPath != null && group.audioPath != null -> ConversionMode.VideoAndAudio
            group.videoPath != null -> ConversionMode.VideoOnly
            else -> ConversionMode.AudioOnly
        }
    }

    /**
     * Under a forced output mode a group may lack the one track that mode needs.
     */
    fun isInputMissing(group: ScannedM4sGroup, format: ConversionMode): Boolean = when (format) {
        ConversionMode.VideoAndAudio -> group.videoPath == null || group.audioPath == null
        ConversionMode.VideoOnly -> group.videoPath == null
        ConversionMode.AudioOnly -> group.audioPath == null
    }

    /**
     * Starts a fresh batch from the scanned groups whose directoryPath is in the given keys.
     */
    private fun startBatch(groupKeys: Set<String>, blockedMessage: String) {
        val groups = scannedGroups().filter { it.directoryPath in groupKeys }
        // Nothing happens when no key matches or a batch is already running.
        if (groups.isEmpty() || batchState.value.isRunning) return
        // The whole group count is checked against the limit up front, while recordDailySuccess
        // spends the quota one success at a time.
        val decision = quotaTracker.requestQuota(groups.size, dailyLimit())
        if (decision is QuotaDecision.RejectedDecision) {
            FileLogger.info(TAG, "batch blocked by daily quota: $decision")
            message.value = blockedMessage
            return
        }
        message.value = null
        // Replaces any earlier batch, with every item pending and the counts at zero.
        batchState.value = BatchConvertState(groups.map { BatchItem(it, ItemStatus.Pending, 0f, null, null) }, -1, true, false, 0, 0, StopRequest.None)
        runBatch(groups.indices.toList())
    }

    /**
     * Converts the given indices in order on one coroutine, updating item status as it goes.
     */
    private fun runBatch(indices: List<Int>) {
        batchJob = scope.launch {
            for (index in indices) {
                // Read fresh on each pass, because markStopped and updateItem replace the list.
                val item = batchState.value.items[index] as BatchItem
                updateItem(index) { it.copy(it.group, ItemStatus.Running, 0f, null, null) }
                // Points currentIndex at the item now running.
                batchState.value = batchState.value.run { copy(items, index, isRunning, isPaused, completedCount, failedCount, stopRequest) }
                val group = item.group
                val format = outputFormatOf(group)
                val extension = AudioFormatKt.extensionFor(format, DefaultPlatformKt.getDefaultPlatform())
                // Fails the item without converting it and without using up a name number.
                if (isInputMissing(group, format)) {
                    updateItem(index) { it.copy(it.group, ItemStatus.Failed, 0f, null, "missing input for $format") }
                } else {
                    // The number is taken before converting, so a failed conversion still advances
                    // the numbering.
                    val name = nextOutputName(format)
                    val outputPath = "$outputDir/$name.$extension"
                    // The group's video also serves as the cover source when the output is
                    // audio-only.
                    val result = convert(format, group.videoPath, group.audioPath, group.videoPath, outputPath) { updateItemProgress(index, it) }
                    val converted = result.getOrNull()
                    if (converted != null) {
                        // Only successful conversions use up quota.
                        recordDailySuccess()
                        AppRatingGuide.instance.onCoreWriteSuccess("core_write_success", FileUtils.now())
                        saveHistory(converted.outputPath, name, extension, format, File(converted.outputPath).length(),
                            maxOf(group.videoDuration, group.audioDuration), converted.coverImagePath)
                        updateItem(index) { it.copy(it.group, ItemStatus.Success, 1f, converted.outputPath, null) }
                    } else if (isStopError(result.exceptionOrNull())) {
                        markStopped(index)
                        return@launch
                    } else {
                        updateItem(index) { it.copy(it.group, ItemStatus.Failed, it.progress, null, result.exceptionOrNull()?.message) }
                    }
                }
                // A stop that arrives after an item ends takes effect from the next index.
                if (isBatchStopRequested) {
                    markStopped(index + 1)
                    return@launch
                }
            }
            // Runs only when the loop finishes without being stopped.
            onBatchFinished()
        }
    }

    /**
     * Recounts successes and failures over the whole list on every change, so three Success items
     * and one Failed give counts 3 and 1 whatever the previous counts were.
     */
    private fun updateItem(index: Int, change: (BatchItem) -> BatchItem) {
        val state = batchState.value
        @Suppress("UNCHECKED_CAST")
        val items = (state.items as List<BatchItem>).toMutableList()
        items[index] = change(items[index])
        batchState.value = state.copy(items, state.currentIndex, state.isRunning, state.isPaused,
            items.count { it.status == ItemStatus.Success }, items.count { it.status == ItemStatus.Failed }, state.stopRequest)
    }

    @Suppress("UNCHECKED_CAST")
    val batchItems: List<BatchItem> get() = batchState.value.items as List<BatchItem>

    /**
     * The group's directoryPath becomes sourceGroupKey, and the audio version below also takes the
     * group's video as coverVideoPath.
     */
    fun videoFileOf(group: ScannedM4sGroup): SelectedFile? = group.videoPath?.let {
        SelectedFile(it, group.videoName.orEmpty(), group.videoSize, group.videoDuration, group.directoryPath, 0L, null)
    }

    fun audioFileOf(group: ScannedM4sGroup): SelectedFile? = group.audioPath?.let {
        SelectedFile(it, group.audioName.orEmpty(), group.audioSize, group.audioDuration, group.directoryPath, 0L, group.videoPath)
    }

    /** One conversion's outcome, as an analytics operation of this screen. */
    fun trackEvent(name: String, success: Boolean, durationMs: Long, step: String, errorCode: String = "", extras: Map<String, String> = emptyMap()) {
        // Always reported under this screen's module and the "convert" action with normal
        // severity.
        AnalyticsManager.trackOperation(name, success, durationMs, "m4s2mp4", "convert", step, errorCode, AnalyticsSeverity.NORMAL, extras)
    }

    fun updateItemProgress(index: Int, progress: Float) {
        updateItem(index) { it.copy(it.group, it.status, progress, it.outputPath, it.error) }
    }

    /**
     * Spends one unit of today's quota and returns the tracker's snapshot.
     */
    fun recordDailySuccess(): DailyQuotaSnapshot = quotaTracker.consumeQuota()

    /** Today's limit of successful batch conversions, a remote flag. */
    fun dailyLimit(): Int = Preferences.INSTANCE.getSecondarySettingValue()

    /**
     * Any error at all counts as a stop error while a stop request is pending.
     */
    fun isStopError(error: Throwable?): Boolean = error != null && isBatchStopRequested

    /**
     * Ignored when no batch is running; otherwise it stores the request and cancels the runner's
     * current job, which makes the running convert return an error.
     */
    private fun requestStop(request: StopRequest) {
        val state = batchState.value
        if (!state.isRunning) return
        batchState.value = state.copy(state.items, state.currentIndex, state.isRunning, state.isPaused, state.completedCount, state.failedCount, request)
        runner.cancelCurrent()
    }

    /**
     * Ends a stopped batch: items from [fromIndex] on that did not finish go back to pending. A
     * cancel moves them to the pending list, out of the batch; a pause keeps them for resume.
     */
    fun markStopped(fromIndex: Int) {
        // Items from fromIndex that did not end as Success or Failed are reset to pending; earlier
        // items keep their status.
        val state = batchState.value
        @Suppress("UNCHECKED_CAST")
        val items = (state.items as List<BatchItem>).mapIndexed { i, item ->
            if (i >= fromIndex && item.status != ItemStatus.Success && item.status != ItemStatus.Failed) {
                item.copy(item.group, ItemStatus.Pending, 0f, null, null)
            } else item
        }
        val cancelled = state.stopRequest == StopRequest.Cancel
        // On cancel, every pending item is added to the pending list and then dropped from the
        // batch: with five items and a stop at index 2 after two successes, cancel leaves items 0
        // and 1, while pause keeps all five with 2 to 4 pending.
        if (cancelled) {
            moveToPending(items.filter { it.status == ItemStatus.Pending }.map { it.group.directoryPath }.toSet(), items)
        }
        // isPaused is set only for a pause, and resumeBatch later restarts the pending items.
        batchState.value = BatchConvertState(items.filter { !cancelled || it.status != ItemStatus.Pending }, state.currentIndex, false, !cancelled, state.completedCount, state.failedCount, StopRequest.None)
        FileLogger.info(TAG, "batch stopped at $fromIndex by ${state.stopRequest}")
    }

    /**
     * Clears the running and stop flags, keeps the counts and reloads the history so batch outputs
     * show up.
     */
    fun onBatchFinished() {
        val state = batchState.value
        batchState.value = state.copy(state.items, state.currentIndex, false, false, state.completedCount, state.failedCount, StopRequest.None)
        files.value = loadHistory()
        FileLogger.info(TAG, "batch finished: success=${state.completedCount}, failed=${state.failedCount}")
    }

    /**
     * Runs only when no batch is running and at least one item is pending.
     */
    private fun resumeBatch() {
        val state = batchState.value
        if (state.isRunning) return
        @Suppress("UNCHECKED_CAST")
        val pending = (state.items as List<BatchItem>).indices.filter { (state.items[it] as BatchItem).status == ItemStatus.Pending }
        if (pending.isEmpty()) return
        batchState.value = state.copy(state.items, state.currentIndex, true, false, state.completedCount, state.failedCount, StopRequest.None)
        // BatchConvertJob gets just the pending items with their original indices.
        batchJob = scope.launch(block = BatchConvertJob(batchItems.withIndex().filter { it.index in pending }, this))
    }

    /**
     * Retries a single Failed item, and only while no batch is running.
     */
    private fun retryBatchItem(index: Int) {
        val state = batchState.value
        val item = state.items.getOrNull(index) as? BatchItem ?: return
        if (state.isRunning || item.status != ItemStatus.Failed) return
        batchState.value = state.copy(state.items, state.currentIndex, true, false, state.completedCount, state.failedCount, StopRequest.None)
        batchJob = scope.launch { retryItem(batchItems, index) }
    }

    /**
     * Takes groups from the given items, or from the last scan when none are given, and appends
     * only directory paths not already pending.
     */
    private fun moveToPending(groupKeys: Set<String>, items: List<BatchItem>? = null) {
        val groups = items?.map { it.group } ?: scannedGroups()
        val added = groups.filter { it.directoryPath in groupKeys && pendingItems.value.none { p -> p.directoryPath == it.directoryPath } }
        pendingItems.value = pendingItems.value + added
    }

    // ---- output files ----

    fun saveHistory(path: String, name: String, extension: String, mode: ConversionMode, size: Long, duration: Long, coverImagePath: String?) {
        lastOutputPath = path
        val file = OutputFile(UUID.randomUUID().toString(), path, null, coverImagePath, name, extension, size, duration, FileUtils.now(), mode)
        val updated = listOf(file) + loadHistory()
        storeHistory(updated)
        files.value = updated
    }

    /**
     * Blank or unreadable JSON gives an empty list; records whose file no longer exists are left
     * out of the result but stay stored until the next write.
     */
    private fun loadHistory(): List<OutputFile> {
        val json = PreferenceStore.instance.getString(OUTPUT_FILES_KEY, "")
        if (json.isBlank()) return emptyList()
        return try {
            historyJson.decodeFromString(ListSerializer(OutputFileRecord.serializer()), json)
                .map { it.toOutputFile() }
                .filter { File(it.path).exists() }
        } catch (e: Exception) {
            FileLogger.info(TAG, "output history unreadable: ${e.message}")
            emptyList()
        }
    }

    private fun storeHistory(list: List<OutputFile>) {
        PreferenceStore.instance.putString(OUTPUT_FILES_KEY,
            historyJson.encodeToString(ListSerializer(OutputFileRecord.serializer()), list.map { OutputFileRecord.fromOutputFile(it) }))
    }

    /**
     * The bridge deletes each matching output and its cover image, then the history is stored
     * without those ids; unknown ids are ignored.
     */
    private fun deleteFiles(ids: Set<String>) {
        val current = loadHistory()
        current.filter { it.id in ids }.forEach { file ->
            deleteFileBridge(file.path)
            file.coverImagePath?.let(deleteFileBridge)
        }
        val kept = current.filter { it.id !in ids }
        storeHistory(kept)
        files.value = kept
    }

    /** Renames an output file in place; the new name keeps the file's extension. */
    fun renameFile(id: String, newName: String): Boolean {
        val current = loadHistory()
        val file = current.firstOrNull { it.id == id } ?: return false
        val newPath = renameFileBridge(file.path, "$newName.${file.extension}") ?: return false
        val updated = current.map { if (it.id == id) it.copy(path = newPath, name = newName) else it }
        storeHistory(updated)
        files.value = updated
        return true
    }

    /**
     * False for an unknown id; otherwise the ringtone bridge's own result.
     */
    fun setAsRingtone(id: String): Boolean {
        val file = loadHistory().firstOrNull { it.id == id } ?: return false
        return ringtoneBridge(file.path, file.name)
    }

    /**
     * Asks the bridge to remove the file from the media library, then clears the stored URI.
     */
    fun removeFromMediaLibrary(id: String) {
        val current = loadHistory()
        val file = current.firstOrNull { it.id == id } ?: return
        removeFromLibraryBridge(file.path, file.systemMediaUri)
        val updated = current.map { if (it.id == id) it.copy(systemMediaUri = null) else it }
        storeHistory(updated)
        files.value = updated
    }

    /** The activity is going away (onDestroy): pending conversions end and the engine is released. */
    fun onDismiss() {
        // Pending runner work is cancelled before the release bridge runs.
        runner.cancelPending()
        releaseBridge()
    }

    private companion object {
        const val TAG = "M4s2Mp4"
        const val DEFAULT_NAME_PREFIX = "M4S"
        /**
         * Keys handed to the name formatter; OUTPUT_FILES_KEY holds the history JSON in
         * PreferenceStore.
         */
        const val NAME_FORMAT_KEY = "m4s_name_format_config"
        const val NAME_NUMBER_KEY = "m4s_name_format_current_num"
        const val OUTPUT_FILES_KEY = "m4s_output_files"
        /**
         * Ignoring unknown keys lets stored records with extra fields still decode.
         */
        val historyJson = Json { ignoreUnknownKeys = true }
    }
}
