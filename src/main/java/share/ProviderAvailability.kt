package share

/**
 * What one provider accepts for a request: whether it is available, the reason when not, and the
 * MIME types, item count and total size it takes.
 */
data class ProviderAvailability(
    val isAvailable: Boolean,
    val reason: String? = null,
    val mimeTypes: Set<String> = setOf("*/*"),
    val maxItems: Int? = null,
    val maxBytes: Long? = null,
    val saveMode: SaveMode = SaveMode.Default,
) {
    companion object {
        fun available(mimeTypes: Set<String> = setOf("*/*"), maxItems: Int? = null, maxBytes: Long? = null) =
            ProviderAvailability(true, null, mimeTypes, maxItems, maxBytes)

        fun unavailable(reason: String) = ProviderAvailability(false, reason)
    }
}
