/*
 * Stateless shared CommandSink: submit throws on a null list and otherwise leaves the commands
 * untouched and unrun.
 */
package app.analytics;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** 空命令分发实现。 */
public final class NoOpCommandSink implements CommandSink {
    public static final NoOpCommandSink INSTANCE = new NoOpCommandSink();
    @Override public void submit(List<? extends DiagnosticCommand> commands) {
        Intrinsics.checkNotNullParameter(commands, "commands");
    }
}
