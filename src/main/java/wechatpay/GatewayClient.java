package wechatpay;

import kotlin.coroutines.Continuation;

/**
 * Payment counterpart to WechatGateway; sendRequest suspends through Continuation.
 */
public interface GatewayClient {
    WechatGatewayAvailability getAvailability();

    Object sendRequest(WechatPaymentRequest wechatPaymentRequest, Continuation continuation);
}
