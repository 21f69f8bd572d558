/*
 * Returns the given product list unchanged, including when it is empty.
 */
package app.pay.account

import com.drarinex.fire.pay.model.PayProduct

object ProductDisplay {
    suspend fun enrichProducts(products: List<PayProduct>): List<PayProduct> {
        if (products.isEmpty()) return products

        // Products are returned as-is.
        return products
    }
}
