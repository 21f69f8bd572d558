/*
 * Wires platform services into one conversion view model and hosts its Compose UI inside this
 * activity. Services and the view model are built lazily on first use. onFireCreate first
 * registers the platform callbacks on the view model, then attaches the media library access and
 * composes the UI with a media picker host registered for the composition's lifetime. Storage
 * scans collect .m4s files and keep only those the MP4 probe accepts, reading byte ranges through
 * a RandomAccessFile. Both permission launchers report back through setBackgroundState, and
 * onDestroy detaches the media access and dismisses the view model.
 */
package com.drarinex.fire.app.m4s2mp4

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import apphost.AppHost
import app.recommend.IntentAppOpener
import app.recommend.AppRecommendationManager
import app.cms.CmsHttpClient
import com.talretix.m4s2mp4.M4sToMp4ViewModel
import app.feedback.FeedbackService
import app.feedback.AttachmentDefaults
import app.feedback.FeedbackComponentsFactory
import app.files.FileResolver
import app.feedback.DeviceInfo
import com.drarinex.fire.feedback.Attachment as FeedbackAttachment
import app.feedback.FeedbackComponents
import app.ffmpeg.FFmpegRunner
import app.ffmpeg.FFmpegRuntime
import invite.InviteModule
import invite.createInviteModule
import app.core.FileLogger
import app.m4s.M4s2Mp4App
import app.m4s.Mp4Probe
import app.m4s.SelectedFile
import app.media.FileScanner
import app.media.MediaLibraryAccess
import app.media.MimeTypes2
import app.media.ProviderStateHolder
import app.analytics.ServiceRegistry
import app.media.createMediaLibrary
import app.mediapicker.MediaPickerAllowedFormats
import app.mediapicker.MediaPickerConstraints
import pay.PayModule
import app.pay2.WechatAuthenticator
import app.pay2.WechatPaymentGateway
import pay.createPayModule
import app.analytics.PermissionApi
import pickerhost.rememberMediaPickerHostState
import pickerregistry.MediaPickerHosts
import share.ShareScene as WechatScene
import app.ui.MmFeedbackHistoryCapabilityPageActions
import app.ui.FireActivity
import wechat.WechatClient
import app.share.content.WechatShareCapabilityRule
import wechat.WechatShareService
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class MainActivity : FireActivity() {

    companion object {
        private const val TAG = "M4s2Mp4"

        // Reads a byte range for the container guard; returns null when the range lies outside the file.
        private fun readFileRange(
            context: CoroutineContext,
            fileLength: Long,
            file: RandomAccessFile,
            offset: Long,
            length: Int,
        ): ByteArray? {
            // Throws if the scanning coroutine was cancelled, so a probe that asks for many ranges
            // stops between reads instead of running to the end.
            context.ensureActive()
            // The sum is computed as Long because offset is Long, so large offsets cannot overflow
            // Int. Example: with fileLength 100, offset 92 and length 8 end exactly at 100 and are
            // read, but offset 96 and length 8 reach 104 and return null.
            if (offset < 0L || length <= 0 || length + offset > fileLength) return null
            return ByteArray(length).also { bytes ->
                file.seek(offset)
                // readFully either fills the whole array or throws; checkM4sFile turns such an
                // exception into a rejection.
                file.readFully(bytes)
            }
        }
    }

    /**
     * Kept so onDestroy detaches the same instance that onFireCreate attached; it is null before
     * creation and after destruction.
     */
    private var mediaLibraryAccess: MediaLibraryAccess? = null

    /**
     * Reading this the first time creates the m4s_output folder under the app-specific external
     * files directory, and mkdirs also creates any missing parents.
     */
    private val outputDir: String by lazy { createOutputDir(this) }

    /**
     * Building the view model reads outputDir, so the first access to viewModel also creates the
     * output folder.
     */
    private val viewModel: M4sToMp4ViewModel by lazy { createViewModel(this) }

    /**
     * This one client is shared by the recommendation repository, the pay module, the invite
     * module and the feedback components.
     */
    private val requestClient: CmsHttpClient by lazy { CmsHttpClient() }

    private val repository: AppRecommendationManager by lazy { AppRecommendationManager(requestClient) }

    /**
     * Same object as feedbackComponents.service, which submitFeedback reaches directly through
     * feedbackComponents.
     */
    private val reportService: FeedbackService by lazy { feedbackComponents.service }

    private val wechatClient: WechatClient by lazy { WechatClient(this) }

    private val shareService: WechatShareService by lazy { createShareService() }

    /**
     * The gateway factory ignores its first argument and builds the gateway from the share client
     * and the HTTP client it is given.
     */
    private val payModule: PayModule by lazy {
        createPayModule(
            requestClient,
            fireEnvironment,
            { accounts -> WechatAuthenticator(wechatClient, accounts) },
            { _, http -> WechatPaymentGateway(wechatClient, http) },
        )
    }

    private val inviteModule: InviteModule by lazy { createInviteModule(requestClient, fireEnvironment) }

    private val feedbackComponents: FeedbackComponents by lazy {
        FeedbackComponentsFactory.create(
            requestClient,
            FileResolver(this, AttachmentDefaults.defaultStorageConfig()),
            MediaPickerHosts,
            MediaPickerConstraints(null, 15728640L, 31457280L, null, MediaPickerAllowedFormats(emptySet(), emptySet()), true, false, true),
            AttachmentDefaults.defaultProcessorConfig(),
            8,
        )
    }

    /**
     * Both launchers are registered in property initializers because registerForActivityResult has
     * to run before the activity reaches STARTED.
     */
    private val storagePermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { results ->
            onPermissionsResult(results)
        }

    private val manageStorageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            onManageStorageResult(result)
        }

    /**
     * Each view model gets its own MainScope, so its coroutines run on the main dispatcher.
     */
    private fun createViewModel(activity: MainActivity): M4sToMp4ViewModel =
        M4sToMp4ViewModel(
            FFmpegRunner(),
            activity.outputDir,
            activity.fireEnvironment,
            MainScope(),
        )

    private fun createOutputDir(activity: MainActivity): String {
        val dir =
            File(
                activity.getExternalFilesDir(null),
                "m4s_output",
            )
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }

    /**
     * No rule pairs the Session scene with video/mp4, so these rules allow plain-text sharing to
     * both scenes and mp4 file sharing only to Timeline.
     */
    private fun createShareService(): WechatShareService =
        WechatShareService(
            wechatClient,
            wechatClient.createValidator(
                listOf(
                    WechatShareCapabilityRule(
                        WechatScene.Session,
                        setOf("text/plain"),
                        setOf("inline"),
                        emptySet(),
                        10239L,
                    ),
                    WechatShareCapabilityRule(
                        WechatScene.Timeline,
                        setOf("text/plain"),
                        setOf("inline"),
                        emptySet(),
                        10239L,
                    ),
                    WechatShareCapabilityRule(
                        WechatScene.Timeline,
                        setOf("video/mp4"),
                        setOf("file"),
                        emptySet(),
                        26214400L,
                    ),
                ),
            ),
        )

    private fun submitFeedback(
        activity: MainActivity,
        content: String,
        deviceInfo: String,
        rating: Int,
        attachments: List<FeedbackAttachment>,
        onResult: (success: Boolean, message: String) -> Unit,
    ) {
        // Runs on a fresh MainScope, so onResult is invoked on the main thread.
        MainScope().launch {
            try {
                val result =
                    activity.feedbackComponents.service.createFeedback(
                        content,
                        deviceInfo.ifBlank { DeviceInfo.getDeviceSummary(activity) },
                        rating,
                        attachments,
                    )
                // A returned failure and a thrown exception both reach the caller as false, and a
                // null message becomes an empty string.
                result.fold(
                    onSuccess = { response ->
                        FileLogger.debug(TAG, "Feedback submitted: id=${response.id}")
                        onResult(true, response.message)
                    },
                    onFailure = { error ->
                        FileLogger.debug(TAG, "Feedback submit failed: ${error.message}")
                        onResult(false, error.message ?: "")
                    },
                )
            } catch (e: Exception) {
                FileLogger.debug(TAG, "submitFeedback exception: ${e.message}")
                onResult(false, e.message ?: "")
            }
        }
    }

    private suspend fun pickAttachments(maxCount: Int): Result<List<FeedbackAttachment>> {
        // A zero or negative count returns an empty success without asking for any permission.
        if (maxCount <= 0) return Result.success(emptyList())
        // Only the None status counts as a denial; every other status goes on to picking and
        // uploading.
        if (ServiceRegistry.INSTANCE.permissionApi.requestAccess(PermissionApi.MediaScope.ImagesAndVideos).status == PermissionApi.AccessStatus.None) {
            return Result.failure(
                IllegalStateException(
                    "Feedback attachment media permission denied",
                ),
            )
        }
        return feedbackComponents.attachmentManager.pickAndUpload(maxCount)
    }

    /**
     * registerBridges runs before setContent so that every callback is already set on the view
     * model when the UI first composes.
     */
    override fun onFireCreate(savedInstanceState: Bundle?) {
        registerBridges()
        val access = MediaLibraryAccess(this)
        mediaLibraryAccess = access
        ProviderStateHolder.attach(access)
        setContent {
            // remember keeps the same library across recompositions rather than rebuilding it each
            // time.
            val library = remember { createMediaLibrary(this@MainActivity) }
            val host = rememberMediaPickerHostState(library, this@MainActivity)

            // Keyed on host, so a new host state disposes the old registration before the new one
            // is registered.
            DisposableEffect(host) {
                MediaPickerHosts.register(host)
                onDispose {
                    // Unregister the host and cancel any pick still waiting for a result.
                    MediaPickerHosts.unregister(host)
                    host.cancelPending()
                }
            }

            val dataSource = repository
            val resources = remember { IntentAppOpener(application) }
            AppHost(dataSource, resources) {
                M4s2Mp4App(
                    viewModel,
                    payModule.viewModel,
                    inviteModule.viewModel,
                    reportService,
                    { finishAll() },
                    host,
                    shareService,
                )
            }
        }
        FileLogger.debug(TAG, "MainActivity created, outputDir=$outputDir")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the attach done in onFireCreate; clearing the field afterwards means a second
        // detach cannot happen.
        mediaLibraryAccess?.let { ProviderStateHolder.detach(it) }
        mediaLibraryAccess = null
        viewModel.onDismiss()
    }

    /**
     * On Android 11 and later only all-files access counts; below that, read permission alone is
     * enough.
     */
    private fun hasStoragePermission(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
        }

    suspend fun checkM4sFile(file: File): Boolean {
        // The context is captured here because the read lambda passed to the probe is not
        // suspending and still has to check for cancellation.
        val context = coroutineContext
        context.ensureActive()
        // The length is read once and used both by the probe and by every range check in
        // readFileRange.
        val fileLength = file.length()
        return try {
            RandomAccessFile(file, "r").use { raf ->
                Mp4Probe.INSTANCE
                    .probeMp4(fileLength) { offset: Long, length: Int ->
                        readFileRange(context, fileLength, raf, offset, length)
                    }.accepted
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only the exception class name is logged, not the path or the message.
            FileLogger.warn(TAG, "m4s container guard: unreadable candidate, error=${e::class.simpleName}")
            false
        }
    }

    /**
     * The scan callback adds accepted files to results and counts the others, then a single
     * summary line records the totals and the elapsed time.
     */
    private suspend fun queryM4sFiles(): List<SelectedFile> {
        val results = ArrayList<SelectedFile>()
        var rejected = 0
        val startedAt = System.currentTimeMillis()
        FileLogger.info(TAG, "queryM4sFiles: start storage scan")
        val traversal =
            FileScanner.create(
                applicationContext,
                listOf(".m4s"),
                fireEnvironment.io,
            ).scan { file ->
                if (checkM4sFile(file)) {
                    results.add(
                        SelectedFile(
                            file.absolutePath,
                            file.name,
                            file.length(),
                            0L, null,
                            file.lastModified(), null,
                        ),
                    )
                } else {
                    rejected++
                }
            }
        FileLogger.info(
            TAG,
            "queryM4sFiles: accepted=${results.size}, rejected=$rejected, " +
                "candidates=${traversal.matchedFiles}, visited=${traversal.visitedEntries}, " +
                "unreadableDirs=${traversal.unreadableDirectories}, elapsedMs=${System.currentTimeMillis() - startedAt}",
        )
        return results
    }

    private fun requestStorageAccess() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // When access is already granted nothing is launched, so onManageStorageResult is
                // not called and the view model state does not change.
                if (!Environment.isExternalStorageManager()) {
                    try {
                        val intent =
                            Intent(
                                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            )
                        intent.data = Uri.parse("package:$packageName")
                        manageStorageLauncher.launch(intent)
                    } catch (e: Exception) {
                        FileLogger.debug(TAG, "requestManageStorage error: ${e.message}")
                    }
                }
            }
            else -> {
                val perms =
                    mutableListOf<String>()
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        perms.add(Manifest.permission.READ_MEDIA_VIDEO)
                        perms.add(Manifest.permission.READ_MEDIA_AUDIO)
                    }
                    else -> {
                        // Below Android 11 read access is always requested, and write access is
                        // added only on Android 9 and earlier.
                        perms.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        if (Build.VERSION.SDK_INT <=
                            Build.VERSION_CODES.P
                        ) {
                            perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    }
                }
                storagePermissionLauncher.launch(perms.toTypedArray())
            }
        }
    }

    /**
     * Returns true only when the media-store row is inserted and set as the default ringtone. The
     * row is typed audio/mpeg whatever the file's contents, and flagged as ringtone, notification
     * and alarm but not music.
     */
    private fun setAsRingtone(
        path: String,
        title: String,
    ): Boolean {
        return try {
            val file = File(path)
            // A missing file returns false before the media store is touched.
            if (!file.exists()) return false

            val values =
                ContentValues().apply {
                    put(MediaStore.MediaColumns.DATA, file.absolutePath)
                    put(MediaStore.MediaColumns.TITLE, title)
                    put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg")
                    put(MediaStore.Audio.Media.IS_RINGTONE, true)
                    put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                    put(MediaStore.Audio.Media.IS_ALARM, true)
                    put(MediaStore.Audio.Media.IS_MUSIC, false)
                }

            // Any existing row for the same path is deleted first, so repeated calls for one file
            // do not leave duplicate entries.
            contentResolver.delete(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                "${MediaStore.MediaColumns.DATA}=?",
                arrayOf(file.absolutePath),
            )

            val uri =
                contentResolver.insert(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    values,
                )

            // A null insert result leaves the default ringtone unchanged and returns false.
            if (uri != null) {
                RingtoneManager.setActualDefaultRingtoneUri(
                    this,
                    RingtoneManager.TYPE_RINGTONE,
                    uri,
                )
                FileLogger.debug(TAG, "setAsRingtone success: $title")
                true
            } else {
                false
            }
        } catch (e: Exception) {
            FileLogger.debug(TAG, "setAsRingtone error: ${e.message}")
            false
        }
    }

    // Hands the platform-side callbacks to the view model.
    private fun registerBridges() {
        // The starting output path is the public DCIM directory rather than the app's own output
        // folder.
        viewModel.setLastOutputPath(
            Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .absolutePath,
        )

        // The callback registered through setOnLoadingChanged receives a path and deletes that
        // file.
        viewModel.setOnLoadingChanged { path -> deleteOutputFile(path) }
        viewModel.setOnVideoSelected { path, title -> renameFile(path, title) }
        viewModel.setOnDismiss { requestStoragePermission(this) }
        viewModel.setCanCancelSupplier { checkStoragePermission(this) }

        // The provider is created once here and then captured by the resolver, so every call
        // reuses it.
        MimeTypes2
            .createProvider(this)
            .let { provider ->
                viewModel.setCoverResolver { title, generation ->
                    provider.deleteFromSystemLibrary(title, generation)
                }
            }

        viewModel.setOnFileAdded { path, title -> setAsRingtone(path, title) }

        viewModel.setFeedbackSubmitter { content, deviceInfo, rating, attachments, onResult ->
            submitFeedback(this, content, deviceInfo, rating, attachments, onResult)
        }

        // Picking goes through pickAttachments, so the media permission check always runs before
        // the attachment manager is used.
        viewModel.setAttachmentProvider { maxCount -> pickAttachments(maxCount) }

        viewModel.setPendingPickerResult(MmFeedbackHistoryCapabilityPageActions.create(feedbackComponents.controller))

        // The view model's file listing runs the full storage scan with the container probe
        // applied.
        viewModel.setPlatformFileLister { queryM4sFiles() }

        viewModel.setOnRelease { FFmpegRuntime.release(applicationContext) }
    }

    /**
     * A false result from delete is not reported; only thrown exceptions are logged.
     */
    private fun deleteOutputFile(path: String) {
        try {
            File(path).delete()
        } catch (e: Exception) {
            FileLogger.debug(TAG, "deleteFile error: ${e.message}")
        }
    }

    /**
     * The new name is resolved against the old file's parent directory, so renaming /a/b/x.mp4 to
     * y.mp4 gives /a/b/y.mp4. The method returns null if renameTo fails or throws.
     */
    private fun renameFile(
        oldPath: String,
        newName: String,
    ): String? =
        try {
            val oldFile = File(oldPath)
            val newFile = File(oldFile.parent, newName)
            if (oldFile.renameTo(newFile)) newFile.absolutePath else null
        } catch (e: Exception) {
            FileLogger.debug(TAG, "renameFile error: ${e.message}")
            null
        }

    /**
     * Wrappers used by registerBridges so the view model callbacks reach hasStoragePermission and
     * requestStorageAccess.
     */
    private fun checkStoragePermission(activity: MainActivity): Boolean = activity.hasStoragePermission()

    private fun requestStoragePermission(activity: MainActivity) {
        activity.requestStorageAccess()
    }

    private fun onPermissionsResult(results: Map<String, Boolean>) {
        // all returns true on an empty map, so an empty result counts as granted.
        val allGranted = results.values.all { it }
        FileLogger.debug(
            TAG,
            if (allGranted) "All permissions granted" else "Some permissions denied: $results",
        )
        viewModel.setBackgroundState(allGranted)
    }

    /**
     * The result code is ignored because the settings screen reports no grant; the actual state is
     * read again instead.
     */
    private fun onManageStorageResult(result: ActivityResult) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val granted = Environment.isExternalStorageManager()
            FileLogger.debug(TAG, "MANAGE_EXTERNAL_STORAGE: $granted")
            viewModel.setBackgroundState(granted)
        }
    }
}
