/*
 * Consumes eligible purchases and hands the waiting purchase flow its result as the purchase list
 * changes. For each record, it acts only when autoConsume is set and the product id is in
 * BillingHelper.PRODUCT_IDS. It then sends a consume request for the purchase token. If a pending
 * BillingHelper.listener exists, it reports success, clears that listener and starts balance
 * polling off the main thread. Any non-empty list ends with one purchase refresh.
 */
package app.billing

import android.content.Context
import androidx.lifecycle.Observer
import balance.sync.pollBalance
import app.models.TransactionModelAndroid
import com.draranor.billing.model.PurchasedItem as PurchaseRecord
import com.android.billingclient.api.ConsumeParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseConsumer(
    private val context: Context,
    private val autoConsume: Boolean
) : Observer<List<PurchaseRecord>?> {

    /**
     * A null or empty list does nothing at all, not even the purchase refresh at the end.
     */
    override fun onChanged(purchases: List<PurchaseRecord>?) {

        val ctx = context

        if (!purchases.isNullOrEmpty()) {
            for (record in purchases) {
                BillingHelper.PRODUCT_IDS.contains(record.productId)
                // Both conditions must hold; a record that fails either is skipped entirely.
                if (autoConsume && BillingHelper.PRODUCT_IDS.contains(record.productId)) {
                    val productId = record.productId
                    val manager = BillingHelper.INSTANCE.getBillingManager(ctx)
                    val token = record.purchaseToken

                    val params = ConsumeParams.newBuilder()
                        .setPurchaseToken(token)
                        .build()

                    // When billingClient is null no consume request is sent. The callback ignores
                    // the outcome, so the listener step below runs either way.
                    manager.billingClient?.consumeAsync(params) { _, _ ->

                    }

                    val listener = BillingHelper.listener
                    if (listener != null) {
                        val request = listener.request
                        // The purchase went through: the lambda it was started with is told so.
                        request?.onResult(true)
                        // Because the listener is cleared here, only the first matching record in
                        // a list reaches polling; later matches in the same list are only
                        // consumed.
                        BillingHelper.listener = null


                        val transaction = TransactionModelAndroid(
                            record.packageName,
                            productId,
                            token
                        )

                        // Each launch uses a new IO scope that nothing here cancels, and it gets
                        // fresh one-element arrays.
                        CoroutineScope(Dispatchers.IO).launch {
                            pollBalance(IntArray(1), listener.callback, transaction, BooleanArray(1), listener.request)
                        }
                    }
                }
            }

            // This runs once per non-empty list, whether or not anything was consumed.
            BillingHelper.INSTANCE.refreshPurchases(ctx)
        }
    }

}
