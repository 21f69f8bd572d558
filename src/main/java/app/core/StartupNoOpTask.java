/*
 * Shared empty action returned when a startup key is refused.
 */
package app.core;

import app.analytics.ScheduledAction;

public final class StartupNoOpTask implements ScheduledAction {
   public static final StartupNoOpTask INSTANCE = new StartupNoOpTask();
}
