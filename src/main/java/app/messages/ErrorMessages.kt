package app.messages

import java.util.Locale

/** The pay and sign-in error texts shown to the user, in Chinese or English by the device language. */
object ErrorMessages {
    /** Called as the app starts. The texts are written here, one pair each, so there is nothing to read in. */
    fun load() = Unit

    private fun pick(zh: String, en: String): String =
        if (Locale.getDefault().language == "zh") zh else en

    val LOGIN_REQUIRED: String get() = loginRequiredMessage()
    val NETWORK_ERROR: String get() = networkErrorMessage()
    val PAYMENT_FAILED: String get() = pick("支付失败，请稍后重试", "Payment failed, please try again later")

    fun loginRequiredMessage() = pick("请先登录", "Please sign in first")
    fun networkErrorMessage() = pick("网络异常，请稍后重试", "Network error, please try again later")
    fun productsFetchErrorMessage() = pick("获取商品失败", "Could not load products")
    fun paymentEntitlementSyncFailedMessage() = pick("支付结果同步失败，请稍后在我的页面刷新", "Could not sync the payment, please refresh later")
    fun sessionIncompleteMessage() = pick("登录未完成，请重试", "Sign-in did not complete, please try again")
    fun unknownErrorMessage() = pick("未知错误", "Unknown error")
    fun restoreSyncFailedMessage() = pick("恢复购买失败", "Could not restore purchases")
    fun restoreUnsupportedMessage() = pick("当前支付方式不支持恢复购买", "Restoring purchases is not supported here")
    fun restoreExceptionMessage() = pick("恢复购买出错", "Restoring purchases failed")
    fun wechatNotInstalledMessage() = pick("未安装微信", "WeChat is not installed")
    fun wechatNotConfiguredMessage() = pick("微信登录未配置", "WeChat sign-in is not configured")
    fun wechatRequestFailedMessage() = pick("微信请求失败", "WeChat request failed")
}
