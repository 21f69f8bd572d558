package app.analytics;

/** 空调度句柄。 */
public final class NoOpScheduledAction implements ScheduledAction {
}
