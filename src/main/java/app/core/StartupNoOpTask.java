package app.core;

import app.core.StartupTaskHandle;

/**
 * Shared handle returned when a startup key is already registered or completed.
 */
public final class StartupNoOpTask implements StartupTaskHandle {
   public static final StartupNoOpTask INSTANCE = new StartupNoOpTask();
}
