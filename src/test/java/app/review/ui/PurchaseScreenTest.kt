package app.review.ui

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
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import com.android.billingclient.api.ProductDetails
import com.draranor.billing.model.ProductItem
import json.SkuSerializer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.ContentTypes
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PurchaseScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val id = "com.draranor.noise_reducer_v3_two"

    @Test
    fun withoutStoreProductsTheErrorShowsAndWithProductsContinueEndsUnpaid() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AppContext.activityRef = ActivityRef(activity, null)
        activity.setContent { Navigator(PurchaseScreen()) { ContentTypes.navigator = it; CurrentScreen() } }
        compose.onNodeWithText(EnglishStrings.loading).assertExists()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        compose.onNodeWithText(EnglishStrings.loadError).assertExists()

        Thread.sleep(1500) // the empty answers' background reloads of the server list end first
        // products handed in by the test: the server's list and a matching store item
        val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            .newInstance("""{"productId":"$id","type":"inapp","title":"Two","name":"Two","description":"d","oneTimePurchaseOfferDetails":{"priceAmountMicros":8000000,"priceCurrencyCode":"USD","formattedPrice":"$8.00"}}""")
        BillingManager.cachedProducts = arrayListOf(ProductModel(id, "Two hours", null, null, null).apply { discountPercentage = 20; minutes = 120.0 })
        BillingManager.sessionHolder.requestGate.productItems =
            listOf(ProductItem("Two", "inapp", id, "", "", "$8.00", "$8.00", "USD", "", "", 0, 0, 0, "{}", "d", SkuSerializer().serialize(details)))
        compose.onNodeWithText(EnglishStrings.retry).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.onNodeWithText("Two hours").assertExists()
        compose.onNodeWithText("USD10.00", substring = true).assertExists()
        compose.onNodeWithText(EnglishStrings.continueText).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithText(EnglishStrings.failureTitle).assertExists()
    }
}
