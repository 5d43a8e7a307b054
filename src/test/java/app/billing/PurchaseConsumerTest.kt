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
import com.jalleRia.common.data.enums.UserLogInType
import com.jalleRia.common.domain.api.ApiService
import kotlinx.coroutines.runBlocking
import server.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchaseConsumerTest {
    @Test
    fun aPaidPurchaseIsConsumedItsStatusPolledAndTheBalanceRefreshed() {
        val server = BackendServer.start(0)
        System.setProperty("api.baseUrl", server.baseUrl())
        AppContext.activityRef = ActivityRef(Robolectric.buildActivity(Activity::class.java).setup().get(), null)
        runBlocking { ApiService().loginWithSocial("access-token", "id-token-buyer", UserLogInType.GOOGLE) {} }
        // Test-only: the store was paid for token tok1, written into the stand-in's own state.
        @Suppress("UNCHECKED_CAST")
        (BackendServer::class.java.getDeclaredField("paidTokens").apply { isAccessible = true }.get(server) as MutableSet<String>).add("tok1")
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
            // Product one is ten minutes: the stand-in credited them for the paid token, and the app fetched the balance.
            assertEquals("600", AppPreferences.getString("userBalance", ""))
        } finally {
            server.stop()
        }
    }
}
