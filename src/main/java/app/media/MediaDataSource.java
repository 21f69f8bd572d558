package app.media;

import U2.Continuation;

import java.util.Set;

/**
 * Source of media assets and buckets. Every method except getPermissionStatus takes a Continuation
 * and returns Object, so callers must pass the continuation through rather than expect a plain
 * result.
 */
public interface MediaDataSource {

  Object queryAssets(MediaQuery query, Continuation continuation);

  Object loadBuckets(Continuation continuation);

  PermissionStatus getPermissionStatus(MediaPermissionKind permissionKind);

  Object loadAssetsModifiedSince(long lastModifiedSeconds, Continuation continuation);

  Object loadAssets(String bucketId, String search, MediaPermissionKind permissionKind, Continuation continuation);

  Object deleteAssets(Set ids, Continuation continuation);

  Object getPhotoChangeSignal(MediaPermissionKind permissionKind, Continuation continuation);

  Object requestAccessLevel(Continuation continuation);

  abstract class MediaDataSourceDefaults {
    // Bit 0 of the mask selects the default permission kind (All).
    public static /* synthetic */ Object getPhotoChangeSignal$default(MediaDataSource mediaDataSource, MediaPermissionKind mediaPermissionKind, Continuation continuation, int mask, Object handler) {
      // A non-null handler is always rejected, so this helper only serves direct calls with
      // omitted arguments.
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPhotoChangeSignal");
      }
      if ((mask & 1) != 0) {
        mediaPermissionKind = MediaPermissionKind.All;
      }
      return mediaDataSource.getPhotoChangeSignal(mediaPermissionKind, continuation);
    }
  }
}
