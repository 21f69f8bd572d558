/*
 * Static helpers that turn a permission callback into a result, and that result into a rationale
 * stage or a display string. resolveStatus is the core mapping, and resolveRationale builds on it.
 * The first three methods only forward to the other three.
 */
package app.core;

import app.analytics.PermissionApi;
import app.analytics.PermissionResult;
import app.analytics.PermissionStatus;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionStatusMapper {
   public static final String displayNameOf(PermissionResult result) {
      return getDisplayName(result);
   }

   public static final PermissionStatus rationaleStageOf(PermissionApi.PermissionCallback callback) {
      return resolveRationale(callback);
   }

   public static final PermissionResult resultOf(PermissionApi.PermissionCallback callback) {
      return resolveStatus(callback);
   }

   /**
    * Null callback gives null. Full and Limited both count as Granted. Unknown statuses throw.
    */
   public static final PermissionResult resolveStatus(PermissionApi.PermissionCallback callback) {
      if (callback == null) {
         return null;
      } else {
         PermissionResult result;
         switch (callback.getStatus()) {
            case Full:
            case Limited:
               result = (PermissionResult)PermissionResult.Granted.INSTANCE;
               break;
            case None:
               // With status None, a rationale of true gives a retryable Denied, and false gives
               // PermanentlyDenied.
               result = callback.getRationale() ? (PermissionResult)(new PermissionResult.Denied(true)) : (PermissionResult)PermissionResult.PermanentlyDenied.INSTANCE;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         return result;
      }
   }

   public static final PermissionStatus resolveRationale(PermissionApi.PermissionCallback callback) {
      PermissionResult result;
      if (callback != null) {
         result = resolveStatus(callback);
      } else {
         result = null;
      }

      // resolveStatus never yields NotSupported, so BlockByOs arises only from status None with
      // rationale false. A null callback yields a null result and so NeedRationale.
      return !Intrinsics.areEqual(result, PermissionResult.PermanentlyDenied.INSTANCE) && !Intrinsics.areEqual(result, PermissionResult.NotSupported.INSTANCE) ? PermissionStatus.NeedRationale : PermissionStatus.BlockByOs;
   }

   /**
    * Covers all four result kinds, so any other value, null included, throws. For example, Denied
    * with canRetry true gives "Denied(canRetry=true)".
    */
   public static final String getDisplayName(PermissionResult result) {
      String name;
      if (Intrinsics.areEqual(result, PermissionResult.Granted.INSTANCE)) {
         name = "Granted";
      } else if (result instanceof PermissionResult.Denied) {
         name = "Denied(canRetry=" + ((PermissionResult.Denied)result).getCanRetry() + ")";
      } else if (Intrinsics.areEqual(result, PermissionResult.PermanentlyDenied.INSTANCE)) {
         name = "PermanentlyDenied";
      } else {
         if (!Intrinsics.areEqual(result, PermissionResult.NotSupported.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }

         name = "NotSupported";
      }

      return name;
   }
}
