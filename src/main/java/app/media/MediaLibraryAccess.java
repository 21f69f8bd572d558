/*
 * Tracks and requests media-library permissions for one activity and publishes the result as a
 * state flow. computeAccessState derives a status of Full, Limited or None, plus a rationale flag,
 * from live permission checks, all-files access and a preference record of which permissions were
 * already requested. requestAccess either returns at once, opens the app settings page, or
 * launches the system permission request and suspends on a CompletableDeferred that
 * onPermissionsResult completes. Only one request runs at a time; later callers await the same
 * deferred. The constructor calls registerForActivityResult, which AndroidX requires to happen
 * before the activity is started.
 */
package app.media;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import app.analytics.PermissionApi;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MediaLibraryAccess implements PermissionApi {
  public final ComponentActivity activity;
  public final MutableStateFlow accessState;
  /**
   * Scope of the request in flight; onPermissionsResult recomputes state for this scope.
   */
  public PermissionApi.MediaScope requestedAccess;
  /**
   * Permissions handed to the launcher; they are recorded as requested when the result arrives,
   * then reset to empty.
   */
  public List pendingPermissions;
  /**
   * Non-null only while a launched request awaits its result.
   */
  public CompletableDeferred pendingRequest;
  /**
   * Stores one boolean per permission, keyed by requestedTag, set once that permission has been
   * requested.
   */
  public final SharedPreferences prefs;
  public final ActivityResultLauncher permissionLauncher;
  public final StateFlow state;

  public MediaLibraryAccess(ComponentActivity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    this.activity = activity;
    // Starting value before any refresh or request: no access, images-and-videos scope, rationale
    // false.
    this.accessState = StateFlowKt.MutableStateFlow(new PermissionApi.PermissionCallback(PermissionApi.AccessStatus.None, PermissionApi.MediaScope.ImagesAndVideos, false));
    this.requestedAccess = PermissionApi.MediaScope.ImagesAndVideos;
    this.pendingPermissions = CollectionsKt.emptyList();
    this.prefs = activity.getSharedPreferences("fire_media_library_access", 0);
    // The callback receives the grant map but ignores it; onPermissionsResult re-reads each
    // permission's state instead.
    ActivityResultLauncher permissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> onPermissionsResult(this, (Map) result));
    this.permissionLauncher = permissionLauncher;
    this.state = this.accessState;
  }

  public static final void onPermissionsResult(MediaLibraryAccess access, Map it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Marking before recomputing means wasRequested is already true, so the rationale now depends
    // only on the system's shouldShowRequestPermissionRationale answer.
    access.markRequested(access.pendingPermissions);
    PermissionApi.PermissionCallback newState = access.computeAccessState(access.requestedAccess);
    access.accessState.setValue(newState);
    CompletableDeferred pendingRequest = access.pendingRequest;
    if (pendingRequest != null) {
      // Resumes every caller suspended in requestAccess with the new state, then clears the fields
      // so the next request starts fresh.
      pendingRequest.complete(newState);
    }
    access.pendingRequest = null;
    access.pendingPermissions = CollectionsKt.emptyList();
  }

  @Override
  public StateFlow getState() {
    return this.state;
  }

  @Override
  public void refresh() {
    MutableStateFlow stateFlow = this.accessState;
    // Keeps the current scope and only re-evaluates status and rationale.
    stateFlow.setValue(computeAccessState(((PermissionApi.PermissionCallback) stateFlow.getValue()).getScope()));
  }

  public Object requestAccess(PermissionApi.MediaScope requestedLevel, Continuation continuation) {
    // Joins a request already in flight instead of launching a second dialog.
    CompletableDeferred existing = this.pendingRequest;
    if (existing != null) {
      return existing.await(continuation);
    }
    PermissionApi.PermissionCallback current = computeAccessState(requestedLevel);
    this.accessState.setValue(current);
    if (current.getStatus() == PermissionApi.AccessStatus.Full) {
      return current;
    }
    // Rationale is false only when status is None and every permission was already requested with
    // the system declining to show a rationale; in that case the settings page opens instead of
    // the dialog.
    if (!current.getRationale()) {
      openAppSettings();
      return current;
    }
    this.requestedAccess = requestedLevel;
    this.pendingPermissions = MediaPermissionsKt.permissionsWithSelected(requestedLevel);
    CompletableDeferred callback = CompletableDeferredKt.CompletableDeferred(null);
    this.pendingRequest = callback;
    this.permissionLauncher.launch(this.pendingPermissions.toArray(new String[0]));
    // Suspends until onPermissionsResult completes this deferred.
    return callback.await(continuation);
  }

  public void openAppSettings() {
    Context context = this.activity;
    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
    // Points the settings screen at this app's own package.
    intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
    context.startActivity(intent);
  }

  /**
   * Checks run in order: all-files access, then an empty permission list, then all permissions
   * granted each give Full; a user-selected grant on API 34 or higher, or any single grant, gives
   * Limited; otherwise None. Example: two permissions with one granted and no user-selected grant
   * gives Limited with rationale true.
   */
  public final PermissionApi.PermissionCallback computeAccessState(PermissionApi.MediaScope requestedLevel) {
    PermissionApi.AccessStatus status;
    List perms = MediaPermissionsKt.permissionsFor(requestedLevel);
    if (StoragePermissions.hasAllFilesAccess(this.activity)) {
      status = PermissionApi.AccessStatus.Full;
    } else if (perms.isEmpty()) {
      status = PermissionApi.AccessStatus.Full;
    } else {
      boolean allGranted = true;
      Iterator it = perms.iterator();
      while (it.hasNext()) {
        if (!isPermissionGranted((String) it.next())) {
          allGranted = false;
          break;
        }
      }
      if (allGranted) {
        status = PermissionApi.AccessStatus.Full;
      } else if (hasUserSelectedAccess()) {
        status = PermissionApi.AccessStatus.Limited;
      } else {
        // Partial grants count as limited access.
        boolean anyGranted = false;
        Iterator grantedIt = perms.iterator();
        while (grantedIt.hasNext()) {
          if (isPermissionGranted((String) grantedIt.next())) {
            anyGranted = true;
            break;
          }
        }
        status = anyGranted ? PermissionApi.AccessStatus.Limited : PermissionApi.AccessStatus.None;
      }
    }
    return new PermissionApi.PermissionCallback(status, requestedLevel, status != PermissionApi.AccessStatus.None || shouldShowRationale(perms));
  }

  public final boolean shouldShowRationale(List perms) {
    if (perms.isEmpty()) {
      return false;
    }
    Iterator it = perms.iterator();
    while (it.hasNext()) {
      String perm = (String) it.next();
      // True as soon as any permission has never been requested or the system asks for a
      // rationale.
      if (!wasRequested(perm) || ActivityCompat.shouldShowRequestPermissionRationale(this.activity, perm)) {
        return true;
      }
    }
    return false;
  }

  public final boolean hasUserSelectedAccess() {
    return Build.VERSION.SDK_INT >= 34 && isPermissionGranted("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
  }

  public final boolean isPermissionGranted(String permission) {
    // A result of 0 is PackageManager.PERMISSION_GRANTED.
    return ContextCompat.checkSelfPermission(this.activity, permission) == 0;
  }

  public final void markRequested(List permissions) {
    if (permissions.isEmpty()) {
      return;
    }
    SharedPreferences.Editor editor = this.prefs.edit();
    Iterator it = permissions.iterator();
    while (it.hasNext()) {
      editor.putBoolean(MediaPermissionsKt.requestedTag((String) it.next()), true);
    }
    // apply writes to disk asynchronously but updates the in-memory preferences at once, so
    // wasRequested sees the new flags immediately.
    editor.apply();
  }

  public final boolean wasRequested(String permission) {
    return this.prefs.getBoolean(MediaPermissionsKt.requestedTag(permission), false);
  }
}
