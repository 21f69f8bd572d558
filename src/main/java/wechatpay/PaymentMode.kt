package wechatpay

/** How a payment session charges: one purchase, or a subscription that renews itself. */
enum class PaymentMode {
    ONE_TIME,
    AUTO_RENEWABLE_SUBSCRIPTION,
}
