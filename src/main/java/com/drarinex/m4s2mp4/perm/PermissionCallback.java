package com.drarinex.m4s2mp4.perm;

import java.util.List;

/**
 * The outcome of a permission request.
 */
public interface PermissionCallback {
    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
