/*
 * Snapshot of four availability flags for the gateway, combined into two capability checks, one
 * for authorizing and one for paying. Both checks require the gateway to be installed and
 * registered, and each then adds its own support flag. Equality, hashing and the string form cover
 * all four flags.
 */
package wechatpay;

public final class WechatGatewayAvailability {
    public final boolean authSupported;
    public final boolean installed;
    public final boolean paymentSupported;
    public final boolean registered;

    public WechatGatewayAvailability(boolean installed, boolean registered, boolean authSupported, boolean paymentSupported) {
        this.installed = installed;
        this.registered = registered;
        this.authSupported = authSupported;
        this.paymentSupported = paymentSupported;
    }

    public final boolean canAuthorize() {
        // For example, installed and registered with authSupported false gives false even when
        // paymentSupported is true, so canPay can be true while this is false.
        return this.installed && this.registered && this.authSupported;
    }

    public final boolean canPay() {
        // Ignores authSupported; a gateway that is not registered fails here whatever its support
        // flags say.
        return this.installed && this.registered && this.paymentSupported;
    }

    public final boolean isInstalled() {
        return this.installed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WechatGatewayAvailability)) {
            return false;
        }
        WechatGatewayAvailability wechatGatewayAvailability = (WechatGatewayAvailability) obj;
        return this.installed == wechatGatewayAvailability.installed
            && this.registered == wechatGatewayAvailability.registered
            && this.authSupported == wechatGatewayAvailability.authSupported
            && this.paymentSupported == wechatGatewayAvailability.paymentSupported;
    }

    public int hashCode() {
        // Folds the flags in constructor order with a factor of 31, covering the same four fields
        // that equals compares.
        return ((((Boolean.hashCode(this.installed) * 31)
            + Boolean.hashCode(this.registered)) * 31)
            + Boolean.hashCode(this.authSupported)) * 31
            + Boolean.hashCode(this.paymentSupported);
    }

    public String toString() {
        boolean installed = this.installed;
        boolean registered = this.registered;
        boolean authSupported = this.authSupported;
        boolean paymentSupported = this.paymentSupported;
        StringBuilder sb = new StringBuilder();
        sb.append("WechatGatewayAvailability(installed=");
        sb.append(installed);
        sb.append(", registered=");
        sb.append(registered);
        sb.append(", authSupported=");
        sb.append(authSupported);
        sb.append(", paymentSupported=");
        sb.append(paymentSupported);
        sb.append(")");
        return sb.toString();
    }
}
