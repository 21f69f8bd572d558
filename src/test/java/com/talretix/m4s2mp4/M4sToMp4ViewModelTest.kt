/*
 * Exercises the conversion view model end to end under Robolectric. It covers storage scanning and
 * pairing, the file picker's permission flow, single conversions in each mode, output naming,
 * output file management, and batch runs under the daily quota. setUp gives the worker host a
 * state probe, builds the view model, and installs bridges that delete and rename files on disk.
 * convert is the shared path for single conversions: choose the mode, set the inputs, start, then
 * pump until Success or Failed. The scanning tests write media under external storage's
 * Download/cache and supply their own file lister.
 */
package com.talretix.m4s2mp4

import android.os.Environment
import app.ffmpeg.ProbedMediaInfo
import app.ffmpeg.TestMedia
import app.ffmpeg.WorkerRule
import app.m4s.BatchItem
import app.m4s.ConversionMode
import app.m4s.ItemStatus
import app.m4s.Mp4Probe
import app.m4s.ProbeMatcherKt
import app.m4s.ProbedFile
import app.m4s.ScannedM4sGroup
import app.m4s.SelectedFile
import app.media.FileScanner
import com.drarinex.fire.nameformat.Separator
import com.drarinex.fire.nameformat.UniqueMode
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class M4sToMp4ViewModelTest {
    @get:Rule val tmp = TemporaryFolder()
    /**
     * order = 1 puts the worker rule inside the folder rule, so it starts after the temporary
     * folder exists and finishes before the folder is removed.
     */
    @get:Rule(order = 1) val worker = WorkerRule()

    private lateinit var vm: M4sToMp4ViewModel

    @Before
    fun setUp() {
        // The lambda is only evaluated when the host calls it, so it can be set before vm is
        // assigned on the next line.
        worker.host.state = { listOf(vm.batchState.value, vm.getConvertStatusFlow().value, vm.scanState.value) }
        vm = worker.viewModel(tmp.newFolder("m4s_output").path)
        // The activity's file bridges.
        vm.setOnLoadingChanged { path -> File(path).delete() }
        // Renames the file within its own folder to the given name and returns the new path, or
        // null when renameTo fails.
        vm.setOnVideoSelected { path, name -> File(File(path).parent, name).takeIf { File(path).renameTo(it) }?.path }
    }

    /**
     * Writes a video and an audio .m4s of the given length in seconds into one folder, as one
     * cached item's pair.
     */
    private fun cacheItem(dir: File, seconds: String): Pair<File, File> =
        TestMedia.videoM4s(File(dir, "video.m4s"), seconds) to TestMedia.audioM4s(File(dir, "audio.m4s"), seconds)

    /**
     * Null inputs are not set; cover is passed with the audio as its cover path. Callers cast the
     * returned state to the one they expect, so an unexpected outcome fails with a
     * ClassCastException.
     */
    private fun convert(mode: MainAction, video: File?, audio: File?, cover: File? = null): ConvertState {
        vm.handleIntent(mode)
        video?.let { vm.handleIntent(MainAction.SetVideoFile(it.path, it.name, it.length(), 1000L)) }
        audio?.let { vm.handleIntent(MainAction.SetAudioFile(it.path, it.name, it.length(), 1000L, cover?.path)) }
        vm.handleIntent(MainAction.StartConvert.INSTANCE)
        worker.host.pumpUntil { vm.getConvertStatusFlow().value.let { it is ConvertState.Success || it is ConvertState.Failed } }
        return vm.getConvertStatusFlow().value
    }

    @Test
    fun scansStorageAndPairsAudioWithVideo() {
        val root = File(Environment.getExternalStorageDirectory(), "Download/cache")
        val (videoA, audioA) = cacheItem(File(root, "c_1/80"), "1")
        val (videoB, audioB) = cacheItem(File(root, "c_2/80"), "2")
        // Refused by the container guard: a broken box structure, and an encrypted track.
        File(root, "c_3/80/video.m4s").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64) { 7 }) }
        TestMedia.encryptedAudioM4s(File(root, "c_4/80/audio.m4s"))
        // The activity's lister: the storage scan with the container guard on each .m4s.
        vm.setPlatformFileLister {
            val found = mutableListOf<SelectedFile>()
            // Scans for .m4s files on the IO dispatcher, reading each file through the probe's
            // range callback, which returns null for a range past the end.
            FileScanner.create(RuntimeEnvironment.getApplication(), listOf(".m4s"), Dispatchers.IO).scan { file ->
                val accepted = RandomAccessFile(file, "r").use { raf ->
                    Mp4Probe.INSTANCE.probeMp4(file.length()) { offset, length ->
                        if (offset + length > file.length()) null else ByteArray(length).also { raf.seek(offset); raf.readFully(it) }
                    }.accepted
                }
                // Only accepted files are kept, with size and modification time taken from disk.
                if (accepted) found += SelectedFile(file.path, file.name, file.length(), 0L, null, file.lastModified(), null)
            }
            found
        }
        // Set before starting, as the picker test shows that listing waits for this call.
        vm.setBackgroundState(true)
        vm.handleIntent(MainAction.StartScan.INSTANCE)
        worker.host.pumpUntil { vm.scanState.value is ScanState.Done }

        @Suppress("UNCHECKED_CAST")
        val groups = (vm.scanState.value as ScanState.Done).files as List<ScannedM4sGroup>
        // Only the two valid pairs appear, c_1 before c_2; the refused files in c_3 and c_4 form
        // no group.
        assertEquals(listOf(videoA.path to audioA.path, videoB.path to audioB.path), groups.map { it.videoPath to it.audioPath })
        // The probe results are kept in the probe index for the next scan.
        assertTrue(app.core.PreferenceStore.instance.getString("m4s_media_probe_index_v1", "").contains(audioB.path))
        // The file picker lists the audio tracks.
        vm.handleIntent(MainAction.RequestPickAudioFile.INSTANCE)
        // Waits until the picker is neither loading nor refreshing, so the list is complete.
        worker.host.pumpUntil { vm.filePickerState.value.let { !it.isLoading && !it.isRefreshing } }
        // Compared as a set of paths: the two audio files and no video.
        assertEquals(setOf(audioA.path, audioB.path), vm.filePickerState.value.files.map { (it as SelectedFile).path }.toSet())
    }

    /** Files in the same folder pair first: the audio whose folder's video is broken takes no other folder's video of its length. */
    @Test
    fun pairsWithinEachFolderBeforeMatchingByDuration() {
        // Builds a probe result from seconds: the first number holds seconds * 1000 for video and
        // the second holds it for audio (3 becomes 3000); the rest are fixed.
        fun probed(path: String, video: Boolean, seconds: Long) = ProbedFile(SelectedFile(path, path.substringAfterLast('/'), 1L, 0L, null, 0L, null),
            ProbedMediaInfo(if (video) seconds * 1000 else 0L, if (video) 0L else seconds * 1000, video, !video, 0, 0, 1L))
        // In scan order; 1004's video was refused, and 1003 (in another folder, scanned last) is as long as 1004.
        val files = listOf(probed("/d/1001/80/video.m4s", true, 2), probed("/d/1001/80/audio.m4s", false, 2),
            probed("/d/1004/80/audio.m4s", false, 3), probed("/m/1003/16/video.m4s", true, 3), probed("/m/1003/16/audio.m4s", false, 3))
        @Suppress("UNCHECKED_CAST")
        val groups = ProbeMatcherKt.matchProbeResults(files) as List<ScannedM4sGroup>
        // The 3 s audio in 1004 stays alone with a null video although 1003's video is also 3 s;
        // groups follow the order in which their folders first appear.
        assertEquals(listOf("/d/1001/80" to "/d/1001/80/video.m4s", "/d/1004/80" to null, "/m/1003/16" to "/m/1003/16/video.m4s"),
            groups.map { it.directoryPath to it.videoPath })
    }

    /** With access taken away, the picker asks for it; once the grant comes back it lists the files. */
    @Test
    fun pickerListsFilesOnceAccessIsGranted() {
        // A single video, returned by the lister once listing is allowed.
        val video = TestMedia.videoM4s(File(tmp.newFolder("c"), "video.m4s"))
        vm.setPlatformFileLister { listOf(SelectedFile(video.path, video.name, video.length(), 0L, null, 0L, null)) }
        vm.handleIntent(MainAction.RequestPickVideoFile.INSTANCE)
        // Proves the request stops at needsPermission before anything is listed.
        worker.host.pumpUntil { vm.filePickerState.value.needsPermission }
        // Plays the grant coming back; the picker then lists without a second request.
        vm.setBackgroundState(true)
        worker.host.pumpUntil { vm.filePickerState.value.files.isNotEmpty() }
        assertFalse(vm.filePickerState.value.needsPermission)
    }

    @Test
    fun mergesPairIntoMp4AndListsIt() {
        val (video, audio) = cacheItem(tmp.newFolder("c"), "1")
        // Merge mode with both inputs; the cast requires Success.
        val done = convert(MainAction.OpenMergeAv.INSTANCE, video, audio) as ConvertState.Success
        // Stream kinds in file order: video first, then audio.
        assertEquals(listOf("video", "audio"), TestMedia.streams(File(done.outputPath)))
        assertEquals(ConversionMode.VideoAndAudio, vm.files.value.single().convertMode)
    }

    @Test
    fun extractsVideoOnly() {
        val (video, _) = cacheItem(tmp.newFolder("c"), "1")
        val done = convert(MainAction.OpenVideoOnly.INSTANCE, video, null) as ConvertState.Success
        // The output has a single video stream and no audio.
        assertEquals(listOf("video"), TestMedia.streams(File(done.outputPath)))
    }

    @Test
    fun extractsAudioWithCoverFromItsVideo() {
        val (video, audio) = cacheItem(tmp.newFolder("c"), "1")
        // The video is passed only as the cover source; no video input is set.
        val done = convert(MainAction.OpenAudioOnly.INSTANCE, null, audio, cover = video) as ConvertState.Success
        assertTrue(done.outputPath.endsWith(".mp3"))
        // The cover goes in as an attached picture next to the audio stream.
        assertEquals(listOf("audio", "video"), TestMedia.streams(File(done.outputPath)))
        // The listed output's cover image path must point to an existing regular file.
        assertTrue(File(vm.files.value.single().coverImagePath!!).isFile)
    }

    @Test
    fun diagnosesABrokenPair() {
        // An audio track handed in as the video: the failure says which input lacks its track.
        val (_, audio) = cacheItem(tmp.newFolder("c"), "1")
        // The same audio file is given as both inputs; the message must name the input's file
        // name, audio.m4s.
        val failed = convert(MainAction.OpenMergeAv.INSTANCE, audio, audio) as ConvertState.Failed
        assertTrue(failed.message, failed.message.contains("video file has no video track: audio.m4s"))
    }

    @Test
    fun namesOutputByTheSavedFormat() {
        val config = vm.nameFormatConfig.value
        // Custom prefix clip, hyphen separator, numbering only, counter 7 padded to 3 digits, and
        // time format index 7 as given.
        vm.handleIntent(MainAction.UpdateNameFormatConfig(config.copy(prefix = "clip", isCustomPrefix = true,
            separator = Separator.Hyphen, uniqueMode = UniqueMode.NumberOnly, currentNum = 7, digitCount = 3, timeFormatIndex = 7)))
        val (video, audio) = cacheItem(tmp.newFolder("c"), "1")
        val done = convert(MainAction.OpenMergeAv.INSTANCE, video, audio) as ConvertState.Success
        // prefix, day of month (DayOnly, no millis in NumberOnly mode), number padded to 3 digits
        assertTrue(done.outputName, Regex("clip-\\d{2}-007\\.mp4").matches(done.outputName))
        // A successful conversion advances the saved counter from 7 to 8.
        assertEquals(8, vm.nameFormatConfig.value.currentNum)
    }

    @Test
    fun managesOutputFiles() {
        val (video, audio) = cacheItem(tmp.newFolder("c"), "1")
        val ringtones = mutableListOf<String>()
        val removed = mutableListOf<String>()
        // Records each call as title@path and reports success.
        vm.setOnFileAdded { path, title -> ringtones += "$title@$path"; true }
        // Records the path it is given; removeFromMediaLibrary below must pass it the merge
        // output's path.
        vm.setCoverResolver { path, _ -> removed += path }
        convert(MainAction.OpenMergeAv.INSTANCE, video, audio)
        convert(MainAction.OpenAudioOnly.INSTANCE, null, audio)
        // Newest first: the audio-only output, made second, comes before the merge output.
        val (audioOut, mergeOut) = vm.files.value

        // The entry is read again from the list after renaming; the new name keeps the .mp3
        // extension.
        assertTrue(vm.renameFile(audioOut.id, "tone"))
        val renamed = vm.files.value.first()
        assertEquals("tone.mp3", File(renamed.path).name)
        assertTrue(vm.setAsRingtone(renamed.id))
        // The title handed on is the new base name, tone, without its extension.
        assertEquals(listOf("tone@${renamed.path}"), ringtones)
        vm.removeFromMediaLibrary(mergeOut.id)
        assertEquals(listOf(mergeOut.path), removed)

        // The delete action removes both the file on disk and its list entry.
        vm.handleIntent(MainAction.DeleteFiles(setOf(mergeOut.id)))
        assertFalse(File(mergeOut.path).exists())
        assertEquals(listOf(renamed.id), vm.files.value.map { it.id })
    }

    @Test
    fun batchHonoursDailyQuotaStopRetryAndPending() {
        val root = File(Environment.getExternalStorageDirectory(), "Download/cache")
        val pairs = listOf("c_1", "c_2", "c_3").map { cacheItem(File(root, "$it/80"), "1") }
        // The lister returns all six files, video then audio for each folder, without probing
        // them.
        vm.setPlatformFileLister { pairs.flatMap { (v, a) -> listOf(v, a) }.map { SelectedFile(it.path, it.name, it.length(), 0L, null, 0L, null) } }
        vm.setBackgroundState(true)
        vm.handleIntent(MainAction.StartScan.INSTANCE)
        worker.host.pumpUntil { vm.scanState.value is ScanState.Done }
        // Batch keys are the folder paths, one per pair, three in all.
        val keys = pairs.map { it.first.parent }.toSet()

        // 119 of 120 used today: three more are refused.
        vm.quotaTracker.saveQuota(vm.quotaTracker.currentQuota().copy(vm.quotaTracker.currentQuota().dayId, 119))
        // The second argument is the text that message must hold when the batch is refused.
        vm.handleIntent(MainAction.StartBatchConvert(keys, "limit reached"))
        assertEquals("limit reached", vm.message.value)
        assertFalse(vm.batchState.value.isRunning)

        // A count of 0 leaves room for all three items.
        vm.quotaTracker.saveQuota(vm.quotaTracker.currentQuota().copy(vm.quotaTracker.currentQuota().dayId, 0))
        vm.handleIntent(MainAction.StartBatchConvert(keys, "limit reached"))
        // The refusal's message goes once a batch starts.
        assertEquals(null, vm.message.value)
        // Cancel while the first item converts: the unfinished items leave the batch for the pending list.
        worker.host.pumpUntil { vm.batchState.value.currentIndex == 0 }
        vm.handleIntent(MainAction.CancelBatchConvert.INSTANCE)
        worker.host.pumpUntil { !vm.batchState.value.isRunning }
        @Suppress("UNCHECKED_CAST")
        val items = vm.batchState.value.items as List<BatchItem>
        // Every key the cancelled batch did not keep must appear in the pending list, and no
        // other.
        assertEquals(keys - items.map { it.group.directoryPath }.toSet(), vm.pendingItems.value.map { it.directoryPath }.toSet())
        vm.handleIntent(MainAction.RemovePendingItem(0))
        // Removing pending index 0 shortens the pending list by one.
        assertEquals(keys.size - items.size - 1, vm.pendingItems.value.size)

        // A batch paused as it starts resumes its rest; a failed item is retried once its input is back.
        val video = pairs[1].first
        val saved = video.readBytes()
        // Keeps the second folder's video bytes and overwrites the file with 16 bytes that are not
        // a video, so that item fails until the bytes are restored.
        video.writeBytes(ByteArray(16))
        vm.handleIntent(MainAction.StartBatchConvert(keys, "limit reached"))
        // The pause is sent right after start, before any pumping, so the batch pauses as it
        // begins.
        vm.handleIntent(MainAction.PauseBatchConvert.INSTANCE)
        worker.host.pumpUntil { !vm.batchState.value.isRunning }
        vm.handleIntent(MainAction.ResumeBatchConvert.INSTANCE)
        worker.host.pumpUntil { !vm.batchState.value.isRunning }
        @Suppress("UNCHECKED_CAST")
        val after = (vm.batchState.value.items as List<BatchItem>).map { it.status }
        // Resuming runs the rest: only the damaged second item fails.
        assertEquals(listOf(ItemStatus.Success, ItemStatus.Failed, ItemStatus.Success), after)
        video.writeBytes(saved)
        // Retries index 1 after its video bytes are put back.
        vm.handleIntent(MainAction.RetryBatchItem(1))
        worker.host.pumpUntil { !vm.batchState.value.isRunning }
        @Suppress("UNCHECKED_CAST")
        assertEquals(ItemStatus.Success, (vm.batchState.value.items as List<BatchItem>)[1].status)
        // Counts every success since the reset to 0: two from the resumed run, one from the retry,
        // and the items the cancelled run kept; with one kept item, 3 + 1 = 4.
        assertEquals(3 + items.size, vm.quotaTracker.currentQuota().successCount)
    }
}
