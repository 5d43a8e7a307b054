/*
 * Checks that BillingManager.loadProducts joins the server list in cachedProducts with the store
 * items in requestGate by product id. Server entries without a store item are dropped; title,
 * discount and minutes come from the server, and price and currency from the store. A purchase
 * started with no real store connection answers false through its callback.
 */
package app.ui3

import android.app.Activity
import android.os.Looper
import app.activity.ActivityRef
import app.context.AppContext
import app.models.ProductModel
import com.android.billingclient.api.ProductDetails
import com.draranor.billing.model.ProductItem
import json.SkuSerializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {
    private val id = "com.draranor.noise_reducer_v3_two"
    /**
     * ProductDetails has no public constructor, so its private String constructor is given the
     * JSON. 1,299,000,000 micros are 1299.0 USD.
     */
    private val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
        .newInstance("""{"productId":"$id","type":"inapp","title":"Two","name":"Two","description":"d","oneTimePurchaseOfferDetails":{"priceAmountMicros":1299000000,"priceCurrencyCode":"USD","formattedPrice":"$1,299.00"}}""")

    /**
     * Items differ only in sku and price text; each embeds the same serialized details.
     */
    private fun storeItem(sku: String, price: String) =
        ProductItem("Two (store)", "inapp", sku, "", "", price, price, "USD", "", "", 0, 0, 0, "{}", "d", SkuSerializer().serialize(details))

    @Test
    fun productsAreTheServerListMatchedWithStoreItemsAndAPurchaseWithoutTheStoreIsAnsweredUnpaid() {
        val server = ProductModel(id, "Two minutes", null, null, null).apply { discountPercentage = 20; minutes = 2.0 }
        // "unknown" has no matching store item, so only the second model survives, which makes the
        // size 1.
        BillingManager.cachedProducts = arrayListOf(ProductModel("unknown", "x", null, null, null), server)
        BillingManager.sessionHolder.requestGate.productItems = listOf(storeItem("other", "$1"), storeItem(id, "$1,299.00"))

        val products = BillingManager.loadProducts()
        assertEquals(1, products.size)
        val p = products[0]
        assertEquals(listOf(id, "Two minutes", 20, 2.0, 1299.0, "USD"), listOf(p.androidProductIdentifier, p.title, p.discountPercentage, p.minutes, p.price, p.currency))

        // initiatePurchase needs a registered activity.
        AppContext.activityRef = ActivityRef(Robolectric.buildActivity(Activity::class.java).setup().get(), null)
        var answer: Boolean? = null
        BillingManager.initiatePurchase(p) { answer = it }
        // The answer is posted to the main looper, so idling it delivers the callback before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, answer)
    }
}
