package share

/**
 * 微信分享网关。
 */
interface ShareGateway {
    /** 根据 scene、mimeType、sizeBytes 与 sourceScheme 返回能力结果。 */
    fun checkCapability(request: GatewayCapabilityRequest): GatewayCapability

    /**
     * 以回调方式执行分享，结果通过 callback 返回。
     */
    fun shareWithCallback(request: WechatShareGatewayRequest, callback: (GatewayResult) -> Unit)

    /**
     * 以挂起方式确认该分享此刻能否交给微信（已安装、已注册、场景与内容受支持），结果作为返回值给出；不发起分享。
     */
    suspend fun checkShare(request: WechatShareGatewayRequest): GatewayCapability
}
