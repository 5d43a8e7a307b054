/*
 * Builds the result screen's Compose parts for one processing request: an overlay shown while
 * processing runs, before/after toggle buttons, a divider, buttons that start processing for the
 * request's media type, and two media players. State lives in ProcessingViewModel. The composables
 * read isProcessing from it and report actions back through selectBeforeAfter and the processing
 * calls. Each processing button resets state, raises the processing flags and then starts the job,
 * and does nothing while a job is still active. Both players are built once when the panel is
 * created, so model.inputPath must be non-null at that point.
 */
package app.jalleria.compare

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.jalleRia.common.core.values.size.Size
import com.jalleRia.common.data.enums.BeforeAfterAction
import com.jalleRia.common.data.enums.MediaType
import app.ui.spacing.Spacing
import app.ui.text.InfoBanner
import app.models.ProcessRequestModel
import app.models.MediaControllerModel as PlayerConfig
import theme.PickerTheme
import app.text.TextStyles
import app.balance.ProcessingViewModel
import app.balance.PlayCallback
import app.language2.LanguageManager
import app.jalleria.preview.MediaPreview
import app.utils.isJobActive

/**
 * Result screen panels: processing overlay, before/after toggle, processing actions and media players.
 */
class ResultPanel(
    val model: ProcessRequestModel,
    val viewModel: ProcessingViewModel
) {
    /**
     * Alias for the theme object, so every colour below is read as helper.colors.
     */
    val helper = PickerTheme
    val infoBanner = InfoBanner()
    /**
     * The !! throws at construction if inputPath is null. This player gets no callbacks, unlike
     * primaryPlayer.
     */
    val secondaryPlayer = MediaPreview(PlayerConfig(model.inputPath!!, model.mediaType, null, null))
    /**
     * Built once per panel rather than per recomposition. It is wired to the view model through
     * two PlayCallback instances with the values 0 and 1.
     */
    val primaryPlayer = MediaPreview(
        PlayerConfig(
            model.inputPath!!,
            model.mediaType,
            PlayCallback(viewModel, 0),
            PlayCallback(viewModel, 1)
        )
    )

    /**
     * Displays an overlay loading state while processing is running.
     */
    @Composable
    fun showProcessing() {
        // Collecting the flow as state makes this composable recompose whenever the flag changes,
        // so the overlay appears and disappears with it.
        val isProcessing by viewModel.isProcessing.collectAsState()

        // While not processing, the composable emits nothing at all.
        if (!isProcessing) return
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The nearly opaque surface colour keeps the caption readable over whatever the panel
            // covers.
            Column(
                modifier = Modifier
                    .background(
                        helper.colors.surface.copy(alpha = 0.98f),
                        RoundedCornerShape(Spacing.radiusLarge)
                    )
                    .padding(Spacing.paddingLarge),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium)
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(Spacing.progressSize),
                    color = helper.colors.primary,
                    strokeWidth = Spacing.progressStroke,
                    trackColor = helper.colors.progressTrack
                )
                infoBanner.renderCaption(
                    text = "The request is processing",
                    textStyle = TextStyles.regularLarge
                )
            }
        }
    }

    @Composable
    fun showBeforeAfterButton(
        weightModifier: Modifier,
        beforeAfterAction: BeforeAfterAction,
        selectedAction: BeforeAfterAction
    ) {
        // Selection is plain enum equality. For example, with AFTER selected, the AFTER button
        // gets the accent fill and the BEFORE button stays transparent.
        val isSelected = selectedAction == beforeAfterAction
        val backgroundColor: Color
        val textStyle: TextStyle
        val textColor: Color
        if (isSelected) {
            backgroundColor = helper.colors.accent
            textStyle = TextStyles.regularMedium
            textColor = helper.colors.onAccent
        } else {
            backgroundColor = Color.Transparent
            textStyle = TextStyles.semiBoldMedium
            textColor = helper.colors.textSecondary
        }
        // Every value other than AFTER falls back to the "before" label.
        val label = if (beforeAfterAction == BeforeAfterAction.AFTER) LanguageManager.strings.after else LanguageManager.strings.before

        // The caller passes weightModifier so that two buttons can share one row. Clip comes
        // before background so the fill is rounded. Clickable comes before padding so the whole
        // padded area responds to taps.
        Box(
            modifier = weightModifier
                .clip(RoundedCornerShape(Spacing.radiusSmall))
                .background(backgroundColor)
                .clickable { viewModel.selectBeforeAfter(beforeAfterAction) }
                .padding(horizontal = Spacing.spacingSmall, vertical = Spacing.paddingSmall),
            contentAlignment = Alignment.BottomCenter
        ) {
            infoBanner.renderCaption(
                text = label,
                textStyle = textStyle,
                color = textColor
            )
        }
    }

    @Composable
    fun showDivider() {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(Spacing.dividerHeight)
                .background(helper.colors.divider)
        )
    }

    @Composable
    fun showAudioPreview() {
        // Only audio requests show this button.
        if (model.mediaType != MediaType.AUDIO) return
        filledButton(
            text = LanguageManager.strings.reduceNoise,
            size = Size.LG,
            containerColor = helper.colors.accent,
            contentColor = helper.colors.onAccent,
            onClick = {
                // Ignored while a processing job is still running
                if (!isJobActive(viewModel.processingJob)) {
                    // Order matters here. setProcessing(true) drives the isProcessing flag read by
                    // showProcessing. The isJobActive guard on processingJob keeps repeated taps
                    // from starting a second job.
                    viewModel.resetState()
                    viewModel.setProcessing(true)
                    viewModel.processingStarted.value = true
                    viewModel.startProcessing(MediaType.AUDIO)
                }
            }
        )
    }

    @Composable
    fun showVideoPreview() {
        if (model.mediaType != MediaType.VIDEO) return
        // Video requests get two equal-width choices: process only the audio track, or process the
        // video.
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacingSmall)) {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // This uses the same start sequence as the audio button but is styled as an
                // outlined, secondary action.
                outlinedButton(
                    text = LanguageManager.strings.processAudio,
                    size = Size.LG,
                    contentColor = helper.colors.primary,
                    onClick = {
                        if (!isJobActive(viewModel.processingJob)) {
                            viewModel.resetState()
                            viewModel.setProcessing(true)
                            viewModel.processingStarted.value = true
                            viewModel.startProcessing(MediaType.AUDIO)
                        }
                    }
                )
            }
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // No containerColor is passed, so the fill comes from filledButton's default.
                filledButton(
                    text = LanguageManager.strings.processVideo,
                    size = Size.LG,
                    contentColor = helper.colors.onAccent,
                    onClick = {
                        if (!isJobActive(viewModel.processingJob)) {
                            viewModel.resetState()
                            viewModel.setProcessing(true)
                            viewModel.processingStarted.value = true
                            viewModel.startProcessing(MediaType.VIDEO)
                        }
                    }
                )
            }
        }
    }

    @Composable
    fun showAudioPlayer(audioUrl: String) {
        // Plays the given URI in the player that carries the view model callbacks.
        primaryPlayer.renderMedia(uri = audioUrl)
    }

    @Composable
    fun showPlayer() {
        // Passes a null URI, so which media plays is left entirely to MediaPreview.
        secondaryPlayer.renderMedia(uri = null)
    }
}
