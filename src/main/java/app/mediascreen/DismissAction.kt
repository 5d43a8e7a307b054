/*
 * Action run when a RewardScreen dialog is dismissed, with kind selecting what happens. Most kinds
 * only clear the controller's loading flag. Kind 2 turns the feedback flag off instead.
 */
package app.mediascreen

import app.ui3.BillingManager
import app.ui.feedback.ContentTypes

class DismissAction(private val state: RewardScreen, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // With no items there is nothing to buy, so the loading flag is cleared and an
                // InsertedContent is created.
                if (state.items.isEmpty()) {
                    state.controller.setLoading(false)
                    ContentTypes.InsertedContent()
                } else {
                    // Start a purchase for the first product, if there is one.
                    val firstItem = state.items.firstOrNull()
                    // Loading is cleared before the purchase starts and again in its completion
                    // callback, so it ends false whichever way the purchase finishes.
                    state.controller.setLoading(false)
                    if (firstItem != null) {
                        BillingManager.initiatePurchase(firstItem) {
                            state.controller.setLoading(false)
                        }
                    }
                }
            }
            // Kind 1 does the same as the empty-items path of kind 0.
            1 -> { state.controller.setLoading(false); ContentTypes.InsertedContent() }
            2 -> state.controller.feedback.set(false)
            3 -> state.controller.setLoading(false)
            else -> state.controller.setLoading(false)
        }
    }
}
