/*
 * Maps a media scope to the Android runtime permission strings to request, based on the device API
 * level, and builds a tag string for a media type. permissionsFor, permissionsWithSelected and
 * requestedTag only forward to the methods that do the work.
 */
package app.media;

import app.analytics.PermissionApi;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import android.os.Build;

import java.util.Collection;
import java.util.List;

public abstract class MediaPermissionsKt {
   public static final List permissionsFor(PermissionApi.MediaScope kind) {
      return permissionsForMediaKind(kind);
   }

   public static final List permissionsForMediaKind(PermissionApi.MediaScope kind) {
      // From API 33 each scope gets its own read-media permissions. Below 33 every scope maps to
      // the single READ_EXTERNAL_STORAGE permission. A null kind throws NullPointerException at
      // the switch, but only on API 33 and up.
      if (Build.VERSION.SDK_INT >= 33) {
         List permissions;
         switch (kind) {
            case ImagesAndVideos:
               permissions = CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
               break;
            case Videos:
               permissions = CollectionsKt.listOf("android.permission.READ_MEDIA_VIDEO");
               break;
            case Images:
               permissions = CollectionsKt.listOf("android.permission.READ_MEDIA_IMAGES");
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         return permissions;
      } else {
         return CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
      }
   }

   public static final List permissionsWithSelected(PermissionApi.MediaScope kind) {
      return permissionsWithVisualSelection(kind);
   }

   /**
    * Copies the base list and, from API 34, appends READ_MEDIA_VISUAL_USER_SELECTED. distinct
    * drops repeats and keeps first-seen order. For ImagesAndVideos on API 34 the result is
    * READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_VISUAL_USER_SELECTED.
    */
   public static final List permissionsWithVisualSelection(PermissionApi.MediaScope kind) {
      Collection permissions = (Collection)CollectionsKt.toMutableList(permissionsForMediaKind(kind));
      if (Build.VERSION.SDK_INT >= 34) {
         permissions.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
      }

      return CollectionsKt.distinct((Iterable)permissions);
   }

   public static final String requestedTag(String mediaType) {
      return formatRequested(mediaType);
   }

   /**
    * A null mediaType yields "requested:null" through string concatenation.
    */
   public static final String formatRequested(String mediaType) {
      return "requested:" + mediaType;
   }
}
