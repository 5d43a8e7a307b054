/*
 * Exercises RewardScreen with one in-app product made by the test. It pairs a server ProductModel
 * worth 30 minutes with a store ProductItem that carries serialized ProductDetails, both sharing
 * one product id. The offer stays hidden until the screen's visibility is set. Clicking it starts
 * a purchase, which under Robolectric ends on the failure dialog.
 */
package app.mediascreen

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.activity.ActivityRef
import app.context.AppContext
import app.models.EnglishStrings
import app.models.ProductModel
import app.ui3.BillingManager
import com.android.billingclient.api.ProductDetails
import com.draranor.billing.model.ProductItem
import json.SkuSerializer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * One id links the server product, the store item and the details JSON.
     */
    private val id = "com.draranor.noise_reducer_v3_one"

    @Test
    fun offerShowsTheMinutesAndBuyEndsUnpaidWithTheResultDialog() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AppContext.activityRef = ActivityRef(activity, null)
        BillingManager.sessionHolder.requestGate // starts observing the (empty) stored store products
        // Gives the empty stored-products load time to run and drains the main looper before the
        // test's products are set.
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        // products handed in by the test: the server's list and a matching store item
        val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            .newInstance("""{"productId":"$id","type":"inapp","title":"One","name":"One","description":"d","oneTimePurchaseOfferDetails":{"priceAmountMicros":2000000,"priceCurrencyCode":"USD","formattedPrice":"$2.00"}}""")
        // minutes = 30.0 is what the offer shows as "30.0 minutes".
        BillingManager.cachedProducts = arrayListOf(ProductModel(id, "Thirty", null, null, null).apply { minutes = 30.0 })
        // The last argument is the serialized ProductDetails, built above through its private
        // String constructor from the JSON.
        BillingManager.sessionHolder.requestGate.productItems =
            listOf(ProductItem("One", "inapp", id, "", "", "$2.00", "$2.00", "USD", "", "", 0, 0, 0, "{}", "d", SkuSerializer().serialize(details)))
        val screen = RewardScreen()
        activity.setContent { screen.drawScreen() }
        // Before visibility is set the offer must not be drawn.
        compose.onNodeWithText("30.0 minutes", substring = true).assertDoesNotExist()
        screen.visibility.set(true)
        compose.onNodeWithText("30.0 minutes", substring = true).performClick()
        // Drains the main looper so the purchase result is delivered and the dialog can appear.
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithText(EnglishStrings.failureTitle).assertExists()
    }
}
