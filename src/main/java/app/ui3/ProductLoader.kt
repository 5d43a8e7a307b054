/*
 * Fetches consumable products from the remote API and stores them in
 * BillingManager.cachedProducts; any non-Success result replaces the cache with an empty list.
 */
package app.ui3

import app.models.ProductModel
import com.jalleRia.common.domain.api.ApiService as RemoteApiClient
import app.result.Success

class ProductLoader(private val source: RemoteApiClient = RemoteApiClient()) {

    suspend fun load() {
        val result = source.getConsumableProducts()
        val products: ArrayList<ProductModel> = when (result) {
            is Success -> result.data as ArrayList<ProductModel>
            else -> arrayListOf()
        }
        BillingManager.cachedProducts = products
    }
}
