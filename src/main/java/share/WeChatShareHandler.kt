/*
 * Decides whether a share request holding either plain text or one file item can go through a
 * gateway for one fixed scene, and sends it there. validateRequest checks the content locally,
 * then asks the gateway for a capability based on MIME type, size and source scheme. dispatch
 * repeats those checks before handing the request to gateway.shareWithCallback, and prepareResult
 * adds a checkShare call on the whole request. Temporary-file leases, keyed by request id, are
 * given the mapped result or released when sending throws, and onValue releases them too.
 * Exceptions from capability queries become unavailable capabilities instead of escaping.
 */
package share

import java.util.concurrent.CancellationException

abstract class WeChatShareHandler(
    private val scene: ShareScene,
    final override val target: ShareTarget,
    private val gateway: ShareGateway,
    options: ShareOptions?,
    private val temporaryFiles: LeaseRegistry,
) : ShareProvider, StringCallback {

    override fun dispatch(
        request: ShareRequest,
        onOutcome: (ShareOutcome) -> Unit,
    ) {
        // Validation runs again here even if validateRequest was already consulted; any
        // unavailable result ends the call with Unsupported and nothing is sent.
        val availability = ShareRequestValidator.INSTANCE.validate(request, target, validateRequest(request))
        if (!availability.isAvailable) {
            onOutcome(ShareOutcome.Unsupported(availability.reason ?: "wechat.content_unsupported"))
            return
        }
        // An empty item list means a text-only share.
        if (request.items.isEmpty()) {
            handleText(request, onOutcome)
            return
        }
        val item = request.items.first()
        // requireNotNull throws on a null size; validateRequest marks null and negative sizes as
        // wechat.size_unknown.
        val size = requireNotNull(item.sizeBytes)
        val mimeType = MediaTypeKt.normalizeMimeType(item.mimeType)
        val capability = queryGatewayForItem(item, mimeType, size)
        val maxBytes = capability.maxBytes
        // For example, a size of 5000000 against a maxBytes of 4000000 ends here, reported with
        // the capability's own reason or the gateway_unavailable fallback rather than
        // share.size_exceeded.
        if (!capability.available || maxBytes == null || size > maxBytes) {
            onOutcome(ShareOutcome.Unsupported(capability.unavailableReason ?: "wechat.gateway_unavailable"))
            return
        }
        // Items the gateway wants materialized are reported as Unsupported rather than sent.
        if (capability.requiresMaterialization) {
            rejectMaterialization(request, item, onOutcome)
        } else {
            // Resolves to the private three-argument overload below, which does the actual gateway
            // send.
            dispatch(request, item.toGatewayItem(size), onOutcome)
        }
    }

    override fun validateRequest(request: ShareRequest): ProviderAvailability {
        if (request.items.isEmpty()) {
            return validateText(request.message)
        }
        // A null from itemOrNull is reported as share.item_count_exceeded.
        val item = request.itemOrNull() ?: return ProviderAvailability.unavailable("share.item_count_exceeded")
        if (item.sourceUri.isBlank()) return ProviderAvailability.unavailable("share.source_uri_missing")
        val mimeType = MediaTypeKt.normalizeMimeType(item.mimeType)
        val supportedMimeTypes = supportedMimeTypesFor(scene)
        // MIME support depends only on the scene given at construction and is checked before any
        // gateway call.
        if (!mimeTypeMatches(supportedMimeTypes, mimeType)) {
            return ProviderAvailability.unavailable("share.mime_type_unsupported")
        }
        // Null and negative sizes fail here, so a zero-byte item still reaches the gateway query.
        val size = item.sizeBytes?.takeIf { it >= 0 } ?: return ProviderAvailability.unavailable("wechat.size_unknown")
        val capability = queryGatewayForItem(item, mimeType, size)
        if (!capability.available) {
            return ProviderAvailability.unavailable(capability.unavailableReason ?: "wechat.gateway_unavailable")
        }
        // The checks run in a fixed order: source, MIME type, known size, gateway availability,
        // known limit, limit, materialization. The first one that fails decides the reason code.
        val maxBytes = capability.maxBytes ?: return ProviderAvailability.unavailable("wechat.size_limit_unknown")
        if (size > maxBytes) {
            return ProviderAvailability.unavailable("share.size_exceeded")
        }
        if (capability.requiresMaterialization) {
            return ProviderAvailability.unavailable("wechat.materialization_unavailable")
        }
        // A single item is advertised with a count of 1, whereas text advertises 0.
        return ProviderAvailability.available(supportedMimeTypes, 1, maxBytes)
    }

    override fun onValue(requestId: String) {
        // Drops the temporary-file leases held under this request id.
        temporaryFiles.releaseLeases(requestId)
    }

    // Confirms the locally checked availability against the gateway; items needing materialization skip the gateway check.
    override suspend fun prepareResult(request: ShareRequest): ProviderAvailability {
        val contentAvailability = ShareRequestValidator.INSTANCE.validate(request, target, validateRequest(request))
        if (!contentAvailability.isAvailable) return contentAvailability
        val gatewayItem = request.items.firstOrNull()?.let { item ->
            val size = requireNotNull(item.sizeBytes)
            if (queryGatewayForItem(item, MediaTypeKt.normalizeMimeType(item.mimeType), size).requiresMaterialization) {
                // This return leaves validate itself, not just the let block, so items needing
                // materialization never reach gateway.checkShare.
                return contentAvailability
            }
            item.toGatewayItem(size)
        }
        val capability = try {
            // Here the gateway checks the whole request, including the scene and the item, rather
            // than one MIME type and size.
            gateway.checkShare(request.toGatewayRequest(scene, gatewayItem))
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            GatewayCapability.Companion.unavailable("wechat.gateway_unavailable")
        }
        if (!capability.available) {
            return ProviderAvailability.unavailable(capability.unavailableReason ?: "wechat.gateway_unavailable")
        }
        return contentAvailability
    }

    private fun dispatch(
        request: ShareRequest,
        item: GatewayItem?,
        onOutcome: (ShareOutcome) -> Unit,
    ) {
        try {
            // The lease registry sees the mapped result before the caller's callback does.
            gateway.shareWithCallback(request.toGatewayRequest(scene, item)) { result ->
                val mappedResult = result.toShareResult()
                temporaryFiles.onOutcome(request.requestId, mappedResult)
                onOutcome(mappedResult)
            }
        } catch (_: Throwable) {
            temporaryFiles.releaseLeases(request.requestId)
            onOutcome(ShareOutcome.Failed("wechat.dispatch_failed"))
        }
    }

    private fun handleText(
        request: ShareRequest,
        onOutcome: (ShareOutcome) -> Unit,
    ) {
        val bytes = Utf8Length.INSTANCE.byteCount(request.message)
        // Text is measured in bytes by Utf8Length and checked with the fixed source scheme
        // "inline".
        val capability = requestGateway("text/plain", bytes, "inline")
        val maxBytes = capability.maxBytes
        // Unlike validateText, every failure here maps to the capability's reason or
        // content_unsupported. So a blank message with an available gateway yields
        // wechat.content_unsupported, not share.text_required.
        if (request.message.isBlank() || !capability.available || capability.requiresMaterialization || maxBytes == null || bytes > maxBytes) {
            onOutcome(ShareOutcome.Unsupported(capability.unavailableReason ?: "wechat.content_unsupported"))
            return
        }
        dispatch(request, null, onOutcome)
    }

    private fun validateText(
        text: String,
    ): ProviderAvailability {
        // Blank text fails before any gateway call.
        if (text.isBlank()) return ProviderAvailability.unavailable("share.text_required")
        val bytes = Utf8Length.INSTANCE.byteCount(text)
        val capability = requestGateway("text/plain", bytes, "inline")
        if (!capability.available) {
            return ProviderAvailability.unavailable(capability.unavailableReason ?: "wechat.gateway_unavailable")
        }
        val maxBytes = capability.maxBytes ?: return ProviderAvailability.unavailable("wechat.size_limit_unknown")
        // For example, 120 bytes against a maxBytes of 100 yields share.size_exceeded.
        if (bytes > maxBytes) return ProviderAvailability.unavailable("share.size_exceeded")
        if (capability.requiresMaterialization) {
            return ProviderAvailability.unavailable("wechat.content_unsupported")
        }
        return ProviderAvailability.available(setOf("text/plain"), 0, maxBytes)
    }

    private fun rejectMaterialization(
        request: ShareRequest,
        item: ShareItem,
        onOutcome: (ShareOutcome) -> Unit,
    ) {
        // Every call rejects with the same reason; nothing is materialized here.
        onOutcome(ShareOutcome.Unsupported("wechat.materialization_unavailable"))
    }

    private fun queryGatewayForItem(
        item: ShareItem,
        mimeType: String,
        sizeBytes: Long,
    ): GatewayCapability {
        // The item's source URI contributes only its scheme, through queryGateway.
        return queryGateway(item.sourceUri, mimeType, sizeBytes)
    }

    private fun requestGateway(mimeType: String, sizeBytes: Long, sourceScheme: String): GatewayCapability {
        // Any Throwable from checkCapability becomes an unavailable capability with
        // wechat.gateway_unavailable, so callers of this helper never see gateway exceptions.
        return try {
            gateway.checkCapability(
                GatewayCapabilityRequest(
                    scene,
                    mimeType,
                    sizeBytes,
                    sourceScheme,
                ),
            )
        } catch (_: Throwable) {
            GatewayCapability.Companion.unavailable("wechat.gateway_unavailable")
        }
    }

    private fun queryGateway(uri: String, mimeType: String, sizeBytes: Long): GatewayCapability {
        return requestGateway(mimeType, sizeBytes, sourceSchemeOf(uri))
    }
}
