/*
 * A share provider for the system-wide "more" target. validateRequest accepts any content type.
 * dispatch first runs the request through ShareRequestValidator and reports Unsupported when that
 * fails. Otherwise it hands a converted request to the injected launchSystemShare function and
 * turns each LaunchResult it reports back into a ShareOutcome for the caller.
 */
package share;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.LaunchResult;
import app.ui.SystemShareRequest;

 public final class SystemMoreProvider implements ShareProvider {
	@NotNull
	public final Function2<SystemShareRequest, Function1<? super LaunchResult, Unit>, Unit> launchSystemShare;
	@NotNull
	public final ShareTarget target;

	public SystemMoreProvider(@NotNull Function2<SystemShareRequest, Function1<? super LaunchResult, Unit>, Unit> launchSystemShare) {
		Intrinsics.checkNotNullParameter(launchSystemShare, "launchSystemShare");
		this.launchSystemShare = launchSystemShare;
		// The target is fixed here, so a ProviderRegistry files this provider under SystemMore.
		this.target = ShareTarget.SystemMore;
	}

	@NotNull
	@Override
	public ShareTarget getTarget() {
		return this.target;
	}

	@NotNull
	@Override
	public ProviderAvailability validateRequest(@NotNull ShareRequest request) {
		Intrinsics.checkNotNullParameter(request, "request");
		// Reports available for any content, with every limit left at its default.
		return ProviderAvailability.Companion.available(SetsKt.setOf("*/*"), null, null);
	}

	@Override
	public void dispatch(@NotNull ShareRequest request, @NotNull Function1<? super ShareOutcome, Unit> onOutcome) {
		Intrinsics.checkNotNullParameter(request, "request");
		Intrinsics.checkNotNullParameter(onOutcome, "onOutcome");
		// The provider's own availability, which accepts any type, is given to the shared
		// validator together with the request and target. The validator can still reject the
		// request.
		ProviderAvailability validation = ShareRequestValidator.INSTANCE.validate(request, this.getTarget(), this.validateRequest(request));
		if (!validation.isAvailable()) {
			String reason = validation.getReason();
			if (reason == null) {
				// When the validator gives no reason, "share.empty_content" is reported instead.
				reason = "share.empty_content";
			}

			// Here onOutcome runs right away, before dispatch returns, and launchSystemShare is
			// never called.
			onOutcome.invoke(new ShareOutcome.Unsupported(reason));
		} else {
			// onOutcome runs once for each result the launcher reports, each mapped through
			// mapResult, at whatever time the launcher calls back.
			this.launchSystemShare.invoke(SystemMoreShareKt.toRequest(request), (x) -> {
				return mapResult(onOutcome, (LaunchResult) x);
			});
		}
	}

	/**
	 * Converts one LaunchResult with SystemMoreShareKt.toOutcome and forwards it. It returns Unit
	 * so that it fits the Function1 the launcher expects.
	 */
	public static final Unit mapResult(Function1<? super ShareOutcome, Unit> onOutcome, LaunchResult result) {
		Intrinsics.checkNotNullParameter(result, "result");
		onOutcome.invoke(SystemMoreShareKt.toOutcome(result));
		return Unit.INSTANCE;
	}
}
