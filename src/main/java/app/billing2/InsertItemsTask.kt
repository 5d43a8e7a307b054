package app.billing2

import com.draranor.billing.model.ProductItem as LopdPaywallItem

class InsertItemsTask(private val owner: BillingRepository, private val items: ArrayList<LopdPaywallItem>) {
    suspend fun run() {
        // Clear the stored rows, then store the new ones
        owner.dao.deleteAllItems()
        // The caller's list is passed as is, without the copy ReplaceItemsTask makes.
        owner.dao.insertAllItems(items)
    }
}
