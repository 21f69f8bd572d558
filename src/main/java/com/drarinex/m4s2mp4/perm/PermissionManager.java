/*
 * Runs runtime-permission requests through one shared instance. request checks the permissions
 * against the application context and answers at once when none are missing; otherwise it stores
 * the request and callback in the Helper and starts PermActivity. That activity calls
 * checkPermission, which asks the system for whatever is still missing. The system's result, or a
 * return from a settings page, reaches deliver, which clears the stored state, calls the callback
 * once and finishes the activity. Helper holds a single request at a time, guarded by its own
 * lock.
 */
package com.drarinex.m4s2mp4.perm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.drarinex.base.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions from anywhere: what is already granted is answered at once, the
 * rest is asked for in the transparent PermActivity, which hands the answer back here.
 */
public class PermissionManager {

    /**
     * Marks the system permission dialog's result; results that arrive with any other code are
     * ignored.
     */
    private static final int REQUEST_CODE = 1001;
    private static final PermissionManager INSTANCE = new PermissionManager();

    private final Helper helper = new Helper();

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public Helper getHelper() {
        return helper;
    }

    public void request(PermissionRequest request, PermissionCallback callback) {
        Context context = BaseApplication.getAppContext();
        if (helper.missing(context, request.permissions).isEmpty()) {
            callback.onGranted();
            return;
        }
        // A request made before the last one is answered replaces it, and the earlier callback is
        // then never called.
        helper.pending(request, callback);
        Intent intent = new Intent(context, PermActivity.class);
        // Starting an activity from the application context rather than an activity needs a new
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The request PermActivity is working on. */
    public static class Helper {
        private PermissionRequest request;
        private PermissionCallback callback;
        private Activity host;

        synchronized void pending(PermissionRequest request, PermissionCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        List<String> missing(Context context, List<String> permissions) {
            List<String> result = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    result.add(permission);
                }
            }
            return result;
        }

        public synchronized void checkPermission(Activity activity) {
            // Nothing is pending, for instance when the activity opens after the answer was
            // already delivered, so it just closes.
            if (request == null) {
                activity.finish();
                return;
            }
            host = activity;
            List<String> missing = missing(activity, request.permissions);
            // Everything was granted between the request and now, so the callback gets onGranted
            // without any dialog.
            if (missing.isEmpty()) {
                deliver(activity, missing);
                return;
            }
            activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }

        public synchronized void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || request == null) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                // A permission that has no matching grant result counts as denied.
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            deliver(host, denied);
        }

        /** Coming back from a settings page: the permissions are checked again. */
        public synchronized void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (request != null) {
                deliver(host, missing(BaseApplication.getAppContext(), request.permissions));
            }
        }

        /**
         * State is cleared before the callback runs, so a callback that starts a new request keeps
         * that request.
         */
        private void deliver(Activity activity, List<String> denied) {
            PermissionCallback cb = callback;
            request = null;
            callback = null;
            host = null;
            if (cb != null) {
                if (denied.isEmpty()) {
                    cb.onGranted();
                } else {
                    cb.onDenied(denied);
                }
            }
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
