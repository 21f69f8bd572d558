package pay

import app.cms.HttpGateway
import app.coroutines.DispatcherProvider
import app.pay.PayViewModel
import app.pay.account.AccountService
import app.pay.account.CreditsService
import app.pay.account.PayOrderService
import wechatpay.Authenticator
import wechatpay.PaymentSession

/** The account and pay services and the view model the account, pay and login screens share. */
class PayModule(
    val orderService: PayOrderService,
    val accountService: AccountService,
    val viewModel: PayViewModel,
)

/**
 * Builds the pay module over the app's HTTP client: the order service, the account service, and
 * the sign-in and payment providers made for that account service.
 */
fun createPayModule(
    httpClient: HttpGateway,
    dispatchers: DispatcherProvider,
    authenticator: (AccountService) -> Authenticator,
    paymentSession: (AccountService, HttpGateway) -> PaymentSession,
): PayModule {
    val orderService = PayOrderService(httpClient, dispatchers = dispatchers)
    val accountService = AccountService(httpClient, orderService)
    val viewModel = PayViewModel(
        orderService,
        accountService,
        CreditsService(httpClient),
        paymentSession(accountService, httpClient),
        authenticator(accountService),
        dispatchers,
    )
    return PayModule(orderService, accountService, viewModel)
}
