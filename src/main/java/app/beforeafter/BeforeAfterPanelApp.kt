package app.beforeafter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.home.c
import app.jalleria.preview.MediaPreview
import app.language2.LanguageManager
import app.media.ui.ActionButtons
import app.media2.AudioVideoMerger
import app.models.MediaControllerModel
import app.models.ProcessingModel
import app.text.TextStyles
import app.ui.spacing.Spacing
import com.jalleRia.common.core.values.size.Size
import com.jalleRia.common.data.enums.BeforeAfterAction
import listeners.PanelActions
import theme.PickerTheme

/**
 * BeforeAfterPanel as the build has it: BeforeAfterPanel.kt holds the same members in compiled form (explicit
 * composer, restart lambdas, obfuscated Compose calls) and stays out of the build; these are its composables as
 * BeforeAfterScreen calls them. Both players are built at construction, so both paths must be set by then.
 */
class BeforeAfterPanel(val model: ProcessingModel, val actions: PanelActions) {

    val audioVideoMerger = AudioVideoMerger()
    val actionButtons = ActionButtons()

    val inputPreview = MediaPreview(MediaControllerModel(model.inputPath!!, model.mediaType, null, null))

    val outputPreview = MediaPreview(MediaControllerModel(model.outputPath!!, model.mediaType, null, null))

    /** One Before/After option: the selected one on the accent colour, the other on none. */
    @Composable
    fun drawOption(modifier: Modifier, optionBefore: BeforeAfterAction, selectedOption: BeforeAfterAction) {
        val isSelected = selectedOption == optionBefore
        val bg = if (isSelected) PickerTheme.colors().accent else Color.Transparent
        val textStyle = if (isSelected) TextStyles.semiBoldMedium else TextStyles.regularMedium
        val tint = if (isSelected) PickerTheme.colors().onAccent else PickerTheme.colors().textSecondary
        // Any action other than AFTER shows the "before" label.
        val text = if (optionBefore == BeforeAfterAction.AFTER) LanguageManager.strings.after else LanguageManager.strings.before
        Box(
            modifier = modifier.clip(RoundedCornerShape(Spacing.cornerRadius)).background(bg)
                .clickable { actions.onActionSelected(optionBefore) }
                .padding(horizontal = Spacing.space8, vertical = Spacing.space8),
            contentAlignment = Alignment.Center
        ) {
            audioVideoMerger.renderMerge(text, textStyle, tint)
        }
    }

    @Composable
    fun drawSpacer() {
        Divider(modifier = Modifier.fillMaxWidth().height(Spacing.dividerHeight).background(PickerTheme.colors().divider))
    }

    /** The Import button, in a row's weighted box. */
    @Composable
    fun drawImportIcon() {
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.space8), verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                actionButtons.gradientButton(
                    LanguageManager.strings.c,
                    Size.LG,
                    "ic_import.png",
                    textColor = PickerTheme.colors().onAccent,
                    onClick = { actions.onImportClicked() }
                )
            }
        }
    }

    /** After: the denoised sample's player. */
    @Composable
    fun drawTitle() {
        outputPreview.renderMedia(model.outputPath!!)
    }

    /** Before: the noisy sample's player, on the path it was built with. */
    @Composable
    fun drawFooter() {
        inputPreview.renderMedia(null)
    }
}

/** The Before/After toggle's track (BeforeAfterScreen.ActionButtons). */
val theme.ThemeColors.toggleBackground: Color get() = surface
