package app.feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.models.ProcessingModel
import cafe.adriel.voyager.core.screen.Screen

/** The export progress screen: FeedbackScreen saving the model's file. */
class ProcessingScreen(val model: ProcessingModel) : Screen {
    @Composable
    override fun Content() {
        remember { FeedbackScreen(model) }.renderFooter()
    }
}
