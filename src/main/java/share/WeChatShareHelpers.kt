package share

import app.share.content.LibraryStatus

/** The single item a WeChat share can carry, or null when the request has more. */
internal fun ShareRequest.itemOrNull(): ShareItem? = items.singleOrNull()

internal fun ShareItem.toGatewayItem(sizeBytes: Long): GatewayItem =
    GatewayItem(sourceUri, displayName, mimeType, sizeBytes, previewUri)

internal fun ShareRequest.toGatewayRequest(scene: ShareScene, item: GatewayItem?): WechatShareGatewayRequest =
    WechatShareGatewayRequest(requestId, scene, title, message, item)

internal fun sourceSchemeOf(uri: String): String = LibraryStatus.uriScheme(uri)

/** A chat takes any file; Moments take text, images and videos. */
internal fun supportedMimeTypesFor(scene: ShareScene): Set<String> = when (scene) {
    ShareScene.Session -> setOf("*/*")
    ShareScene.Timeline -> setOf("text/plain", "image/*", "video/*")
}

internal fun mimeTypeMatches(supported: Set<String>, mimeType: String): Boolean = supported.supportsMimeType(mimeType)

internal fun GatewayResult.toShareResult(): ShareOutcome = when (this) {
    GatewayResult.Success -> ShareOutcome.Completed.INSTANCE
    GatewayResult.Cancelled -> ShareOutcome.Cancelled.INSTANCE
    is GatewayResult.Failure -> ShareOutcome.Failed(errorCode)
    is GatewayResult.Unavailable -> ShareOutcome.Unsupported(reason)
}
