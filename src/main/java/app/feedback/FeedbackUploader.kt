/*
 * Turns a MediaAsset into an Attachment in two steps: the MediaProcessor prepares bytes and
 * metadata, then the upload function sends them under the "feedback" category and the result is
 * merged with the processed metadata. Every failure is logged and returned as a failed Result,
 * except CancellationException, which is rethrown so coroutine cancellation still propagates.
 */
package app.feedback

import app.cms.HttpGateway
import app.core.FileLogger
import app.core.FileUtils
import app.files.MediaAsset
import app.files.MediaProcessor
import app.files.ProcessedAsset
import app.upload.CosAssetUploader
import app.upload.UploadAssetRequest
import app.upload.UploadAssetResult
import com.drarinex.fire.feedback.Attachment
import java.util.concurrent.CancellationException

class FeedbackUploader(
    private val mediaProcessor: MediaProcessor,
    private val uploadAsset: suspend (UploadAssetRequest) -> Result<UploadAssetResult>
) {
    /**
     * Binds the upload step to a CosAssetUploader built on the given HttpGateway, whereas the
     * primary constructor accepts any suspend upload function.
     */
    constructor(
        httpClient: HttpGateway,
        mediaProcessor: MediaProcessor
    ) : this(
        mediaProcessor = mediaProcessor,
        uploadAsset = CosAssetUploader(httpClient)::uploadAsset
    )

    suspend fun uploadFeedbackAttachment(media: MediaAsset): Result<Attachment> {
        // Taken before processing, so the logged cost covers both processing and upload.
        val startTime = FileUtils.now()
        return try {
            val asset = mediaProcessor.process(media).getOrElse {
                if (it is CancellationException) throw it
                FileLogger.debug("FeedbackUpload", "uploadFeedbackAttachment process failed error=${it.message}")
                // This non-local return leaves the whole function, so no upload is attempted after
                // a processing failure.
                return Result.failure(it)
            }

            val uploaded = uploadAsset(
                UploadAssetRequest(
                    "feedback",
                    asset.mediaType,
                    asset.fileName,
                    asset.contentType,
                    asset.size,
                    asset.bytes
                )
            ).getOrElse {
                if (it is CancellationException) throw it
                FileLogger.debug("FeedbackUpload", "uploadFeedbackAttachment upload failed error=${it.message}")
                return Result.failure(it)
            }

            FileLogger.debug(
                "FeedbackUpload",
                "uploadFeedbackAttachment success bytes=${asset.bytes.size} cost=${FileUtils.now() - startTime}ms"
            )
            Result.success(uploaded.toAttachment(asset))
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            FileLogger.debug("FeedbackUpload", "uploadFeedbackAttachment exception=${exception.message}")
            Result.failure(exception)
        }
    }

    /**
     * The thumbnail is always empty; the file name is the uploaded asset's.
     */
    private fun UploadAssetResult.toAttachment(asset: ProcessedAsset): Attachment {
        // The URL, key, upload id, MIME type and size come from the upload result, while the media
        // type, dimensions and duration come from the processed asset.
        return Attachment(
            fileName = asset.fileName,
            cdnUrl = url,
            objectKey = key,
            uploadId = uploadId,
            mimeType = mimeType,
            thumbnailUrl = "",
            mediaType = asset.mediaType,
            sizeBytes = size,
            width = asset.width,
            height = asset.height,
            durationMs = asset.duration
        )
    }
}
