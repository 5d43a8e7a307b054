package app.billing

import android.content.Context
import androidx.lifecycle.Observer
import balance.sync.BalancePollLoop
import app.callbacks.PurchaseHandler
import app.launch.LaunchState
import app.models.PurchaseRecord
import app.models.TransactionModelAndroid
import app.purchase.LoadingCallback
import com.android.billingclient.api.ConsumeParams
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseConsumer(
    private val context: Context,
    private val autoConsume: Boolean
) : Observer<List<PurchaseRecord>?> {

    override fun onChanged(purchases: List<PurchaseRecord>?) {

        val ctx = context

        if (!purchases.isNullOrEmpty()) {
            for (record in purchases) {
                BillingHelper.PRODUCT_IDS.contains(record.productId)
                if (autoConsume && BillingHelper.PRODUCT_IDS.contains(record.productId)) {
                    val productId = record.productId
                    val manager = BillingHelper.getBillingManager(ctx)
                    val token = record.purchaseToken

                    val params = ConsumeParams.newBuilder()
                        .setPurchaseToken(token)
                        .build()

                    manager.billingClient?.consumeAsync(params) { _, _ ->

                    }

                    val listener = BillingHelper.listener
                    if (listener != null) {
                        val request = listener.request
                        if (request != null) {
                            val handler = request as PurchaseHandler
                            when (handler.kind) {
                                0 -> {
                                    val callback = handler.target as LoadingCallback
                                    callback.isLoading = false
                                    callback.purchased.value = true
                                }
                                else -> {
                                    val launchState = handler.target as LaunchState
                                    launchState.isLoading = false
                                    launchState.purchased.value = true
                                }
                            }
                        }
                        BillingHelper.listener = null


                        val transaction = TransactionModelAndroid(
                            packageName = record.packageName,
                            productId = productId,
                            purchaseToken = token
                        )

                        val ref1 = Ref.ObjectRef<Any?>()
                        val ref2 = Ref.BooleanRef()
                        CoroutineScope(Dispatchers.IO).launch(
                            block = BalancePollLoop(ref1, listener.callback, transaction, ref2, listener.request, null)
                        )
                    }
                }
            }

            BillingHelper.releaseConnection(ctx)
        }
    }

}
