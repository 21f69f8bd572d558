/*
 * Holds at most one callback for a launch result. deliver hands each result to it and drops the
 * callback after any result other than Launched, so one callback sees an optional Launched and
 * then one final result.
 */
package share;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.LaunchResult;

 public final class ResultSlot {
	@Nullable
	public Function1<? super LaunchResult, Unit> callback;

	public final void setCallback(@NotNull Function1<? super LaunchResult, Unit> callback) {
		Intrinsics.checkNotNullParameter(callback, "callback");
		this.callback = callback;
	}

	public final void clear() {
		this.callback = (Function1<? super LaunchResult, Unit>) null;
	}

	public final void deliver(@NotNull LaunchResult result) {
		Intrinsics.checkNotNullParameter(result, "result");
		Function1 callback = this.callback;
		if (callback == null) {
			// With no callback set, because none was registered or it was already cleared, the
			// result is dropped silently.
			return;
		}

		// only a "launched" result keeps the callback for the final result
		if (!(result instanceof LaunchResult.Launched)) {
			// The callback is cleared before it is invoked, through the local copy. A callback set
			// during invoke therefore survives, and a nested deliver from inside it finds no
			// callback.
			this.callback = (Function1<? super LaunchResult, Unit>) null;
		}

		callback.invoke(result);
	}
}
