package app.media;

import kotlin.coroutines.Continuation;

/**
 * Both methods suspend. The result arrives through the continuation, or as the suspension marker.
 */
public interface MediaRepository {
    Object fetchSource(String first, String second, MediaPermissionKind mediaPermissionKind, MediaLibraryFilters mediaLibraryFilters, Continuation continuation);

    Object resolveSource(MediaLibraryQuery2 mediaLibraryQuery, Continuation continuation);
}
