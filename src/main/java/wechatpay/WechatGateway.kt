package wechatpay

/**
 * Availability is reported separately from submitRequest.
 */
interface WechatGateway {
    val availability: WechatGatewayAvailability

    suspend fun submitRequest(request: WechatGatewayRequest): AuthResult
}
