package app.media;

import U2.d_2;

/**
 * Loaders are told apart by getName. execute takes the request plus a continuation.
 */
public interface Loader {
    String getName();

    Object execute(ImageRequest imageRequest, d_2 continuation);
}
