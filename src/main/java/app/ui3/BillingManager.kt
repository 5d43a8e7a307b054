/*
 * Holds the app's purchasable products and starts purchases. loadProducts reads store items from
 * the BalanceFetcher's requestGate and keeps only those also found in cachedProducts, which
 * ProductLoader fills from the remote API; when nothing matches it starts that reload in the
 * background and returns an empty list, so a later call can succeed. initiatePurchase installs a
 * TaskHolder listener on BillingHelper and launches the store's billing flow for the product's
 * decoded details.
 */
package app.ui3

import android.util.Log
import android.widget.Toast
import app.billing.BillingHelper
import app.models.ProductModel
import com.jalleRia.common.domain.api.ApiService as RemoteApiClient
import apiresult.PurchaseListener
import app.billing2.BillingRepository
import balance.sync.AppPreferences
import balance.sync.BalanceFetcher
import balance.sync.TaskHolder
import com.draranor.billing.model.ProductItem
import com.android.billingclient.api.ProductDetails
import com.draranor.noise_reducer_v3.R
import com.jalleRia.common.data.enums.Platform
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import serialization.StringDecoder
import tracker.currentActivity
import java.util.Objects
import java.util.regex.Pattern

object BillingManager {
    val instance get() = this


    /**
     * Registered products from the API; ProductLoader.load replaces the whole list, and
     * loadProducts only reads it.
     */
    var cachedProducts = arrayListOf<ProductModel>()
    val sessionHolder = BalanceFetcher();


    fun loadProducts(): ArrayList<ProductModel> {
        val registered = cachedProducts
        val fetched = sessionHolder.requestGate.productItems as List<*>

        val live = ArrayList<ProductModel>()
        for (entry in fetched) {
            val item = entry as ProductItem
            val title: String? = item.title
            val productId: String? = item.sku
            val titleBalance: String? = item.payLoad
            val priceText: String? = item.price
            // Strips everything but digits and dots, e.g. "$1,299.99" becomes "1299.99" and parses
            // to 1299.99; an empty result or one like "1.2.3" leaves priceValue null. The price
            // itself must be non-null.
            val priceNumber: String? = Pattern.compile("[^0-9.]").matcher(priceText!!).replaceAll("")

            var priceValue: Double? = null
            try {
                if (priceNumber!!.length > 0) {
                    priceValue = java.lang.Double.valueOf(priceNumber)
                }
            } catch (ignored: Exception) {
            }

            val uit: String? = item.priceCurrencyCode
            live.add(ProductModel(productId, title, priceValue, uit, titleBalance))
        }

        // ANDROID never equals IOS, so pl is live itself and matching below uses Android product
        // identifiers.
        val pl = if (Platform.ANDROID== Platform.IOS)  ArrayList<ProductModel>(live) else live

        // Keep only the registered products that the store returned, carrying over their stored details
        val merged = ArrayList<ProductModel>()
        // Output follows the registered order; store items not registered are dropped, and the
        // first store item with a matching id wins.
        for (stored in registered){
            var match: ProductModel? = null

            if (Platform.ANDROID == Platform.IOS)  {
                for (candidate in pl) {
                    if (candidate.appleProductIdentifier == stored.appleProductIdentifier) {
                        match = candidate
                        break
                    }
                }
            } else {
                for (candidate in pl) {
                    if (candidate.androidProductIdentifier == stored.androidProductIdentifier) {
                        match = candidate
                        break
                    }
                }
            }

            // The stored title, discount, minutes and features overwrite the store's values on the
            // matched object.
            match?.title = stored.title
            match?.discountPercentage =stored.discountPercentage
            match?.minutes =stored.minutes
            match?.features=stored.features

            match?.let { merged.add(it) }
        }

        if (merged.isEmpty()) {
            // Both jobs run on fresh IO scopes and are not awaited, so this call returns the empty
            // list at once.
            CoroutineScope(Dispatchers.IO).launch { DismissActivityAction(null).invokeSuspend(Unit) }

            val loader = ProductLoader(RemoteApiClient())

            CoroutineScope(Dispatchers.IO).launch { loader.load() }

            return ArrayList();
        }
        return merged;
    }


    /** Connects the store client (again), which then loads the store's products and purchases. */
    fun connect() {
        BillingRepository.instance?.connect()
    }

    /**
     * Does nothing when there is no current activity or the product has no Android payload; the
     * listener is set before those checks either way.
     */
    fun initiatePurchase(productItem: ProductModel, onPurchaseInitiated: PurchaseListener) {
        BillingHelper.listener = TaskHolder(onPurchaseInitiated, sessionHolder)
        val token = AppPreferences.getString("googleUserIdToken", "")

        if (currentActivity() != null) {
            val payload = productItem.androidPayLoad;
            if (payload != null) {
                val activity = Objects.requireNonNull(currentActivity())
                val billingManager = BillingHelper.INSTANCE.getBillingManager(activity!!)
                val targetActivity = Objects.requireNonNull(currentActivity())
                try {
                    // The payload is a serialized ProductDetails; a decode or launch failure is
                    // logged and shown as a short toast instead of thrown.
                    val productDetails = StringDecoder().decode(payload) as ProductDetails

                    billingManager.launchBillingFlow(
                        targetActivity!!,
                        productDetails,
                        token
                    )
                } catch (e: Exception) {
                    Log.e("BillingManager", "initiatePurchase: ", e)
                    Toast.makeText(
                        targetActivity,
                        targetActivity?.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }}
