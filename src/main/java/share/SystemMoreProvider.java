package share;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.LaunchResult;

 /**
  * Provider for the system share target. Launching is handed to the function passed in.
  */
 public final class SystemMoreProvider implements ShareProvider {
	@NotNull
	public final Function2<SystemMoreShareRequest, Function1<? super LaunchResult, Unit>, Unit> launchSystemShare;
	@NotNull
	public final ShareTarget target;

	public SystemMoreProvider(@NotNull Function2<SystemMoreShareRequest, Function1<? super LaunchResult, Unit>, Unit> launchSystemShare) {
		Intrinsics.checkNotNullParameter(launchSystemShare, "launchSystemShare");
		this.launchSystemShare = launchSystemShare;
		this.target = ShareTarget.SystemMore;
	}

	@NotNull
	@Override
	public ShareTarget getTarget() {
		return this.target;
	}

	@NotNull
	@Override
	public ProviderAvailability availability(@NotNull ShareRequest request) {
		Intrinsics.checkNotNullParameter(request, "request");
		// Reports unavailable, with every optional argument left at its default (mask 7).
		return ProviderAvailability.Companion.unavailable$default(ProviderAvailability.Companion, (String) null, (String) null, (String) null, 7, (Object) null);
	}

	@Nullable
	@Override
	public Object awaitShare(@NotNull ShareRequest request, @NotNull Continuation<? super ShareOutcome> continuation) {
		return ShareProvider.Defaults.awaitShare(this, request, continuation);
	}

	@Override
	public void share(@NotNull ShareRequest request, @NotNull Function1<? super ShareOutcome, Unit> onOutcome) {
		Intrinsics.checkNotNullParameter(request, "request");
		Intrinsics.checkNotNullParameter(onOutcome, "onOutcome");
		// Validation sees both the request and this provider's availability. Its result decides
		// whether the launch happens.
		ProviderAvailability validation = ShareRequestValidator.INSTANCE.validate(request, this.getTarget(), this.availability(request));
		if (!validation.isAvailable()) {
			String reason = validation.getReason();
			if (reason == null) {
				// Fallback reason when validation gives none.
				reason = "share.empty_content";
			}

			onOutcome.invoke(new ShareOutcome.Unsupported(reason));
		} else {
			// Each LaunchResult the launcher reports is converted and forwarded to onOutcome.
			this.launchSystemShare.invoke(SystemMoreShareKt.toRequest(request), (x) -> {
				return mapResult(onOutcome, (LaunchResult) x);
			});
		}
	}

	/**
	 * Used by the launch callback. It returns Unit so it fits a Function1.
	 */
	public static final Unit mapResult(Function1<? super ShareOutcome, Unit> onOutcome, LaunchResult result) {
		Intrinsics.checkNotNullParameter(result, "result");
		onOutcome.invoke(SystemMoreShareKt.toOutcome(result));
		return Unit.INSTANCE;
	}
}
