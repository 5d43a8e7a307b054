/*
 * Sends a purchase acknowledgement, building the params from the stored builder only when run is
 * called.
 */
package app.billing2

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.acknowledgePurchase

class AcknowledgePurchaseTask(private val owner: BillingRepository, private val data: AcknowledgePurchaseParams.Builder) {
    suspend fun run() {
        // If billingClient is null, nothing is sent and run returns.
        owner.billingClient?.acknowledgePurchase(data.build())
    }
}
