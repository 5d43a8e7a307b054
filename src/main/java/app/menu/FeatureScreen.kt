package app.menu

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen

/** The crown's screen (premium, issue 14): its content comes in with the premium screen. */
class FeatureScreen : Screen {
    @Composable
    override fun Content() {
    }
}
