/*
 * A WeChat share handler fixed to the Timeline scene and the WechatTimeline target. Each instance
 * creates its own LeaseRegistry, so its leases are tracked apart from other providers. The options
 * argument is optional.
 */
package share;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

 public final class WechatTimelineProvider extends WeChatShareHandler {
	// Kotlin default-argument constructor: bit 2 of the mask leaves the options out
	public WechatTimelineProvider(ShareGateway gateway, ShareOptions options, int mask, DefaultConstructorMarker marker) {
		// Mask 2 takes the default options, so the provider is built with null options.
		this(gateway, (mask & 2) != 0 ? null : options);
	}

	public WechatTimelineProvider(@NotNull ShareGateway gateway, @Nullable ShareOptions options) {
		super(ShareScene.Timeline, ShareTarget.WechatTimeline, gateway, options, new LeaseRegistry());
		Intrinsics.checkNotNullParameter(gateway, "gateway");
	}
}
