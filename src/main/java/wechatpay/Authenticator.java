package wechatpay;

import com.drarinex.fire.pay.model.PurchaseResult;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface Authenticator {

    public static abstract class AuthDefaults {
        /**
         * Only Wechat reaches authenticateWechat; any other method, including null, returns an
         * Error without calling the authenticator.
         */
        public static Object authenticateOrReject(Authenticator authenticator, ActiveLoginMethod activeLoginMethod, Continuation continuation) {
            // Mask 4 makes the third Error argument take its default.
            return activeLoginMethod == ActiveLoginMethod.Wechat
                ? authenticator.authenticateWechat(continuation)
                : new PurchaseResult.Error("Unsupported auth method: " + activeLoginMethod, "auth.unsupported_method", null, 4, null);
        }
    }

    Object authenticate(ActiveLoginMethod activeLoginMethod, Continuation continuation);

    Object authenticateWechat(Continuation continuation);

    List getAuthMethods();

    Object signIn(ActiveLoginMethod activeLoginMethod, Continuation continuation);
}
