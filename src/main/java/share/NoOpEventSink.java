/*
 * A share result listener that only null-checks each event; the shared INSTANCE serves wherever
 * results need no handling.
 */
package share;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

 public final class NoOpEventSink implements ShareResultListener {
	@NotNull
	public static final NoOpEventSink INSTANCE = new NoOpEventSink();

	@Override
	public void onResult(@NotNull ShareResult event) {
		Intrinsics.checkNotNullParameter(event, "event");
	}
}
