package app.ui

import com.drarinex.fire.pay.model.PayProduct
import com.drarinex.fire.pay.model.ProductType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayPlanSelectionTest {
    private val month = PayProduct(sku = "m", total = "12.00", desc = "Month")
    private val year = PayProduct(sku = "y", total = "68.00", desc = "Year", promotionTotal = "48.00")
    private val credits = PayProduct(sku = "c", productType = ProductType.CREDIT_PACK, total = "99.00", desc = "Credits")

    /** The dearest VIP plan (by its promotional price) is chosen first; credit packs don't count. */
    @Test
    fun defaultIsTheDearestVipPlan() {
        val selection = PurchaseStateHolder(PlanSelectionState(0, "", false, ProductType.VIP_ENTITLEMENT))
        selection.replaceProducts(listOf(credits, month, year))
        assertEquals(year, selection.findProduct(listOf(credits, month, year)))
        assertEquals(1, listOf(PayProduct(total = "9.99"), PayProduct(total = "19.99")).highestPricedVipIndex())
    }

    /** A chosen plan follows its name when the list is reordered, and an index past the end picks the last plan. */
    @Test
    fun manualChoiceFollowsItsPlanAndClamps() {
        val selection = PurchaseStateHolder(PlanSelectionState(0, "", false, ProductType.VIP_ENTITLEMENT))
        selection.applyProducts(listOf(month, year), 0)
        selection.replaceProducts(listOf(year, month))
        assertEquals(month, selection.findProduct(listOf(year, month)))
        selection.applyProducts(listOf(month, year), 5)
        assertEquals(year, selection.findProduct(listOf(month, year)))
    }
}
