package wechatpay

/**
 * Payment counterpart to WechatGateway.
 */
interface GatewayClient {
    val availability: WechatGatewayAvailability

    suspend fun sendRequest(request: WechatPaymentRequest): PaymentResult
}
