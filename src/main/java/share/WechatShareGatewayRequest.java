/*
 * Immutable value sent to a share gateway. It holds a request id, a scene, a title, a message and
 * one optional GatewayItem, rather than the item list that ShareRequest carries. Every field
 * except item is null-checked at construction. equals, hashCode and toString treat a null item as
 * an ordinary value.
 */
package share;

import kotlin.jvm.internal.Intrinsics;

public final class WechatShareGatewayRequest {

    public final String requestId;

    public final ShareScene scene;

    public final String title;

    public final String message;

    /**
     * The only nullable field. The constructor does not check it, and a request with no item is
     * valid.
     */
    public final GatewayItem item;

    /**
     * Throws if requestId, scene, title or message is null.
     */
    public WechatShareGatewayRequest(String requestId, ShareScene scene, String title, String message, GatewayItem item) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.requestId = requestId;
        this.scene = scene;
        this.title = title;
        this.message = message;
        this.item = item;
    }

    public final GatewayItem getItem() {
        return this.item;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final ShareScene getScene() {
        return this.scene;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WechatShareGatewayRequest)) {
            return false;
        }
        WechatShareGatewayRequest wechatShareGatewayRequest = (WechatShareGatewayRequest) obj;
        if (!Intrinsics.areEqual(this.requestId, wechatShareGatewayRequest.requestId)) {
            return false;
        }
        // scene is compared by reference, not with equals.
        if (this.scene != wechatShareGatewayRequest.scene) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, wechatShareGatewayRequest.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, wechatShareGatewayRequest.message)) {
            return false;
        }
        // Two requests that both have a null item count as equal in this field.
        if (!Intrinsics.areEqual(this.item, wechatShareGatewayRequest.item)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = (((((((this.requestId.hashCode() * 31) + this.scene.hashCode()) * 31) + this.title.hashCode()) * 31) + this.message.hashCode()) * 31);
        GatewayItem gatewayItem = this.item;
        // A null item adds 0, so two requests that differ only by a null item and an item whose
        // hash is 0 hash alike and are then told apart by equals.
        return hashCode + (gatewayItem == null ? 0 : gatewayItem.hashCode());
    }

    @Override
    public String toString() {
        String requestId = this.requestId;
        ShareScene scene = this.scene;
        String title = this.title;
        String message = this.message;
        GatewayItem gatewayItem = this.item;
        // Prints "item=null" when no item is set.
        return "WechatShareGatewayRequest(requestId=" + requestId + ", scene=" + scene + ", title=" + title + ", message=" + message + ", item=" + gatewayItem + ")";
    }
}
