package app.billing2

import com.draranor.billing.model.ProductItem as LopdPaywallItem

class ReplaceItemsTask(private val owner: BillingRepository, private val items: List<LopdPaywallItem>) {
    suspend fun run() {
        // Clear the stored rows, then store the new ones
        owner.dao.deleteAllItems()
        // toList copies, so caller changes during suspension don't reach the insert.
        owner.dao.insertAllItems(items.toList())
    }
}
