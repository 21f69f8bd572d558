/*
 * Immutable query asking what the gateway supports for one share: the scene, the content's MIME
 * type, its byte size and the scheme of its source. Scene, MIME type and scheme must be non-null,
 * while the size is stored as given with no range check. Two requests are equal only when all four
 * fields match.
 */
package share;

import kotlin.jvm.internal.Intrinsics;

/**
 * 微信分享网关能力查询请求：scene / mimeType / sizeBytes / sourceScheme。
 */
public final class GatewayCapabilityRequest {
    public final ShareScene scene;
    public final String mimeType;
    /**
     * Plain long with no sign or range check, so 0 or a negative size is accepted as is.
     */
    public final long sizeBytes;
    public final String sourceScheme;

    public GatewayCapabilityRequest(ShareScene shareCategory, String str, long j, String str2) {
        Intrinsics.checkNotNullParameter(shareCategory, "scene");
        Intrinsics.checkNotNullParameter(str, "mimeType");
        Intrinsics.checkNotNullParameter(str2, "sourceScheme");
        this.scene = shareCategory;
        this.mimeType = str;
        this.sizeBytes = j;
        this.sourceScheme = str2;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final ShareScene getScene() {
        return this.scene;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final String getSourceScheme() {
        return this.sourceScheme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GatewayCapabilityRequest)) {
            return false;
        }
        GatewayCapabilityRequest other = (GatewayCapabilityRequest) o;
        // Scene is compared with == rather than equals.
        if (this.scene != other.scene) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, other.mimeType)) {
            return false;
        }
        if (this.sizeBytes != other.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceScheme, other.sourceScheme)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null guard is needed because the constructor rejects null for all three object
        // fields.
        return ((this.scene.hashCode() * 31 + this.mimeType.hashCode()) * 31 + Long.hashCode(this.sizeBytes)) * 31 + this.sourceScheme.hashCode();
    }

    @Override
    public String toString() {
        return "WechatShareGatewayCapabilityRequest(scene=" + this.scene + ", mimeType=" + this.mimeType + ", sizeBytes=" + this.sizeBytes
                + ", sourceScheme=" + this.sourceScheme + ")";
    }
}
