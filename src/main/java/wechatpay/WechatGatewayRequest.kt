package wechatpay

/** A request WechatGateway.submitRequest hands to WeChat. */
sealed interface WechatGatewayRequest

/** WeChat OAuth sign-in; the callback carries the authorization code. */
data class AuthRequest(val scope: String, val state: String = "") : WechatGatewayRequest
