/*
 * A closed set of three media library sync choices; only the incremental-add one carries data, its
 * sinceDate.
 */
package app.media

sealed class MediaLibrarySyncStrategy {
    data object FullMediaLibrarySyncStrategy : MediaLibrarySyncStrategy()

    data class IncrementalAddMediaLibrarySyncStrategy(val sinceDate: Long) : MediaLibrarySyncStrategy()

    data object NoChangeMediaLibrarySyncStrategy : MediaLibrarySyncStrategy()
}
