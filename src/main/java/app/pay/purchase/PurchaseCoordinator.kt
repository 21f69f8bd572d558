/*
 * Turns a purchase type into a product fetch, and a paid completion into a PurchaseOutcome.
 * Product fetches and backend reads run on ioDispatcher. VIP products come from the order service
 * and credit packs from the optional credits service; an unknown type gives an empty list, and so
 * does a missing credits service.
 */
package app.pay.purchase

import app.core.FileLogger
import app.pay.account.CreditsService
import app.pay.account.PayOrderService
import com.drarinex.fire.pay.model.PayProduct
import com.drarinex.fire.pay.model.PaymentCompletion
import com.drarinex.fire.pay.model.ProductType
import com.drarinex.fire.pay.model.PurchaseStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import wechatpay.OrderTracker

/** Fetches the products of a type and syncs paid purchases with the backend for PayViewModel. */
class PurchaseCoordinator(
    private val orderService: PayOrderService,
    private val productRepository: CreditsService?,
    private val orderListener: OrderTracker?,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * runCatching wraps only the order service's call, because the credits service already returns
     * a Result.
     */
    suspend fun fetchPayProducts(type: PurchaseType): Result<List<PayProduct>> = withContext(ioDispatcher) {
        when (type.getProductType()) {
            ProductType.VIP_ENTITLEMENT -> runCatching { orderService.fetchPayProducts() }
            ProductType.CREDIT_PACK -> productRepository?.fetchCreditPacks() ?: Result.success(emptyList())
            ProductType.UNKNOWN -> Result.success(emptyList())
        }
    }

    /** A VIP purchase shows up in the user order; it is granted once the order is payable. */
    suspend fun syncEntitlement(source: String): PurchaseOutcome {
        val order = withContext(ioDispatcher) { orderService.fetchUserOrder(forceRefresh = true) }
        orderListener?.saveOrder(order)
        FileLogger.debug(TAG, "syncEntitlement source=$source code=${order.code} payable=${order.isPayable}")
        // Success is returned even when the order is not payable; granted carries whether it is.
        return PurchaseOutcome.Success(order, order.isPayable)
    }

    suspend fun syncCreditPurchase(completion: PaymentCompletion, source: String): PurchaseOutcome {
        // With no credits service the failure is not detachable, so the caller keeps the
        // completion.
        val repository = productRepository ?: return PurchaseOutcome.Failed("credits_unavailable", detachable = false)
        val purchase = withContext(ioDispatcher) { repository.fetchPurchase(completion.purchaseRef) }
            .getOrElse {
                FileLogger.debug(TAG, "syncCreditPurchase source=$source failed type=${it::class.simpleName}")
                // A failed read of the purchase gives Pending, not Failed, so a read error never
                // ends the purchase.
                return PurchaseOutcome.Pending
            }
        return when (purchase.status) {
            // A missing balance counts as 0; for example, a grant of 100 with no availableCredits
            // gives CreditsFulfilled(100, 0).
            PurchaseStatus.FULFILLED -> PurchaseOutcome.CreditsFulfilled(purchase.grantCredits, purchase.availableCredits ?: 0L)
            PurchaseStatus.FAILED -> PurchaseOutcome.Failed("credits_failed", detachable = true)
            PurchaseStatus.PENDING, PurchaseStatus.UNKNOWN -> PurchaseOutcome.Pending
        }
    }

    private companion object {
        const val TAG = "PAY-Purchase"
    }
}
