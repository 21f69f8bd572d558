/*
 * Implementations must supply attachListener, awaitResult, isAvailable, refresh, release and
 * submitPayment. Every other member has a default: a one-time session with no pending order, not
 * verified, not requesting, no subscription management or auth, readiness equal to availability,
 * and no order to query. The restore defaults also disagree, since supportsRestore says true while
 * restorePurchases answers with an Error.
 */
package wechatpay

import app.messages.ErrorMessages
import com.drarinex.fire.pay.model.PayProduct
import com.drarinex.fire.pay.model.PaymentCompletion
import com.drarinex.fire.pay.model.PaymentFlowState
import com.drarinex.fire.pay.model.PaymentRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

interface PaymentSession {
    fun attachListener(completion: PaymentCompletion)

    suspend fun awaitResult(): List<PaymentFlowState>

    /**
     * emptyFlow completes without emitting, so collectors see no completion unless an
     * implementation overrides this.
     */
    val resultFlow: Flow<PaymentCompletion> get() = emptyFlow()

    fun getPaymentMode(): PaymentMode = PaymentMode.ONE_TIME

    fun hasPendingOrder(): Boolean = false

    fun isAvailable(): Boolean

    /**
     * Support depends on both the product's type and this session's isAvailable().
     */
    fun isProductSupported(product: PayProduct): Boolean = product.productType.isSupported(isAvailable())

    fun isVerified(): Boolean = false

    fun isRequesting(): Boolean = false

    fun supportsRestore(): Boolean = true

    fun canManageSubscriptions(): Boolean = false

    /**
     * An implementation that overrides only isAvailable changes readiness along with it.
     */
    fun isReady(): Boolean = isAvailable()

    fun isAuthSupported(): Boolean = false

    suspend fun queryOrder(): PaymentFlowState? = null

    fun refresh()

    fun release()

    fun reset() {}

    /**
     * Returns an Error, even though supportsRestore defaults to true.
     */
    suspend fun restorePurchases(): PaymentFlowState =
        PaymentFlowState.Error("pay.restore_unsupported", ErrorMessages.restoreUnsupportedMessage(), null)

    suspend fun submitPayment(request: PaymentRequest): PaymentFlowState
}
