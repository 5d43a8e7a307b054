package app.billing2

class InsertItemsTask(private val owner: BillingRepository, private val items: ArrayList<LopdPaywallItem>) {
    suspend fun run() {
        // Clear the stored rows, then store the new ones
        owner.dao.clearItems()
        // The caller's list is passed as is, without the copy ReplaceItemsTask makes.
        owner.dao.insertItems(items)
    }
}
