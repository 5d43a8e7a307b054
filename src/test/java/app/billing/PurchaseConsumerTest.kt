package app.billing

import android.app.Activity
import android.os.Looper
import app.activity.ActivityRef
import app.context.AppContext
import balance.sync.AppPreferences
import balance.sync.BalanceFetcher
import balance.sync.TaskHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.draranor.billing.db.BillingDb
import com.draranor.noise_reducer_v3.utils.CustomApplication
import app.billing2.BillingRepository
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchaseConsumerTest {
    @Test
    fun aPaidPurchaseIsConsumedItsStatusPolledAndTheBalanceRefreshed() {
        // The backend, as this test has it: the purchase's status is paid and the profile holds 120 s.
        var statusBody = ""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val paid = ex.requestURI.path == "/google-store/v1/purchase/status/"
                if (paid) statusBody = ex.requestBody.readBytes().decodeToString()
                val out = (if (paid) """{"message":"paid"}""" else """{"id":1,"balances":{"lifetime":{"available_balance_seconds":"120","hold_balance_seconds":"0"}}}""").toByteArray()
                ex.responseHeaders.add("Content-Type", "application/json")
                ex.sendResponseHeaders(200, out.size.toLong()); ex.responseBody.use { it.write(out) }
            }
            start()
        }
        System.setProperty("api.baseUrl", "http://127.0.0.1:${server.address.port}")
        AppContext.activityRef = ActivityRef(Robolectric.buildActivity(Activity::class.java).setup().get(), null)
        // Robolectric keeps static state between tests but closes their databases: start the app afresh.
        BillingRepository.initialized = false
        BillingDb.instance = null
        ApplicationProvider.getApplicationContext<CustomApplication>().onCreate()
        try {
            val answers = mutableListOf<Boolean>()
            BillingHelper.listener = TaskHolder({ answers += it }, BalanceFetcher())
            // The store, as this test has it, sells product one.
            val id = BillingHelper.PRODUCT_IDS[0]
            val purchase = Purchase("""{"orderId":"o1","packageName":"pkg","productIds":["$id"],"purchaseTime":1,"purchaseState":0,"purchaseToken":"tok1","acknowledged":true}""", "s")
            val repo = BillingHelper.INSTANCE.getBillingManager(AppContext.activityRef.activity)
            repo.purchaseListener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(purchase))
            repeat(1500) { if (answers.size < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
            assertEquals(listOf(true, true), answers)
            assertTrue(statusBody, statusBody.contains("tok1") && statusBody.contains(id as String))
            assertEquals("120", AppPreferences.getString("userBalance", ""))
        } finally {
            server.stop(0)
        }
    }
}
