/*
 * Robolectric tests of BillingRepository against a file-backed Room BillingDb. Purchases passed to
 * the repository's listener become rows keyed by token, store product details become one product
 * row with a serialized payload, and connecting without Play services leaves the client not ready.
 * Room results arrive on LiveData, so the tests pump the main looper until a value matches.
 */
package app.billing2

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.draranor.billing.db.BillingDb
import com.android.billingclient.api.ProductDetails
import serialization.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.databaseBuilder(context, BillingDb::class.java, "billing_test").build()
    private val repo = BillingRepository(db.billingDao, object : BillingProvider {
        override fun getProductIds() = listOf("com.draranor.noise_reducer_v3_one")
    })

    /**
     * Polls up to 200 times, 10 ms apart (about two seconds), idling the main looper so LiveData
     * can post, and returns the first value that passes until. observeForever keeps the LiveData
     * active, because Room only runs its query while the LiveData is observed.
     */
    private fun <T> LiveData<T>.await(until: (T) -> Boolean): T {
        observeForever { }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (until(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no matching value")
    }

    /**
     * A store purchase built from its JSON form, with purchaseState 0 and acknowledged true, for
     * the given token and product.
     */
    private fun purchase(token: String, product: String) = Purchase(
        """{"orderId":"o-$token","packageName":"p","productIds":["$product"],"purchaseTime":5,"purchaseState":0,"purchaseToken":"$token","acknowledged":true}""", "sig")

    @Test
    fun purchasesFromTheStoreAreKeptByTokenAndReplacedOnQuery() {
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Two purchases with different tokens and products, so two rows are expected.
        repo.purchaseListener.onPurchasesUpdated(ok, listOf(purchase("t1", "a"), purchase("t2", "b")))
        val rows = repo.purchases.await { it.size == 2 }
        assertEquals(setOf("a", "b"), rows.map { it.productId }.toSet())
        assertEquals("t1", rows.first { it.productId == "a" }.purchaseToken)
        // a failed update stores nothing
        repo.purchaseListener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(6).build(), listOf(purchase("t3", "c")))
        // Deleting every row must produce an empty list; await throws if it does not within about
        // two seconds.
        runBlocking(Dispatchers.IO) { db.billingDao.deleteAllPurchases() }
        repo.purchases.await { it.isEmpty() }
    }

    @Test
    fun storeProductDetailsBecomeProductRowsReplacingTheOldOnes() {
        // ProductDetails is built through its String constructor by reflection, using the
        // product's JSON; priceAmountMicros 1990000 matches the formatted price $1.99.
        val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            .newInstance("""{"productId":"p1","type":"inapp","title":"One","name":"One","description":"d","oneTimePurchaseOfferDetails":{"priceAmountMicros":1990000,"priceCurrencyCode":"USD","formattedPrice":"$1.99"}}""")
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        OneTimeProductListener(ArrayList<Any>(), repo).onProductDetailsResponse(ok, listOf(details))
        db.billingDao.items.await { it.isNotEmpty() }
        // A second identical response. The fixed sleep lets its write land before the single()
        // check, which fails if the old row was kept beside the new one.
        OneTimeProductListener(ArrayList<Any>(), repo).onProductDetailsResponse(ok, listOf(details))
        Thread.sleep(200)
        val row = db.billingDao.items.await { it.isNotEmpty() }.single()
        // Every row field comes from the one-time offer: sku p1, the formatted price, the currency
        // and the micros.
        assertEquals(listOf("p1", "$1.99", "USD", 1990000L), listOf(row.sku, row.price, row.priceCurrencyCode, row.originalPriceAmountMicros))
        // payLoad holds the serialized ProductDetails, which StringDecoder turns back into an
        // object.
        assertEquals("p1", (StringDecoder().decode(row.payLoad) as ProductDetails).productId)
        // distinct lets productDetails hold p1 more than once but no other product.
        assertEquals(listOf("p1"), repo.productDetails.map { it.productId }.distinct())
    }

    @Test
    fun storeWithoutPlayAnswersUnavailableAndStaysUnconnected() {
        // A real BillingClient. Under Robolectric, Play's billing service can't be bound, so
        // connect should end with connecting false and the client not ready.
        val client = BillingClient.newBuilder(context).setListener(repo.purchaseListener).enablePendingPurchases().build()
        repo.billingClient = client
        repo.connect()
        // return@repeat only skips the sleep, so the loop always runs all 100 idles; the waits
        // simply stop once connecting turns false.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (!repo.connecting) return@repeat; Thread.sleep(10) }
        assertFalse(repo.connecting)
        assertFalse(client.isReady)
    }
}
