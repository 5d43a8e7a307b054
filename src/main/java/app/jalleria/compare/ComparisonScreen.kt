/*
 * Builds a Compose screen for comparing a processing result before and after, driven by a
 * ProcessingViewModel made from the given model. ResultPanel gets both the model and that
 * presenter, so the buttons and players it draws read the same state as this screen. The
 * presenter's action flow is shared: renderComparison uses it to mark the chosen button, and
 * renderAudioSection uses it to pick which player to show. renderScreen stacks the sections in a
 * Column, then draws the loading, processing, message, reward and retry layers over it in a Box.
 */
package app.jalleria.compare

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.jalleRia.common.data.enums.AudioFormatMode
import com.jalleRia.common.data.enums.BeforeAfterAction
import app.ui.spacing.Dimens
import theme.PickerTheme
import kotlinx.coroutines.flow.MutableStateFlow
import app.models.ProcessRequestModel as ProcessingModel
import app.balance.ProcessingViewModel
import app.upload2.UploadScreen

internal class ComparisonScreen(
    private val model: ProcessingModel
) {

    /**
     * Made from the same model passed to contentPanel, so both read and update one shared state.
     */
    private val presenter = ProcessingViewModel(model)
    private val contentPanel = ResultPanel(model, presenter)
    private val dialogHost = UploadScreen()

    init {
        MutableStateFlow("")
        MutableStateFlow(AudioFormatMode.MP3)
        MutableStateFlow(false)
    }

    @Composable
    fun renderAudioSection() {
        // collectAsState subscribes to the flow, so this function recomposes whenever the
        // presenter's action changes.
        val action = presenter.action.collectAsState()
        val isPlaying = presenter.playerFlow.collectAsState()
        // Nothing is shown until processing has set outputPath; this early return also keeps the
        // !! read in the second branch from failing.
        if (model.outputPath == null) return
        // Branches follow the declaration order of BeforeAfterAction.
        when (action.value.ordinal) {
            0 -> {
                contentPanel.showPlayer()
            }

            1 -> {
                // One call site for both values: two branches would be two places in the
                // composition, and the player would be made anew whenever playback starts.
                contentPanel.showAudioPlayer(model.outputPath!!)
            }
        }
    }

    @Composable
    fun renderComparison() {
        val action = presenter.action.collectAsState()
        // Modifier order matters here: the first background fills the whole row, the padding
        // insets it, then the rounded surface is drawn inside that inset, and the last padding
        // spaces the buttons from the surface edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(PickerTheme.colors.background)
                .padding(horizontal = Dimens.rowHorizontalPadding, vertical = Dimens.rowVerticalPadding)
                .background(PickerTheme.colors.surface, RoundedCornerShape(Dimens.cornerRadius))
                .padding(Dimens.rowContentPadding)
        ) {
            // Both buttons get weight 1f, so they split the row width equally; each also gets the
            // current action, so the panel can tell which one is selected.
            contentPanel.showBeforeAfterButton(
                Modifier.weight(1f),
                BeforeAfterAction.BEFORE,
                action.value
            )
            contentPanel.showBeforeAfterButton(
                Modifier.weight(1f),
                BeforeAfterAction.AFTER,
                action.value
            )
        }
    }

    @Composable
    fun renderPlaceholder() {
        val url = presenter.placeholder.collectAsState()
    }


    @Composable
    fun renderControls() {
        Box(modifier = Modifier.fillMaxWidth().padding(Dimens.controlsPadding)) {
            contentPanel.showAudioPreview()
        }
    }

    @Composable
    fun renderScreen() {
        // Box children are drawn in order, so every layer after the Column sits on top of it, and
        // the retry dialog drawn last is the topmost.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().background(PickerTheme.colors.background)) {
                renderDialog()
                renderComparison()
                renderAudioSection()
                // The weighted Spacer takes the leftover height, pushing the video preview and
                // controls to the bottom of the column.
                Spacer(Modifier.weight(1f))
                contentPanel.showVideoPreview()
                renderControls()
                renderPlaceholder()
            }
            presenter.loadingOverlay.render()
            contentPanel.showProcessing()
            presenter.messageOverlay.render()
            presenter.rewardScreen.drawScreen()
            // Choosing retry in the dialog calls back into the presenter.
            presenter.errorState.retryDialog.render { presenter.retry() }
        }
    }

    @Composable
    fun renderDialog() {
        // Shows the denoise list from the presenter's model; dismissing it is forwarded to
        // presenter.onDismiss.
        dialogHost.update(
            visible = true,
            items = presenter.model.denoiseList,
            callback = { presenter.onDismiss() })
    }


}
