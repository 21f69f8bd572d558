/*
 * Maps each share target to the provider that handles it. Providers are registered from the
 * constructor's iterable or later through register, and providerFor looks a target up, returning
 * null when none is registered.
 */
package share;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

 public final class ProviderRegistry {
	@NotNull
	public final LinkedHashMap<ShareTarget, ShareProvider> providersByTarget;

	public ProviderRegistry(@NotNull Iterable<? extends ShareProvider> providers) {
		Intrinsics.checkNotNullParameter(providers, "providers");
		this.providersByTarget = new LinkedHashMap();
		Iterator iterator = providers.iterator();

		while (iterator.hasNext()) {
			ShareProvider provider = (ShareProvider) iterator.next();
			this.register(provider);
		}

	}

	public final void register(@NotNull ShareProvider provider) {
		Intrinsics.checkNotNullParameter(provider, "provider");
		// A second provider for the same target replaces the first. The map keeps the target's
		// original position, so in the constructor the last provider listed for a target wins.
		this.providersByTarget.put(provider.getTarget(), provider);
	}

	@Nullable
	public final ShareProvider providerFor(@NotNull ShareTarget target) {
		Intrinsics.checkNotNullParameter(target, "target");
		return this.providersByTarget.get(target);
	}
}
