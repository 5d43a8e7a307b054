/*
 * Routes a billing result: an OK response reloads purchases and then refreshes, while any other
 * response code asks for a delayed retry.
 */
package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

class PurchaseResultHandler(private val result: BillingResult, private val owner: BillingRepository) {
    suspend fun run() {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            // Purchases are queried before refresh runs.
            owner.queryPurchases()
            owner.refresh()
        } else {
            owner.retryDelayed(3000)
        }
    }
}
