/*
 * Singleton StorageStrategy without members of its own, shared through INSTANCE.
 */
package app.media;

public final class MediaPreviewDefaults implements StorageStrategy {
   public static final MediaPreviewDefaults INSTANCE = new MediaPreviewDefaults();
}
