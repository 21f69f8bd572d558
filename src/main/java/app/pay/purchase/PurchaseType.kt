package app.pay.purchase

import com.drarinex.fire.pay.model.PayProduct
import com.drarinex.fire.pay.model.PaymentCompletion
import com.drarinex.fire.pay.model.ProductType
import com.drarinex.fire.pay.model.UserOrder

/** What syncing a paid purchase with the backend gave. */
sealed interface PurchaseOutcome {
    /** The user order after a VIP purchase; granted only when the order is payable. */
    data class Success(val order: UserOrder, val granted: Boolean) : PurchaseOutcome

    data class CreditsFulfilled(val grantCredits: Long, val availableCredits: Long) : PurchaseOutcome

    /** A detachable failure is final for this purchase, so its completion is let go. */
    data class Failed(val step: String, val detachable: Boolean) : PurchaseOutcome

    data object Pending : PurchaseOutcome
}

/** The product types PayViewModel buys; VIP is the default. */
object PurchaseCatalog {
    fun ofDefault(): PurchaseType = forPayProduct(ProductType.VIP_ENTITLEMENT)

    fun forPayProduct(productType: ProductType): PurchaseType = PurchaseType(productType)
}

/** How a purchase of one product type is checked and synced with the backend. */
class PurchaseType(private val productType: ProductType) {
    fun getProductType(): ProductType = productType

    fun isValid(): Boolean = productType != ProductType.UNKNOWN

    fun isRestorable(): Boolean = productType.restorable

    /** The completion must be for the requested type, and carry its reference where the type needs one. */
    fun verify(product: PayProduct, completion: PaymentCompletion): Boolean =
        completion.productType == product.productType &&
            (!productType.requiresOrderCorrelation || completion.purchaseRef.isNotEmpty())

    suspend fun execute(
        coordinator: PurchaseCoordinator,
        completion: PaymentCompletion,
        product: PayProduct,
        source: String,
    ): PurchaseOutcome = when (productType) {
        ProductType.VIP_ENTITLEMENT -> coordinator.syncEntitlement(source)
        ProductType.CREDIT_PACK -> coordinator.syncCreditPurchase(completion, source)
        ProductType.UNKNOWN -> PurchaseOutcome.Failed("invalid_product_type", detachable = true)
    }
}
