package app.media

object MediaAccessUtils {
    @JvmStatic
    suspend fun getPermissionState(mediaDataSource: MediaDataSource, mediaPermissionKind: MediaPermissionKind): AccessLevel =
        // Only Unsupported defers to the data source. Every other status maps straight to an
        // AccessLevel without suspending.
        when (mediaDataSource.getPermissionStatus(mediaPermissionKind)) {
            PermissionStatus.Authorized -> AccessLevel.Full
            PermissionStatus.Limited -> AccessLevel.Limited
            PermissionStatus.Denied -> AccessLevel.Denied
            PermissionStatus.NotDetermined -> AccessLevel.Unknown
            PermissionStatus.Unsupported -> mediaDataSource.requestPermission()
        }

    // Uses the millisecond value when positive, otherwise the non-negative seconds value converted to milliseconds.
    @JvmStatic
    fun resolveDurationMs(durationMs: Long, durationSec: Long): Long {
        // A zero or negative millisecond value falls back to the seconds value. For example, (1500, 9)
        // gives 1500.
        val validMs = durationMs.takeIf { it > 0L }
        return validMs ?: (durationSec.coerceAtLeast(0L) * 1000L)
    }
}
