package app.menu

import androidx.compose.runtime.Composable
import app.review.ui.PurchaseScreen
import cafe.adriel.voyager.core.screen.Screen

/** The crown's screen: the premium (purchase) screen. */
class FeatureScreen : Screen {
    private val purchase = PurchaseScreen()

    @Composable
    override fun Content() {
        purchase.Content()
    }
}
