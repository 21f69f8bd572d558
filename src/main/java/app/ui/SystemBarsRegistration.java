/*
 * Immutable record tying an owner object to a system-bar layer, an order number and the SystemBars
 * it requests. copy builds a new record and runs every null check again, while copy$default lets
 * callers change only some fields and takes the rest from the existing record. Equality and
 * hashing cover all four fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SystemBarsRegistration {
    public final Object owner;

    public final SystemBarLayer layer;

    public final long order;

    public final SystemBars systemBars;

    /**
     * Each mask bit keeps the receiver's field in place of the passed one: 1 owner, 2 layer, 4
     * order, 8 systemBars. For example, mask 11 (1 + 2 + 8) keeps everything but order, so only
     * the order argument is used. marker is not read.
     */
    public static SystemBarsRegistration copy$default(SystemBarsRegistration systemBarsRegistration, Object owner, SystemBarLayer systemBarLayer, long order, SystemBars systemBars, int mask, Object marker) {
        if ((mask & 1) != 0) {
            owner = systemBarsRegistration.owner;
        }
        if ((mask & 2) != 0) {
            systemBarLayer = systemBarsRegistration.layer;
        }
        if ((mask & 4) != 0) {
            order = systemBarsRegistration.order;
        }
        if ((mask & 8) != 0) {
            systemBars = systemBarsRegistration.systemBars;
        }
        return systemBarsRegistration.copy(owner, systemBarLayer, order, systemBars);
    }

    public final SystemBarLayer getLayer() {
        return this.layer;
    }

    /**
     * Goes through the constructor's checks again, so a copy cannot end up with a null owner,
     * layer or systemBars.
     */
    public final SystemBarsRegistration copy(Object owner, SystemBarLayer layer, long order, SystemBars systemBars) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(layer, "layer");
        Intrinsics.checkNotNullParameter(systemBars, "systemBars");
        return new SystemBarsRegistration(owner, layer, order, systemBars);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemBarsRegistration)) {
            return false;
        }
        SystemBarsRegistration systemBarsRegistration = (SystemBarsRegistration) other;
        // layer is compared with ==, so it must be the same instance; owner and systemBars use
        // their equals.
        return Intrinsics.areEqual(this.owner, systemBarsRegistration.owner) && this.layer == systemBarsRegistration.layer && this.order == systemBarsRegistration.order && Intrinsics.areEqual(this.systemBars, systemBarsRegistration.systemBars);
    }

    public int hashCode() {
        // No null guards are needed because the constructor rejects a null owner, layer and
        // systemBars.
        return (((((this.owner.hashCode() * 31) + this.layer.hashCode()) * 31) + Long.hashCode(this.order)) * 31) + this.systemBars.hashCode();
    }

    public String toString() {
        return "MmSystemBarsRegistration(owner=" + this.owner + ", layer=" + this.layer + ", order=" + this.order + ", systemBars=" + this.systemBars + ")";
    }

    public SystemBarsRegistration(Object owner, SystemBarLayer layer, long order, SystemBars systemBars) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(layer, "layer");
        Intrinsics.checkNotNullParameter(systemBars, "systemBars");
        this.owner = owner;
        this.layer = layer;
        this.order = order;
        this.systemBars = systemBars;
    }

    public final Object getOwner() {
        return this.owner;
    }

    public final long getOrder() {
        return this.order;
    }

    public final SystemBars getSystemBars() {
        return this.systemBars;
    }
}
