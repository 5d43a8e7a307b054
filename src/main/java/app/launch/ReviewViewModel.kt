package app.launch

import app.models.ProductModel
import app.state2.ProductsHolder
import app.ui3.BillingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ui.ContentTypes
import java.util.Locale

/**
 * The paywall's state: the products, the one selected, loading, and the purchase of the selection.
 * loadProducts answers at once (empty while its background reload runs), so load asks again a few
 * times before it gives up and the error with Retry shows.
 */
open class ReviewViewModel {
    val selected = MutableStateFlow<ProductModel?>(null)
    val isLoading = MutableStateFlow(false)
    val isDone = MutableStateFlow(false)
    var isPurchased = false
    val billingManager = ProductsHolder

    fun load() {
        isLoading.value = true
        CoroutineScope(Dispatchers.Main).launch {
            repeat(LOAD_ATTEMPTS) {
                if (ProductsHolder.products.isNotEmpty()) return@repeat
                ProductsHolder.products = BillingManager.instance.loadProducts()
                if (ProductsHolder.products.isEmpty()) delay(LOAD_WAIT_MS)
            }
            isLoading.value = false
        }
    }

    fun reset() {
        selected.value = null
        load()
    }

    fun close() {
        ContentTypes.navigator?.pop()
    }

    /** The price of one minute of the bundle: "per period" with the period a minute. */
    fun pricePerPeriod(product: ProductModel): String {
        val minutes = product.minutes ?: 0.0
        return if (minutes > 0) String.format(Locale.ROOT, "%.2f", (product.price ?: 0.0) / minutes) else priceOf(product)
    }

    /** The crossed-out price: the price before the discount. */
    fun priceOf(product: ProductModel): String {
        val discount = product.discountPercentage ?: 0
        val price = product.price ?: 0.0
        return String.format(Locale.ROOT, "%.2f", if (discount in 1..99) price * 100 / (100 - discount) else price)
    }

    open fun submit() {
        val product = selected.value ?: return
        BillingManager.initiatePurchase(product) { purchased -> onPurchaseResult(purchased) }
    }

    /** The purchase's answer: the flag is written before loading and done change. */
    open fun onPurchaseResult(purchased: Boolean) {
        isPurchased = purchased
        isLoading.value = false
        isDone.value = true
    }

    companion object {
        const val LOAD_ATTEMPTS = 5
        const val LOAD_WAIT_MS = 1000L
    }
}
