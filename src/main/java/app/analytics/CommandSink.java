package app.analytics;

import java.util.List;

/**
 * applyTo registers this through setCommandSink. The no-op sink drops every list.
 */
public interface CommandSink {
    void submit(List<? extends DiagnosticCommand> commands);
}
