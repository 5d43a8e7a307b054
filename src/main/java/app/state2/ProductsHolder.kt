package app.state2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.models.ProductModel

/** The products the paywall offers, as BillingManager.loadProducts last gave them (empty until then). */
object ProductsHolder {
    var products: List<ProductModel> by mutableStateOf(emptyList())

    fun products(): List<ProductModel> = products
}
