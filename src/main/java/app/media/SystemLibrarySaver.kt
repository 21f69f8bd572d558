package app.media

/**
 * Saves files into the system media library and reports whether a saved item is still there.
 */
interface SystemLibrarySaver {
    /**
     * Ignores its arguments and does no work. It always returns SaveStatus.Unknown.
     */
    suspend fun systemLibraryStatus(recordPath: String, mediaUri: String?): SaveStatus = SaveStatus.Unknown

    suspend fun copyToSystemLibrary(recordPath: String, mimeType: String): SystemMediaSaveResult?
}
