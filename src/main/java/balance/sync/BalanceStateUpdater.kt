package balance.sync

import apiresult.PurchaseListener

internal fun updateBalanceState(listener: PurchaseListener?, enabled: Boolean) {
    // The listener is the lambda the purchase was started with; it learns whether the balance
    // sync after the purchase succeeded.
    listener?.onResult(enabled)
}
