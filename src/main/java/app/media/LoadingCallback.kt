package app.media

import androidx.compose.runtime.mutableStateOf
import app.ui3.BillingManager
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The out-of-balance offer's state (app/mediascreen/RewardScreen): which of its dialogs show, and the
 * purchase the offer starts, whose answer opens the result dialog.
 */
class LoadingCallback {
    val offerVisible = VisibilityFlag()
    val resultVisible = MutableStateFlow(false)
    val walletVisible = mutableStateOf(false)
    var isSuccess = false

    /** Buy: the offer closes and a purchase of the first product starts; with none the answer is a failure. */
    fun onPremiumClick() {
        offerVisible.set(false)
        val first = BillingManager.instance.loadProducts().firstOrNull()
        if (first == null) {
            onPurchaseResult(false)
            return
        }
        BillingManager.initiatePurchase(first) { purchased -> onPurchaseResult(purchased) }
    }

    fun onPurchaseResult(purchased: Boolean) {
        isSuccess = purchased
        resultVisible.value = true
    }

    /** The offer's second button: the offer closes and the wallet opens. */
    fun onSecondaryClick() {
        offerVisible.set(false)
        walletVisible.value = true
    }

    fun onResultConfirm() {
        resultVisible.value = false
    }

    fun onWalletDismiss() {
        walletVisible.value = false
    }

    fun onWalletClose() = onWalletDismiss()
}

/** A visibility flag the screen collects and the export sets (rewardScreen.visibility.set(true)). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class VisibilityFlag(private val flow: MutableStateFlow<Boolean> = MutableStateFlow(false)) : StateFlow<Boolean> by flow {
    fun set(visible: Boolean) {
        flow.value = visible
    }
}
