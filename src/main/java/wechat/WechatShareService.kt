/*
 * Adapts WechatClient to the app's share gateway. A capability check asks WeChat's own
 * availability first and uses the configured validator only when WeChat can share. Sharing itself
 * goes straight to the client.
 */
package wechat

import app.share.content.LibraryStatus
import app.share.content.RequestValidator
import app.share.content.WechatErrorInfo
import app.share.content.WechatOperation
import share.GatewayCapability
import share.GatewayCapabilityRequest
import share.GatewayResult
import share.ShareGateway
import share.WechatShareGatewayRequest

/** The share gateway over the WeChat client, with the app's share rules. */
class WechatShareService(
    private val client: WechatClient,
    private val validator: RequestValidator,
) : ShareGateway {
    override fun checkCapability(request: GatewayCapabilityRequest): GatewayCapability {
        val hostError = client.hostError(WechatOperation.Share)
            ?: return validator.validate(request)
        // The host error is turned into the gateway's unavailable reason. If the mapping yields
        // anything other than Unavailable, a generic gateway key is used instead.
        val reason = when (val result = LibraryStatus.toErrorResult(WechatErrorInfo.Detail(hostError))) {
            is GatewayResult.Unavailable -> result.reason
            else -> "wechat.gateway_unavailable"
        }
        return GatewayCapability.Companion.unavailable(reason)
    }

    override fun shareWithCallback(request: WechatShareGatewayRequest, callback: (GatewayResult) -> Unit) {
        client.share(request, callback)
    }

    /**
     * The share request is turned into a capability request, so both entry points go through one
     * check.
     */
    override suspend fun checkShare(request: WechatShareGatewayRequest): GatewayCapability =
        checkCapability(LibraryStatus.toFileInfo(request))
}
