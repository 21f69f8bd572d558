/*
 * Provides a ready shared INSTANCE of a StorageStrategy that declares no members of its own.
 */
package app.media;

public final class DefaultPlaybackCallback implements StorageStrategy {
    public static final DefaultPlaybackCallback INSTANCE =
            new DefaultPlaybackCallback();
}
