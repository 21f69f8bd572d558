package app.pay2

import wechatpay.ActiveLoginMethod
import wechatpay.WechatErrorCode

/** The sign-in methods offered with WeChat sign-in on or off, and the error code of each WeChat failure. */
internal object BindMethodCatalog {
    fun wechatEnabledMethods(): List<ActiveLoginMethod> = listOf(ActiveLoginMethod.Wechat)

    fun wechatDisabledMethods(): List<ActiveLoginMethod> = emptyList()

    fun errorCode(reason: WechatErrorCode): String = when (reason) {
        WechatErrorCode.NotInstalled -> "auth.wechat_not_installed"
        WechatErrorCode.NotRegistered -> "auth.wechat_sdk_not_configured"
        WechatErrorCode.Unsupported -> "auth.unsupported_method"
        WechatErrorCode.OperationInProgress -> "auth.wechat_request_in_progress"
        WechatErrorCode.InvalidResponse,
        WechatErrorCode.RequestRejected,
        WechatErrorCode.PlatformError -> "auth.wechat_request_failed"
    }
}
