/*
 * Lists the requests that the account and pay screens send to PayViewModel.handleIntent: load,
 * product load, sign-in or binding with a method, pay, logout, release, subscription management
 * and restore.
 */
package app.pay

import com.drarinex.fire.pay.model.PaymentRequest
import wechatpay.ActiveLoginMethod

/** What the account and pay screens ask PayViewModel.handleIntent to do. */
sealed interface PaymentIntent {
    data object Load : PaymentIntent

    data object LoadProducts : PaymentIntent

    data class Login(val method: ActiveLoginMethod) : PaymentIntent

    data class BindAccount(val method: ActiveLoginMethod) : PaymentIntent

    data class Pay(val request: PaymentRequest) : PaymentIntent

    data object Logout : PaymentIntent

    data object Release : PaymentIntent

    data object ManageSubscriptions : PaymentIntent

    data object Restore : PaymentIntent
}
