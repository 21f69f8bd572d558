package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions (JitPack com.github.getActivity:XXPermissions), which Maven Central
 * does not serve: the answer to a permission request.
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
