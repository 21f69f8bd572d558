/*
 * Holds share-target helpers: which targets save content, MIME matching against provider type
 * sets, and collecting the validated availability of every target.
 */
@file:JvmName("InternalShareUtilsKt")

package share

/**
 * There is no else branch, so adding a ShareTarget entry breaks compilation until it is classified
 * here.
 */
fun canSaveTo(target: ShareTarget): Boolean = when (target) {
    ShareTarget.SaveToLibrary,
    ShareTarget.SaveToFiles,
    ShareTarget.CopyPath,
    ShareTarget.CopyFileName -> true
    ShareTarget.WechatSession,
    ShareTarget.WechatTimeline,
    ShareTarget.CopyText,
    ShareTarget.SystemMore -> false
}

fun Set<String>.supportsMimeType(mimeType: String): Boolean {
    if (any { MediaTypeKt.normalizeMimeType(it) == "*/*" }) {
        return true
    }

    val normalized = MediaTypeKt.normalizeMimeType(mimeType)
    if (normalized.isBlank()) {
        return false
    }

    val normalizedMajorType = normalized.substringBefore('/', normalized)
    return any { candidate ->
        val normalizedCandidate = MediaTypeKt.normalizeMimeType(candidate)
        normalizedCandidate == normalized || normalizedCandidate == "$normalizedMajorType/*"
    }
}

suspend fun collectProviderResults(
    registry: ProviderRegistry,
    request: ShareRequest
): Map<ShareTarget, ProviderAvailability> = buildMap {
    for (target in ShareTarget.entries) {
        // Providers run one after another, and a missing provider becomes unavailable, so the map
        // holds every target.
        val availability = registry.providerFor(target)?.prepareResult(request)
            ?: ProviderAvailability.unavailable("share.provider_missing")
        put(target, ShareRequestValidator.INSTANCE.validate(request, target, availability))
    }
}
