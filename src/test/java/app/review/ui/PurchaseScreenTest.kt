package app.review.ui

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.billing.BillingHelper
import app.billing2.BillingRepository
import app.billing2.OneTimeProductListener
import app.models.EnglishStrings
import app.ui3.BillingManager
import balance.sync.AppPreferences
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.draranor.noise_reducer_v3.mainActivity.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import ui.ContentTypes

@RunWith(RobolectricTestRunner::class)
class PurchaseScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Polls at most 200 rounds, each moving both the main looper and the frozen Compose clock by
     * 100 ms, and returns as soon as a node with the text exists. If the text never shows, it
     * returns quietly after the last round, and the caller's assertExists reports the failure.
     */
    private fun idleUntil(text: String) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun crownOpensThePremiumScreenWithTheServerProductsAndContinueEndsUnpaid() {
        // Port 0 lets the server pick any free port, so baseUrl is read from it afterwards.
        val server = BackendServer.start(0)
        System.setProperty("api.baseUrl", server.baseUrl())
        // With the clock frozen, the loading text can be caught before the load finishes.
        compose.mainClock.autoAdvance = false
        ActivityScenario.launch(MainActivity::class.java)
        AppPreferences.putBoolean(ContentTypes.ONBOARDING_SHOWN, true)
        compose.mainClock.advanceTimeBy(1000)
        // The crown is taken as the first clickable node on home, so reordering the header's
        // buttons would change what this taps.
        compose.onAllNodes(hasClickAction())[0].performClick() // the crown
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText(EnglishStrings.loading).assertExists()
        // the store can't be had: no store products, so the error with Retry
        idleUntil(EnglishStrings.loadError)
        compose.onNodeWithText(EnglishStrings.loadError).assertExists()

        // the store's answer for the five ids, handed in by the test
        val details = BillingHelper.PRODUCT_IDS.mapIndexed { i, id ->
            ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(
                """{"productId":"$id","type":"inapp","title":"P$i","name":"P$i","description":"d","oneTimePurchaseOfferDetails":{"priceAmountMicros":${(i + 1) * 2000000},"priceCurrencyCode":"USD","formattedPrice":"$${(i + 1) * 2}.00"}}""")
        }
        // With an OK result, the listener treats the list as a successful store answer. The prices
        // grow with the index: i=0 gives 2,000,000 micros ($2.00), i=1 gives $4.00, and so on.
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        OneTimeProductListener(ArrayList<Any>(), BillingRepository.instance).onProductDetailsResponse(ok, details)
        // Waits up to 200 rounds of idling until all five items have reached the request gate;
        // Retry before that would reload against an incomplete store list.
        repeat(200) { if (BillingManager.sessionHolder.requestGate.productItems.size < 5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        compose.onNodeWithText(EnglishStrings.retry).performClick()
        idleUntil("300 minutes")
        // the server's names and discounts on the store's prices: 30 minutes at $4.00 with 10% off was $4.44
        compose.onNodeWithText("10 minutes").assertExists()
        compose.onNodeWithText("300 minutes").assertExists()
        // The 30-minute product is the second id at $4.00, and 4.00 / 0.90 rounds to 4.44.
        // substring is needed because the node's text holds more than this price.
        compose.onNodeWithText("USD4.44", substring = true).assertExists()
        compose.onNodeWithText(EnglishStrings.continueText).performClick()
        idleUntil(EnglishStrings.failureTitle)
        compose.onNodeWithText(EnglishStrings.failureTitle).assertExists()
        server.stop()
    }
}
