package wechatpay

/** The account channel a user signs in with; ChannelResolver maps the backend's channel names onto it. */
enum class ActiveLoginMethod {
    Wechat,
    Apple,
    Huawei,
}
