package wechatpay

/** Why a WeChat authorization or payment failed (WechatSdkMapper.toErrorCode maps the SDK keys). */
enum class WechatErrorCode {
    NotInstalled,
    NotRegistered,
    Unsupported,
    OperationInProgress,
    InvalidResponse,
    RequestRejected,
    PlatformError,
}
