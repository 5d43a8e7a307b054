package balance.sync

import apiresult.PurchaseListener
import callbacks.LoadingCallback
import launcher.LaunchState
import listeners.PurchaseListenerImpl

internal fun updateBalanceState(listener: PurchaseListener?, enabled: Boolean) {
    if (listener != null) {
        // The listener carries the owner that registered it and which kind of owner that is
        val callback = listener as PurchaseListenerImpl
        // Kind 0 means the owner is a LoadingCallback; every other kind is cast to LaunchState.
        when (callback.kind) {
            0 -> {
                val target = callback.owner as LoadingCallback
                // The purchase flag is written before loading and done change, so anything
                // reacting to them reads the final result.
                target.isPurchased = enabled
                target.isLoading.value = false
                target.isDone.value = true
            }
            else -> {
                val target = callback.owner as LaunchState
                target.isPurchased = enabled
                target.isLoading.value = false
                target.isDone.value = true
            }
        }
    }
}
