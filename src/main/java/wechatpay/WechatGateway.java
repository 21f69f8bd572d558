package wechatpay;

import kotlin.coroutines.Continuation;

/**
 * Availability is reported separately from submitRequest, which suspends through Continuation.
 */
public interface WechatGateway {
    WechatGatewayAvailability getAvailability();

    Object submitRequest(WechatGatewayRequest request, Continuation continuation);
}
