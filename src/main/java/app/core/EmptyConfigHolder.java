package app.core;

import app.analytics.PermissionStatus2;

public abstract class EmptyConfigHolder {
    /**
     * Always returns null; callers must handle a missing config.
     */
    public static final PermissionStatus2 emptyConfig() {
        return null;
    }
}
