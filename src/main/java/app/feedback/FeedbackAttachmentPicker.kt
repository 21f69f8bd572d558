/*
 * Opens the media picker for any kind of media, then for each selected asset maps it to an
 * Attachment, resolves it into a file workspace and uploads that workspace's first file. Uploaded
 * attachments are collected in selection order and returned as a Result. The first failing asset
 * stops the loop, and the returned failure drops attachments already uploaded. Each workspace is
 * released after its upload attempt, whatever the outcome. Coroutine cancellation is rethrown, and
 * every other exception becomes a logged failure.
 */
package app.feedback

import app.cms.HttpGateway
import app.core.FileLogger
import app.files.FileResolver
import app.files.FileWorkspace
import app.files.MediaProcessor
import app.mediapicker.MediaKind
import app.mediapicker.MediaPickerAsset
import app.mediapicker.MediaPickerConstraints
import app.mediapicker.MediaPickerOperation
import app.mediapicker.MediaPickerConfig as MediaPickerRequest
import app.mediapicker.MediaPickerResult
import com.drarinex.fire.feedback.Attachment
import java.util.concurrent.CancellationException

/** Picks, resolves, and uploads feedback attachments. */
internal class FeedbackAttachmentPicker(
    private val fileResolver: FileResolver,
    private val uploadService: FeedbackUploader,
    private val mediaPicker: MediaPickerOperation,
    private val pickerConstraints: MediaPickerConstraints,
) {
    /**
     * Convenience constructor that builds the FeedbackUploader from the HTTP gateway and media
     * processor.
     */
    constructor(
        httpClient: HttpGateway,
        fileResolver: FileResolver,
        mediaPicker: MediaPickerOperation,
        mediaProcessor: MediaProcessor,
        pickerConstraints: MediaPickerConstraints,
    ) : this(
        fileResolver = fileResolver,
        uploadService = FeedbackUploader(httpClient, mediaProcessor),
        mediaPicker = mediaPicker,
        pickerConstraints = pickerConstraints,
    )

    suspend fun pickAndUpload(maxCount: Int): Result<List<Attachment>> {
        // A zero or negative count skips the picker entirely rather than asking for an invalid
        // selection.
        if (maxCount <= 0) return Result.success(emptyList())
        // Wraps both picking and uploading, so an exception from the picker, the resolver, the
        // cast or the uploader comes back as a failure instead of propagating.
        return try {
            when (val result =
                mediaPicker.pick(
                    MediaPickerRequest(
                        range = MediaKind.All,
                        maxSelection = maxCount,
                        constraints = pickerConstraints,
                    ),
                )) {
                is MediaPickerResult.Cancelled -> Result.success(emptyList())
                is MediaPickerResult.Failed -> {
                    FileLogger.debug(
                        "FeedbackAttachment",
                        "pickAndUpload picker failed error=${result.error.message}",
                    )
                    // The picker's own error is returned unchanged, after being logged.
                    Result.failure(result.error)
                }
                is MediaPickerResult.Selected -> {
                    if (result.assets.isEmpty()) {
                        return Result.success(emptyList())
                    }
                    val uploaded = mutableListOf<Attachment>()
                    // Caps the loop in case the picker returns more assets than asked for. With
                    // maxCount 2 and three assets, only the first two are uploaded.
                    for (asset in result.assets.take(maxCount)) {
                        // If an asset is not a MediaPickerAsset, the cast throws, and the outer
                        // catch turns that into a failure.
                        val attachment = AttachmentMappers.toAttachment(asset as MediaPickerAsset)
                        // A null resolution aborts the whole call, even if earlier assets were
                        // already uploaded.
                        val workspace =
                            fileResolver.resolve(attachment)
                                ?: return Result.failure(
                                    IllegalStateException("Unable to resolve feedback attachment file"),
                                )
                        val uploadResult =
                            try {
                                // Only the first file is uploaded. The early return still runs the
                                // finally block, so the workspace is released.
                                val file =
                                    workspace.files().firstOrNull()
                                        ?: return Result.failure(
                                            IllegalStateException(
                                                "Feedback attachment resolution must contain one file",
                                            ),
                                        )
                                uploadService.uploadFeedbackAttachment(file)
                            } finally {
                                // Runs on success, on an upload exception and on the early return
                                // alike.
                                workspace.releaseWorkspace()
                            }
                        // Non-local return: the first upload failure ends pickAndUpload with that
                        // error.
                        uploadResult.getOrElse {
                            return Result.failure(it)
                        }.let(uploaded::add)
                    }
                    Result.success(uploaded)
                }
                else -> Result.failure(IllegalStateException("Unknown media picker result"))
            }
        } catch (e: CancellationException) {
            // Without this rethrow, the generic catch below would swallow coroutine cancellation.
            throw e
        } catch (e: Exception) {
            FileLogger.debug(
                "FeedbackAttachment",
                "pickAndUpload exception=${e.message}",
            )
            Result.failure(e)
        }
    }

    /**
     * Release errors are only logged, so they never replace the upload result or an exception
     * already in flight.
     */
    private suspend fun FileWorkspace.releaseWorkspace() {
        runCatching {
            release()
        }.onFailure { releaseError ->
            FileLogger.debug(
                "FeedbackAttachment",
                "pickAndUpload workspace release failed error=${releaseError.message}",
            )
        }
    }
}
