/*
 * Builds a feedback screen that shows processing status by nesting composable functions around one
 * presenter. The presenter is made from the model and wrapped in ProcessingStatusScreen, which
 * draws each section. showForm draws the presenter content and then showRatings, which adds the
 * title and showFooter. The footer stacks the contact row, a weighted middle column and showMain.
 * Every part reads the same sections object, so all of them show one presenter's state.
 */
package app.processing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape as rectangleShape
import app.models.ProcessRequestModel as ProcessingModel
import app.denoise.processing.ProcessingScreen
import app.state2.StateHolder
import theme.PickerTheme as AppTheme
import app.ui.spacing.Spacing
import app.util2.ScreenScale

internal class FeedbackScreen(model: ProcessingModel) {

    /**
     * Created once per screen; sections below wraps this same instance.
     */
    val presenter = ProcessingScreen(model)
    val sections = ProcessingStatusScreen(presenter)
    val layoutHelper = StateHolder()

    @Composable
    fun showMain(composer: Composer, changed: Int) {
        // The height cap is 276 scaled by the smaller screen ratio. For example, ratios 1.2 and
        // 0.9 give 0.9 × 276 = 248.4 dp.
        val maxHeight = minOf(ScreenScale.heightRatio, ScreenScale.widthRatio).toFloat() * 276
        Column(
            modifier = Modifier
                .heightIn(max = maxHeight.dp)
        ) {
            // A Column lays out its children in call order, so this sequence is the on-screen
            // order from top to bottom.
            sections.closeButton()
            sections.stepIndicatorRow()
            sections.failedSection()
            sections.notPermittedSection()
            sections.canceledSection()
        }
    }

    @Composable
    fun showFooter(composer: Composer, changed: Int) {
        Column(
            modifier = Modifier
                .background(AppTheme.colors().background, rectangleShape)
                .padding(horizontal = Spacing.space8)
                .fillMaxWidth()
        ) {
            showContactRow(composer, 8)
            // Modifier.weight is available only inside this Column's scope, and it gives the
            // middle part the height left over by its siblings.
            showWeighted(
                weightModifier = Modifier.weight(1f),
                composer = composer,
                changed = 64
            )
            showMain(composer, 8)
        }
    }

    @Composable
    fun showWeighted(weightModifier: Modifier, composer: Composer, changed: Int) {
        Column(
            modifier = weightModifier.padding(vertical = Spacing.space8),
            verticalArrangement = Arrangement.Center
        ) {
            sections.errorImage()
            sections.progressSection()
            Spacer(modifier = Modifier.height(Spacing.space10))
            sections.shortDescription()
            Spacer(modifier = Modifier.height(Spacing.space6))
            sections.longDescription()
        }
    }

    @Composable
    fun showRatings(composer: Composer, changed: Int) {
        Column(
            modifier = Modifier
        ) {
            sections.titleSection()
            showFooter(composer, 8)
        }
    }

    @Composable
    fun showForm(composer: Composer, changed: Int) {
        // The presenter content is emitted before the ratings column, not inside it.
        presenter.Content()
        showRatings(composer, 8)
    }

    @Composable
    fun showContactRow(composer: Composer, changed: Int) {
        Column(
            modifier = Modifier
        ) {
            sections.bulb()
            sections.contactButton()
        }
    }
}
