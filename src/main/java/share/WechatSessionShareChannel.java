/*
 * Share channel fixed to the session scene and session target, leaving all sharing work to its
 * handler base class.
 */
package share;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 微信会话分享渠道。
 */
public final class WechatSessionShareChannel extends WeChatShareHandler {
    /**
     * @param gateway 微信分享网关。
     * @param options 渠道分享参数，可为空。
     */
    public WechatSessionShareChannel(ShareGateway gateway, ShareOptions options) {
        // Each channel gets its own new LeaseRegistry. Options may be null.
        super(ShareScene.Session, ShareTarget.WechatSession, gateway, options, new LeaseRegistry());
        Intrinsics.checkNotNullParameter(gateway, "gateway");
    }

    public /* synthetic */ WechatSessionShareChannel(ShareGateway shareGateway, ShareOptions shareOptions, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 means options were omitted, so null is passed on.
        this(shareGateway, (i & 2) != 0 ? null : shareOptions);
    }
}
