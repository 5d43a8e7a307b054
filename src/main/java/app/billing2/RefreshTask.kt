/*
 * Reloads purchases and then refreshes, the same steps as the OK branch of PurchaseResultHandler.
 */
package app.billing2

class RefreshTask(private val owner: BillingRepository) {
    suspend fun run() {
        owner.queryPurchases()
        owner.refresh()
    }
}
