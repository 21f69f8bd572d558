package app.analytics;

import java.util.List;

/**
 * applyTo registers this through setEventSink. The no-op sink drops every list.
 */
public interface CommandSink {
    void dispatch(List<? extends ServiceRegistry.WorkCommand> commands);
}
