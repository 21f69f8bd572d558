/*
 * Immutable set of seven string parameters for starting a payment: app id, partner id, prepay id,
 * package value, nonce, timestamp and signature. The constructor rejects null for each one, so the
 * getters never return null and hashCode can call hashCode on every field without checks. Two
 * requests are equal only when all seven strings match.
 */
package wechatpay;

import kotlin.jvm.internal.Intrinsics;

public final class WechatPaymentRequest {
    public final String appId;
    public final String nonce;
    public final String packageValue;
    public final String partnerId;
    public final String prepayId;
    public final String signature;
    public final String timestamp;

    /**
     * Argument order matters: every parameter is a String, so swapping two of them, such as nonce
     * and timestamp, still compiles but builds a different request.
     */
    public WechatPaymentRequest(String appId, String partnerId, String prepayId, String packageValue, String nonce, String timestamp, String signature) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(partnerId, "partnerId");
        Intrinsics.checkNotNullParameter(prepayId, "prepayId");
        Intrinsics.checkNotNullParameter(packageValue, "packageValue");
        Intrinsics.checkNotNullParameter(nonce, "nonce");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.appId = appId;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.packageValue = packageValue;
        this.nonce = nonce;
        this.timestamp = timestamp;
        this.signature = signature;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getNonce() {
        return this.nonce;
    }

    public final String getPackageValue() {
        return this.packageValue;
    }

    public final String getPartnerId() {
        return this.partnerId;
    }

    public final String getPrepayId() {
        return this.prepayId;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WechatPaymentRequest)) {
            return false;
        }
        WechatPaymentRequest wechatPaymentRequest = (WechatPaymentRequest) obj;
        // Compares the fields in constructor order and stops at the first one that differs.
        return Intrinsics.areEqual(this.appId, wechatPaymentRequest.appId) && Intrinsics.areEqual(this.partnerId, wechatPaymentRequest.partnerId) && Intrinsics.areEqual(this.prepayId, wechatPaymentRequest.prepayId) && Intrinsics.areEqual(this.packageValue, wechatPaymentRequest.packageValue) && Intrinsics.areEqual(this.nonce, wechatPaymentRequest.nonce) && Intrinsics.areEqual(this.timestamp, wechatPaymentRequest.timestamp) && Intrinsics.areEqual(this.signature, wechatPaymentRequest.signature);
    }

    public int hashCode() {
        // Folds the seven field hashes in constructor order, multiplying the running total by 31
        // at each step, which matches the fields that equals uses.
        return (((((((((((this.appId.hashCode() * 31) + this.partnerId.hashCode()) * 31) + this.prepayId.hashCode()) * 31) + this.packageValue.hashCode()) * 31) + this.nonce.hashCode()) * 31) + this.timestamp.hashCode()) * 31) + this.signature.hashCode();
    }

    public String toString() {
        // Prints every field, including the signature, in constructor order.
        return "WechatPaymentGatewayRequest(appId=" + this.appId + ", partnerId=" + this.partnerId + ", prepayId=" + this.prepayId + ", packageValue=" + this.packageValue + ", nonce=" + this.nonce + ", timestamp=" + this.timestamp + ", signature=" + this.signature + ")";
    }
}
