package app.media;

import app.analytics.PermissionApi;
import Q2.k_2;
import R2.q_2;
import R2.r_2;
import R2.z_2;

import android.os.Build;

import java.util.Collection;
import java.util.List;

public abstract class MediaPermissionsKt {
   public static final List permissionsFor(PermissionApi.MediaKind kind) {
      return permissionsForMediaKind(kind);
   }

   public static final List permissionsForMediaKind(PermissionApi.MediaKind kind) {
      // From API 33, permissions are split by media kind. Older versions ask for
      // READ_EXTERNAL_STORAGE whatever the kind.
      if (Build.VERSION.SDK_INT >= 33) {
         List permissions;
         switch (kind) {
            case ImagesAndVideos:
               permissions = r_2.p(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
               break;
            case Videos:
               permissions = q_2.e("android.permission.READ_MEDIA_VIDEO");
               break;
            case Images:
               permissions = q_2.e("android.permission.READ_MEDIA_IMAGES");
               break;
            default:
               // A MediaKind constant not listed here throws rather than yielding an empty list.
               throw new k_2();
         }

         return permissions;
      } else {
         return q_2.e("android.permission.READ_EXTERNAL_STORAGE");
      }
   }

   public static final List permissionsWithSelected(PermissionApi.MediaKind kind) {
      return permissionsWithVisualSelection(kind);
   }

   public static final List permissionsWithVisualSelection(PermissionApi.MediaKind kind) {
      Collection permissions = (Collection)z_2.N0(permissionsForMediaKind(kind));
      // Example: ImagesAndVideos yields one permission below API 33, two on API 33, and three on
      // API 34 and above.
      if (Build.VERSION.SDK_INT >= 34) {
         permissions.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
      }

      return z_2.Z((Iterable)permissions);
   }

   public static final String requestedTag(String mediaType) {
      return formatRequested(mediaType);
   }

   public static final String formatRequested(String mediaType) {
      // Example: "video" gives "requested:video".
      return "requested:" + mediaType;
   }
}
