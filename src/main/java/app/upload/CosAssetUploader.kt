/*
 * Uploads an asset in two steps: after validating the request, it asks the backend for an upload
 * target through requestUploadUrl, then PUTs the raw bytes to that URL through the gateway.
 * Exceptions raised by the backend call, JSON decoding or the PUT are caught and returned as a
 * failed Result, just like validation failures. Error text comes from a message set chosen by the
 * environment's language tag.
 */
package app.upload

import app.analytics.ServiceRegistry
import app.cms.CmsBackendClient
import app.cms.CmsBackendIdentitySnapshot
import app.cms.HttpGateway
import app.cms.MmHttpResponse
import app.core.FileLogger
import app.core.now
import com.drarinex.fire.cos.CloudAssetUploadUrlRequest
import com.drarinex.fire.cos.CloudAssetUploadUrlResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * By default the backend client wraps the same gateway used for the PUT, so both steps share one
 * HTTP transport.
 */
internal class CosAssetUploader(
    private val httpClient: HttpGateway,
    private val backendClient: CmsBackendClient = CmsBackendClient(httpClient),
) {
    /**
     * Unknown keys are ignored so extra fields in backend responses don't break decoding of the
     * upload target or of error bodies.
     */
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun uploadAsset(
        asset: UploadAssetRequest,
        identity: CmsBackendIdentitySnapshot = backendClient.currentIdentity(),
    ): Result<UploadAssetResult> {
        val start = now()
        val messages = MessageSelector.INSTANCE.forLanguageTag(ServiceRegistry.environment.languageTag)

        // The type is lowercased before the check, so "Image" passes and the backend always
        // receives "image".
        val mediaType = asset.mediaType.lowercase()
        if (mediaType !in setOf("image", "video", "log")) {
            return Result.failure(IllegalArgumentException(messages.unsupportedMediaTypeMessage))
        }
        // Both checks are needed because size is the declared value sent to the backend, while
        // bytes is what is actually uploaded.
        if (asset.size <= 0 || asset.bytes.isEmpty()) {
            return Result.failure(IllegalArgumentException(messages.emptyAttachmentMessage))
        }
        if (identity.appId.isEmpty() || identity.accountNo.isEmpty()) {
            return Result.failure(IllegalStateException(messages.missingInfoMessage))
        }

        return try {
            val response = requestUploadUrl(
                asset = asset,
                mediaType = mediaType,
                identity = identity,
                messages = messages,
            )
            // Headers from the backend are used unchanged. Only when it returns none does
            // Content-Type fall back to the asset's own content type.
            val uploadHeaders = response.headers.ifEmpty {
                mapOf("Content-Type" to asset.contentType)
            }
            val upload = httpClient.putBytes(
                response.uploadUrl,
                asset.bytes,
                uploadHeaders,
            )
            if (!upload.isSuccess) {
                FileLogger.debug("CosUpload", "uploadAsset PUT failed status=${upload.statusCode}")
                return Result.failure(Exception(messages.uploadFailedMessage(upload.statusCode)))
            }
            FileLogger.debug(
                "CosUpload",
                "uploadAsset success purpose=${asset.purpose} bytes=${asset.bytes.size} cost=${now() - start}ms",
            )
            // The backend-issued cdnUrl, objectKey and uploadId are combined with the caller's own
            // metadata.
            Result.success(
                UploadAssetResult(
                    response.cdnUrl,
                    response.objectKey,
                    asset.contentType,
                    asset.size,
                    asset.fileName,
                    response.uploadId,
                ),
            )
        } catch (error: Exception) {
            FileLogger.debug("CosUpload", "uploadAsset exception=${error.message}")
            Result.failure(error)
        }
    }

    private suspend fun requestUploadUrl(
        asset: UploadAssetRequest,
        mediaType: String,
        identity: CmsBackendIdentitySnapshot,
        messages: UploadMessages,
    ): CloudAssetUploadUrlResponse {
        val request = CloudAssetUploadUrlRequest(
            purpose = asset.purpose,
            mediaType = mediaType,
            fileName = asset.fileName,
            contentType = asset.contentType,
            size = asset.size,
        )
        val body = json.encodeToString(CloudAssetUploadUrlRequest.serializer(), request)
        val response = backendClient.postJson(
            "/v1/cloud-assets/upload-url",
            body,
            identity,
        )
        // A rejection prefers the backend's text: a body {"msg":"quota"} throws "quota", while an
        // unparseable body falls back to the status-code message.
        if (!response.isSuccess) {
            val message = extractErrorMessage(response) ?: messages.uploadAuthFailedMessage(response.statusCode)
            throw Exception(message)
        }
        return json.decodeFromString(
            CloudAssetUploadUrlResponse.serializer(),
            response.body,
        )
    }

    /**
     * Keys are tried in the order message, msg, error. An empty "message" stops the search and
     * becomes null through the blank check, even if "msg" has text. Non-object bodies or
     * non-primitive fields also yield null.
     */
    private fun extractErrorMessage(response: MmHttpResponse): String? {
        return runCatching {
            val root = json.parseToJsonElement(response.body).jsonObject
            root["message"]?.jsonPrimitive?.contentOrNull
                ?: root["msg"]?.jsonPrimitive?.contentOrNull
                ?: root["error"]?.jsonPrimitive?.contentOrNull
        }.getOrNull()?.takeIf { it.isNotBlank() }
    }
}
