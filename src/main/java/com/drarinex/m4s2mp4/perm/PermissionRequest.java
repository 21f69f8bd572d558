/*
 * Collects permission names in a builder and freezes them into a request, which PermissionManager
 * reads through the package-visible list.
 */
package com.drarinex.m4s2mp4.perm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The runtime permissions a screen asks for together.
 */
public class PermissionRequest {

    final List<String> permissions;

    private PermissionRequest(List<String> permissions) {
        this.permissions = permissions;
    }

    public static class Builder {
        private final List<String> permissions = new ArrayList<>();

        public Builder permissions(String... names) {
            permissions.addAll(Arrays.asList(names));
            return this;
        }

        public PermissionRequest build() {
            // The list is copied, so later builder calls leave requests already built unchanged;
            // duplicate names are kept.
            return new PermissionRequest(new ArrayList<>(permissions));
        }
    }
}
