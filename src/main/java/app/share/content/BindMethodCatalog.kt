/*
 * Receives the intent that WeChat opens this Activity with and lets the OpenSDK turn it into a
 * request or response callback; the Activity then closes on every path. A response is sorted by
 * its class into auth, pay or share. It is then handed to WechatOperationManager together with its
 * transaction, its error code and any auth code.
 */
package app.share.content

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.analytics.ServiceRegistry
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Base of the WeChat callback Activity: hands the OpenSDK callback to the operation waiting for
 * it (WechatOperationManager), then closes.
 */
open class BindMethodCatalog : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent on the newest intent, so later reads see this callback and not
        // the first one.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        val api = WXAPIFactory.createWXAPI(this, ServiceRegistry.INSTANCE.deviceId, false)
        // When there is no intent, or the SDK cannot handle it, no callback will follow, so the
        // Activity closes here.
        if (intent == null || !api.handleIntent(intent, this)) finish()
    }

    override fun onReq(request: BaseReq) {
        finish()
    }

    override fun onResp(response: BaseResp) {
        // Any response that is neither SendAuth.Resp nor PayResp is treated as a share.
        val operation = when (response) {
            is SendAuth.Resp -> WechatOperation.Auth
            is PayResp -> WechatOperation.Pay
            else -> WechatOperation.Share
        }
        WechatOperationManager.INSTANCE.completeOperation(
            MediaProcessor.Completed(operation, response.transaction, response.errCode, (response as? SendAuth.Resp)?.code),
        )
        finish()
    }
}
