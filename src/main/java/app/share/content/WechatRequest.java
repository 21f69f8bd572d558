/*
 * Models the three WeChat request kinds, login authorization, payment and message sharing, as
 * value classes with final fields behind one interface. Each kind carries a transaction id from
 * its constructor and reports an operation tag that is fixed for its class. WechatSdkMapper reads
 * these values to build the matching SDK request. Equality, hashing and text form use only the
 * constructor values.
 */
package app.share.content;

import share.ShareScene;
import java.util.Objects;

/** Request model handed to the WeChat SDK mapper; it holds no Android SDK objects. */
public interface WechatRequest {
    /**
     * WechatSdkMapper copies this into the SDK request's transaction field, and for payments into
     * extData as well.
     */
    public String getTransactionId();

    /**
     * Fixed by the implementing class: Auth, Pay or Share.
     */
    public WechatOperation getOperation();

    /**
     * The mapper passes scope and state unchanged into a SendAuth.Req.
     */
    public static final class AuthRequest implements WechatRequest {
        public final String transactionId;
        public final String scope;
        public final String state;
        /**
         * Same value for every instance, so it is left out of equals, hashCode and toString.
         */
        public final WechatOperation operation = WechatOperation.Auth;

        /**
         * No argument is checked; null values are stored and compare equal to each other through
         * Objects.equals.
         */
        public AuthRequest(String transactionId, String scope, String state) {
            this.transactionId = transactionId;
            this.scope = scope;
            this.state = state;
        }

        @Override
        public String getTransactionId() {
            return transactionId;
        }

        @Override
        public WechatOperation getOperation() {
            return operation;
        }

        /** WeChat login scope. */
        public String getScope() {
            return scope;
        }

        public String getState() {
            return state;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Only another AuthRequest can be equal; a subclass-free final class makes instanceof
            // and class equality agree.
            if (!(other instanceof AuthRequest)) return false;
            AuthRequest otherRequest = (AuthRequest) other;
            if (!Objects.equals(transactionId, otherRequest.transactionId)) return false;
            if (!Objects.equals(scope, otherRequest.scope)) return false;
            return Objects.equals(state, otherRequest.state);
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier chain in which null counts as 0; with transactionId and scope
            // null and a state hashing to 7 the result is (0*31+0)*31+7 = 7.
            return (Objects.hashCode(transactionId) * 31 + Objects.hashCode(scope)) * 31 + Objects.hashCode(state);
        }

        @Override
        public String toString() {
            return "Auth(transactionId=" + transactionId + ", scope=" + scope + ", state=" + state + ")";
        }
    }

    /**
     * The eight strings map one-to-one onto PayReq fields in WechatSdkMapper.toPayReq; nothing
     * here checks or computes them.
     */
    public static final class PayRequest implements WechatRequest {
        public final String transactionId;
        public final String appId;
        public final String partnerId;
        public final String prepayId;
        public final String packageValue;
        public final String nonce;
        public final String timestamp;
        public final String signature;
        public final WechatOperation operation = WechatOperation.Pay;

        /**
         * All eight parameters are Strings, so two swapped arguments still compile; callers must
         * keep this exact order.
         */
        public PayRequest(String transactionId, String appId, String partnerId, String prepayId, String packageValue, String nonce, String timestamp, String signature) {
            this.transactionId = transactionId;
            this.appId = appId;
            this.partnerId = partnerId;
            this.prepayId = prepayId;
            this.packageValue = packageValue;
            this.nonce = nonce;
            this.timestamp = timestamp;
            this.signature = signature;
        }

        @Override
        public String getTransactionId() {
            return transactionId;
        }

        @Override
        public WechatOperation getOperation() {
            return operation;
        }

        public String getAppId() {
            return appId;
        }

        public String getNonce() {
            return nonce;
        }

        public String getPackageValue() {
            return packageValue;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Every one of the eight fields is compared, in declaration order, with null matching
            // null.
            if (!(other instanceof PayRequest)) return false;
            PayRequest otherRequest = (PayRequest) other;
            if (!Objects.equals(transactionId, otherRequest.transactionId)) return false;
            if (!Objects.equals(appId, otherRequest.appId)) return false;
            if (!Objects.equals(partnerId, otherRequest.partnerId)) return false;
            if (!Objects.equals(prepayId, otherRequest.prepayId)) return false;
            if (!Objects.equals(packageValue, otherRequest.packageValue)) return false;
            if (!Objects.equals(nonce, otherRequest.nonce)) return false;
            if (!Objects.equals(timestamp, otherRequest.timestamp)) return false;
            return Objects.equals(signature, otherRequest.signature);
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getSignature() {
            return signature;
        }

        @Override
        public int hashCode() {
            // Same chain as AuthRequest, extended to eight fields; int overflow just wraps, which
            // is harmless for a hash code.
            return ((((((Objects.hashCode(transactionId) * 31 + Objects.hashCode(appId)) * 31 + Objects.hashCode(partnerId)) * 31
                    + Objects.hashCode(prepayId)) * 31 + Objects.hashCode(packageValue)) * 31 + Objects.hashCode(nonce)) * 31
                    + Objects.hashCode(timestamp)) * 31 + Objects.hashCode(signature);
        }

        public String getTimestamp() {
            return timestamp;
        }

        @Override
        public String toString() {
            // Every field value appears in the text, nonce and signature included.
            return "Pay(transactionId=" + transactionId + ", appId=" + appId + ", partnerId=" + partnerId
                    + ", prepayId=" + prepayId + ", packageValue=" + packageValue + ", nonce=" + nonce
                    + ", timestamp=" + timestamp + ", signature=" + signature + ")";
        }
    }

    /**
     * The mapper turns the message into a WXMediaMessage and the scene into a session or timeline
     * target.
     */
    public static final class ShareRequest implements WechatRequest {
        public final String transactionId;
        public final ShareScene scene;
        public final MessageContent message;
        public final WechatOperation operation = WechatOperation.Share;

        public ShareRequest(String transactionId, ShareScene scene, MessageContent message) {
            this.transactionId = transactionId;
            this.scene = scene;
            this.message = message;
        }

        /** Copy variant whose bit mask selects which arguments fall back to the current values. */
        public static ShareRequest copy$default(ShareRequest request, String transactionId, ShareScene scene, MessageContent message, int mask, Object marker) {
            // Bit 1 keeps transactionId, bit 2 keeps scene and bit 4 keeps message; for example
            // mask 5 keeps the current transactionId and message but takes the passed scene. The
            // marker argument is not read.
            return request.copy(
                    (mask & 1) != 0 ? request.transactionId : transactionId,
                    (mask & 2) != 0 ? request.scene : scene,
                    (mask & 4) != 0 ? request.message : message);
        }

        @Override
        public String getTransactionId() {
            return transactionId;
        }

        @Override
        public WechatOperation getOperation() {
            return operation;
        }

        /**
         * Always builds a new instance, even when every value matches the current one.
         */
        public ShareRequest copy(String transactionId, ShareScene scene, MessageContent message) {
            return new ShareRequest(transactionId, scene, message);
        }

        public MessageContent getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShareRequest)) return false;
            ShareRequest otherRequest = (ShareRequest) other;
            if (!Objects.equals(transactionId, otherRequest.transactionId)) return false;
            // Scene is compared by reference, which is value equality for enum constants.
            if (scene != otherRequest.scene) return false;
            return Objects.equals(message, otherRequest.message);
        }

        public ShareScene getScene() {
            return scene;
        }

        @Override
        public int hashCode() {
            // Enum constants hash by identity, so this value can differ between process runs and
            // should not be stored.
            return (Objects.hashCode(transactionId) * 31 + Objects.hashCode(scene)) * 31 + Objects.hashCode(message);
        }

        @Override
        public String toString() {
            String transactionIdValue = transactionId;
            ShareScene sceneValue = scene;
            MessageContent messageValue = message;
            return "Share(transactionId=" + transactionIdValue + ", scene=" + sceneValue + ", message=" + messageValue + ")";
        }
    }
}
