package app.analytics;

/** Handle of a scheduled startup side effect. */
public interface ScheduledAction {
}
