/*
 * Each run asks the owning repository for a delayed retry, passing 3000.
 */
package app.billing2

class DelayTask(private val owner: BillingRepository) {
    suspend fun run() { owner.retryDelayed(3000) }
}
