/*
 * Describes whether the share gateway can accept content, the reason when it cannot, an optional
 * byte cap and a materialization flag. The constructor enforces that a cap, when present, is
 * positive. The nested factory builds the two usual shapes: an available capability with a cap, or
 * an unavailable one that carries only a reason. Instances are value objects compared field by
 * field.
 */
package share;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 微信分享网关的能力描述。
 *
 * maxBytes 有值时必须为正数。
 */
public final class GatewayCapability {
    /**
     * Shared factory instance, so callers can build capabilities through of and unavailable
     * instead of the full constructor.
     */
    public static final GatewayCapabilityFactory Companion = new GatewayCapabilityFactory(null);
    public final boolean available;
    /** 不可用原因 */
    public final String unavailableReason;
    /**
     * Null means there is no byte cap. When present the value is at least 1, so 0 or -5 makes the
     * constructor throw.
     */
    public final Long maxBytes;
    public final boolean requiresMaterialization;

    public GatewayCapability(boolean z, String str, Long l, boolean z2) {
        this.available = z;
        this.unavailableReason = str;
        this.maxBytes = l;
        this.requiresMaterialization = z2;
        // A null cap skips the check. Because the check throws inside the constructor, no instance
        // with a bad cap is ever returned.
        if (l != null && l.longValue() <= 0) {
            throw new IllegalArgumentException("maxBytes must be positive when present".toString());
        }
    }

    public final boolean getAvailable() {
        return this.available;
    }

    public final Long getMaxBytes() {
        return this.maxBytes;
    }

    public final boolean getRequiresMaterialization() {
        return this.requiresMaterialization;
    }

    public final String getUnavailableReason() {
        return this.unavailableReason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GatewayCapability)) {
            return false;
        }
        GatewayCapability other = (GatewayCapability) o;
        if (this.available != other.available) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unavailableReason, other.unavailableReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxBytes, other.maxBytes)) {
            return false;
        }
        return this.requiresMaterialization == other.requiresMaterialization;
    }

    @Override
    public int hashCode() {
        // Combines the four fields in the order equals checks them, multiplying by 31 at each
        // step. A null reason or cap counts as 0, so objects that are equal also hash alike.
        int result = Boolean.hashCode(this.available) * 31;
        String reason = this.unavailableReason;
        int result1 = (result + (reason == null ? 0 : reason.hashCode())) * 31;
        Long bytes = this.maxBytes;
        return (result1 + (bytes != null ? bytes.hashCode() : 0)) * 31 + Boolean.hashCode(this.requiresMaterialization);
    }

    @Override
    public String toString() {
        return "WechatShareGatewayCapability(available=" + this.available + ", unavailableReason=" + this.unavailableReason + ", maxBytes=" + this.maxBytes
                + ", requiresMaterialization=" + this.requiresMaterialization + ")";
    }

    public /* synthetic */ GatewayCapability(boolean z, String str, Long l, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 sets the reason to null, bit 4 sets the cap to null and bit 8 sets the flag
        // to false. For example, mask 12 keeps only the given availability and reason.
        this(z, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : l, (i & 8) != 0 ? false : z2);
    }

    public static final class GatewayCapabilityFactory {
        public /* synthetic */ GatewayCapabilityFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public GatewayCapabilityFactory() {
        }

        public final GatewayCapability of(long j, boolean z) {
            // Mask 2 replaces only the reason with null, so the result is available with the given
            // cap and flag. A cap of 0 or less throws from the main constructor.
            return new GatewayCapability(true, null, Long.valueOf(j), z, 2, null);
        }

        public static /* synthetic */ GatewayCapability of$default(GatewayCapabilityFactory gatewayCapabilityFactory, long j, boolean z, int i, Object obj) {
            // Mask bit 2 means the flag was omitted, so it defaults to false.
            if ((i & 2) != 0) {
                z = false;
            }
            return gatewayCapabilityFactory.of(j, z);
        }

        public final GatewayCapability unavailable(String str) {
            Intrinsics.checkNotNullParameter(str, "reason");
            // Mask 12 clears the cap and the flag, giving an unavailable capability whose only
            // data is the non-null reason.
            return new GatewayCapability(false, str, null, false, 12, null);
        }
    }
}
