/*
 * Computes the next share state from the current state and one event, without side effects. Open
 * always restarts at Preparing. Prepared and PreparationFailed move on only from Preparing.
 * SelectTarget acts only in Ready, and TargetResult only in Dispatching for the matching target.
 * Retry acts only from Failed, and Close always yields Closed. Events that do not fit the current
 * state return it unchanged.
 */
package share;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

 public abstract class ShareReducer {
	@NotNull
	public static final ShareState reduce(@NotNull ShareState state, @NotNull ShareEvent event) {
		Intrinsics.checkNotNullParameter(state, "<this>");
		Intrinsics.checkNotNullParameter(event, "event");
		Object result;
		if (event instanceof ShareEvent.Open) {
			// Open ignores the current state, so even a Ready or Dispatching flow is replaced by a
			// fresh Preparing for the new request.
			result = new ShareState.Preparing(((ShareEvent.Open) event).getRequest());
		} else if (event instanceof ShareEvent.Prepared) {
			Object current = state;
			if (current instanceof ShareState.Preparing) {
				// Mask 4 takes the default notice, so a newly prepared Ready starts with a null
				// notice.
				result = new ShareState.Ready(((ShareState.Preparing) state).getRequest(), ((ShareEvent.Prepared) event).getCapabilities(), (ShareOutcome) null, 4, (DefaultConstructorMarker) null);
			} else {
				result = current;
			}
		} else if (event instanceof ShareEvent.PreparationFailed) {
			Object current = state;
			if (current instanceof ShareState.Preparing) {
				result = new ShareState.Failed(((ShareState.Preparing) state).getRequest(), ((ShareEvent.PreparationFailed) event).getErrorCode(), ((ShareEvent.PreparationFailed) event).getMessage());
			} else {
				result = current;
			}
		} else if (event instanceof ShareEvent.SelectTarget) {
			Object current = state;
			if (current instanceof ShareState.Ready) {
				ProviderAvailability availability = (ProviderAvailability) ((ShareState.Ready) state).getCapabilities().get(((ShareEvent.SelectTarget) event).getTarget());
				if (availability != null && availability.isAvailable()) {
					result = new ShareState.Dispatching(((ShareState.Ready) state).getRequest(), ((ShareState.Ready) state).getCapabilities(), ((ShareEvent.SelectTarget) event).getTarget());
				} else {
					String reason;
					// When the target has no entry in the capabilities, or its entry has no
					// reason, the notice falls back to "share.provider_missing".
					if (availability == null || (reason = availability.getReason()) == null) {
						reason = "share.provider_missing";
					}
					// Stays in Ready and records the refusal as an Unsupported notice. Mask 3
					// keeps the current request and capabilities and replaces only the notice.
					result = ShareState.Ready.copy$default((ShareState.Ready) state, (ShareRequest) null, null, new ShareOutcome.Unsupported(reason), 3, (Object) null);
				}
			} else {
				result = current;
			}
		} else if (event instanceof ShareEvent.TargetResult) {
			Object current = state;
			if (current instanceof ShareState.Dispatching) {
				// A result for a different target than the one being dispatched leaves Dispatching
				// unchanged.
				if (((ShareState.Dispatching) state).getTarget() == ((ShareEvent.TargetResult) event).getTarget()) {
					// Launched and Completed both end the flow in Closed. Any other outcome
					// returns to Ready with the same request and capabilities, and shows that
					// outcome as the notice.
					result = (Object) (!Intrinsics.areEqual(((ShareEvent.TargetResult) event).getOutcome(), ShareOutcome.Launched.INSTANCE) && !Intrinsics.areEqual(((ShareEvent.TargetResult) event).getOutcome(), ShareOutcome.Completed.INSTANCE) ? new ShareState.Ready(((ShareState.Dispatching) state).getRequest(), ((ShareState.Dispatching) state).getCapabilities(), ((ShareEvent.TargetResult) event).getOutcome()) : ShareState.Closed.INSTANCE);
				} else {
					result = current;
				}
			} else {
				result = current;
			}
		} else if (Intrinsics.areEqual(event, ShareEvent.Retry.INSTANCE)) {
			Object current = state;
			if (current instanceof ShareState.Failed) {
				// Retry re-enters Preparing with the failed request, so the next Prepared or
				// PreparationFailed event applies to it again.
				result = new ShareState.Preparing(((ShareState.Failed) state).getRequest());
			} else {
				result = current;
			}
		} else {
			if (!Intrinsics.areEqual(event, ShareEvent.Close.INSTANCE)) {
				// Only reached by a ShareEvent type that none of the branches above handle.
				throw new NoWhenBranchMatchedException();
			}

			result = ShareState.Closed.INSTANCE;
		}

		return (ShareState) result;
	}
}
