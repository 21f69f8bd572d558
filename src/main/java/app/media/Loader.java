package app.media;

import kotlin.coroutines.Continuation;

/**
 * Loaders are told apart by getName. execute takes the request plus a continuation.
 */
public interface Loader {
    String getName();

    Object execute(ImageRequest imageRequest, Continuation continuation);
}
