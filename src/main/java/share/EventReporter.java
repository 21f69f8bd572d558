/*
 * Forwards each share result to analytics: onResult turns the event into an analytics event with
 * ShareEventsKt.toAnalyticsEvent and passes it to the reporter's track, one call per result.
 */
package share;

import app.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

 public final class EventReporter implements ShareResultListener {
	@NotNull
	public final Analytics reporter;
	public static final int BUFFER_SIZE = 8;

	public EventReporter(@NotNull Analytics reporter) {
		Intrinsics.checkNotNullParameter(reporter, "reporter");
		this.reporter = reporter;
	}

	@Override
	public void onResult(@NotNull ShareResult event) {
		Intrinsics.checkNotNullParameter(event, "event");
		// Conversion and tracking run on the caller's thread, and any exception from either
		// reaches the caller of onResult.
		this.reporter.track(ShareEventsKt.toAnalyticsEvent(event));
	}
}
