/*
 * Composes the processing screen from a ProcessingStatusView built over a DenoiseExporter for the
 * given model. renderFooter starts the export and then composes renderTop, which puts the title
 * above renderBody. renderBody fills the screen with the step-indicator summary, a weighted centre
 * section, and a height-capped column of close, canceled, failed and hint content.
 */
package app.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.spacing.Spacing
import theme.PickerTheme as AppTheme
import app.models.ProcessingModel
import app.export.DenoiseExporter
import app.util2.ScreenScale

class FeedbackScreen(model: ProcessingModel) {
    /**
     * The view is constructed over this same exporter instance that renderFooter starts.
     */
    val state = DenoiseExporter(model)
    val content = ProcessingStatusView(state)
    val actions = AppUiHelper()

    @Composable
    fun renderHeader() {
        // The height cap follows the smaller screen ratio: heightRatio 1.2 and widthRatio 0.9 give
        // 0.9 × 276 = 248.4 dp.
        Column(
            modifier = Modifier
                .heightIn(max = (minOf(ScreenScale.heightRatio, ScreenScale.widthRatio).toFloat() * 276).dp),
        ) {
            content.renderCloseButton()
            content.renderCanceledContent()
            content.renderFailedContent()
            content.renderHintContent()
        }
    }

    @Composable
    fun renderBody() {
        Column(
            modifier = Modifier
                .background(AppTheme.colors().background)
                .padding(horizontal = Spacing.space16)
                .fillMaxSize(),
        ) {
            renderSummary()
            // weight(1f) gives this section the height left over by the summary and header
            // columns.
            renderContent(Modifier.weight(1f))
            renderHeader()
        }
    }

    @Composable
    fun renderContent(weightModifier: Modifier) {
        Column(
            modifier = weightModifier.padding(vertical = Spacing.space16),
            verticalArrangement = Arrangement.Center,
        ) {
            content.renderStepIndicator()
            content.renderActionButton()
            Spacer(Modifier.height(Spacing.sectionGap))
            content.renderShortDescription()
            Spacer(Modifier.height(Spacing.itemGap))
            content.renderIcon()
        }
    }

    @Composable
    fun renderTop() {
        Column {
            content.renderTitle()
            renderBody()
        }
    }

    @Composable
    fun renderFooter() {
        // startExport is called from composition, before the title and body are drawn.
        state.startExport()
        renderTop()
    }

    @Composable
    fun renderSummary() {
        Column {
            content.renderStepIndicators()
        }
    }
}
