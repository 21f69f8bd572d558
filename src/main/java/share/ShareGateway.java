package share;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * 微信分享网关。
 */
public interface ShareGateway {
    /** 根据 scene、mimeType、sizeBytes 与 sourceScheme 返回能力结果。 */
    GatewayCapability checkCapability(GatewayCapabilityRequest request);

    /**
     * 以回调方式执行分享，结果通过 callback 返回。
     */
    void shareWithCallback(WechatShareGatewayRequest request, Function1 callback);

    /**
     * 以挂起方式执行分享，结果作为返回值给出。
     */
    Object share(WechatShareGatewayRequest wechatShareGatewayRequest, Continuation continuation);
}
