/*
 * Does the same as DelayTask: each run calls retryDelayed(3000) on the repository.
 */
package app.billing2

class DelayedRetryTask(private val owner: BillingRepository) {
    suspend fun run() { owner.retryDelayed(3000) }
}
