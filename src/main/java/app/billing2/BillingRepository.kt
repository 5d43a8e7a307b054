/*
 * Wraps a Play billing client that must be assigned to billingClient before use; while it is null,
 * calls that would reach the store return without contacting it. connect hands the client a
 * BillingStateListener, and retryDelayed reconnects after a pause. Purchases arrive two ways:
 * queryPurchases replaces every stored row with the store's current list, while purchaseListener
 * appends new ones. Both go through store, which writes one row per product and acknowledges
 * finished purchases. Purchases that fail or cannot start are reported to the request held by
 * BillingHelper.listener.
 */
package app.billing2

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.billing.BillingHelper
import app.billingdao.BillingDao
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.draranor.billing.model.PurchasedItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps the Play billing client connected (retrying 3 s after a failure) and mirrors the store's
 * products and purchases into BillingDb; purchases are observed through [purchases].
 */
class BillingRepository(@JvmField val dao: BillingDao, @JvmField val provider: BillingProvider) {
    @JvmField var billingClient: BillingClient? = null
    /**
     * Once set, further connect calls return at once; this class only ever sets it to true.
     */
    @JvmField var connecting = false
    @JvmField var disconnected = false
    /** True while product details are being loaded. */
    @JvmField val readyState = MutableLiveData<Boolean>()
    @JvmField val productDetails = ArrayList<ProductDetails>()
    @JvmField val purchases: LiveData<List<PurchasedItem>> = dao.getPurchases()
    /**
     * An OK result with a null list changes nothing; any non-OK code ends the pending request.
     */
    @JvmField val purchaseListener = PurchasesUpdatedListener { result, list ->
        if (result.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            // New purchases are added without clearing the table, unlike the replacing query in
            // queryPurchases.
            CoroutineScope(Dispatchers.IO).launch { store(list, false) }
        } else if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            // The store sold nothing: whoever started the purchase hears that it failed.
            BillingHelper.listener?.request?.onResult(false)
            // Cleared so the same request is not told a second time.
            BillingHelper.listener = null
        }
    }

    fun connect() {
        if (connecting) return
        connecting = true
        billingClient?.startConnection(BillingStateListener(this))
    }

    suspend fun retryDelayed(delayMillis: Long) {
        // The wait runs in the caller's coroutine, so cancelling that coroutine also drops the
        // reconnect.
        delay(delayMillis)
        connect()
    }

    suspend fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        val result = billingClient?.queryPurchasesAsync(params) ?: return
        // Only an OK answer rewrites the table; any other code keeps the rows already stored.
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) store(result.purchasesList, true)
    }

    /** Stores the purchases (replacing all rows when [replace]) and acknowledges the unacknowledged ones. */
    private suspend fun store(list: List<Purchase>, replace: Boolean) {
        if (replace) dao.deleteAllPurchases()
        // Each purchase becomes one row per product it covers. For example, a purchase of two
        // products gives two rows with the same token. A missing order id is stored as an empty
        // string.
        dao.insertPurchases(list.flatMap { p ->
            p.products.map { PurchasedItem(p.orderId ?: "", p.packageName, it, p.purchaseTime, p.purchaseState, p.purchaseToken, p.isAutoRenewing, p.isAcknowledged, p.originalJson) }
        })
        for (p in list) {
            // Pending purchases are stored but not acknowledged; only PURCHASED ones that still
            // need it are acknowledged.
            if (p.purchaseState == Purchase.PurchaseState.PURCHASED && !p.isAcknowledged) {
                AcknowledgePurchaseTask(this, AcknowledgePurchaseParams.newBuilder().setPurchaseToken(p.purchaseToken)).run()
            }
        }
    }

    /** Loads the details of the one-time products; OneTimeProductListener stores them. */
    fun refresh() {
        val client = billingClient ?: return
        // postValue lets this run from any thread; the flag goes true before the query starts.
        readyState.postValue(true)
        val products = provider.productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.INAPP).build()
        }
        // OneTimeProductListener receives a fresh empty list together with this repository.
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), OneTimeProductListener(ArrayList<Any>(), this))
    }

    fun launchBillingFlow(activity: Activity, details: ProductDetails, token: String) {
        // The token is attached as the purchase's account identifier.
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()))
            .setObfuscatedAccountId(token)
            .build()
        // With no client there is no result, so the purchase listener is not notified.
        val result = billingClient?.launchBillingFlow(activity, params) ?: return
        // A flow the store could not start ends like a failed purchase.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) purchaseListener.onPurchasesUpdated(result, null)
    }

    companion object {
        @JvmField var instance: BillingRepository? = null
        @JvmField var initialized = false
        @JvmField var debug = false
    }
}
