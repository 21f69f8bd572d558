/*
 * Provides a ready shared INSTANCE of a StorageStrategy that declares no members of its own.
 */
package app.media;

public final class DefaultMediaCallback implements StorageStrategy {
    public static final DefaultMediaCallback INSTANCE =
            new DefaultMediaCallback();
}
