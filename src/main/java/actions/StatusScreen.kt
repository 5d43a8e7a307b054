/*
 * Builds the Compose UI for a result screen driven by FormatViewModel, where
 * viewModel.model.isSuccess decides the icon, the heading text, the message and which second
 * button sits under the home button. renderContent is the branch point: it picks renderFullBody,
 * with a share button, or renderBody, with a bug-report button. Button taps call back into the
 * view model through navigateBack, save and onScreenChange. renderPager follows the pager's page
 * flow and, through handleEffects, shows dialogs while the view model's openGallery or pickAnother
 * values are true.
 */
package actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.NoWhenBranchMatchedException
import app.feedback.AppUiHelper
import app.language2.LanguageManager
import app.language2.getStrings
import app.media.ui.ActionButtons
import app.media.ui.MediaItemHelper
import app.media2.AudioVideoMerger
import app.text.TextStyles
import theme.PickerTheme
import app.ui.spacing.Spacing
import app.upload2.UploadScreen
import app.util2.ScreenScale
import com.jalleRia.common.core.values.size.Size
import com.jalleRia.common.data.enums.Platform
import kotlin.math.min
import media.format.FormatViewModel
import app.models.*
import com.draranor.rating.common.data.enums.MenuType

class StatusScreen(val viewModel: FormatViewModel) {

    /**
     * The helpers are created with each StatusScreen, so every render method shares one instance
     * of each.
     */
    val theme = AppUiHelper()

    val textRenderer = AudioVideoMerger()

    val iconRenderer = ActionButtons()

    val imageRenderer = MediaItemHelper()

    val actionButton = UploadScreen()

    @Composable
    fun renderContent() {
        if (viewModel.model.isSuccess) renderFullBody()
        else if (!viewModel.model.isSuccess) renderBody()
    }

    @Composable
    fun renderHomeIcon() {
        // Home navigates back through the view model in both layouts, at the same Size.LG height
        // as the second button.
        iconRenderer.gradientButton(
            label = LanguageManager.getStrings().homeLabel,
            onClick = { viewModel.navigateBack() },
            icon = "ic_home_outline.png",
            contentColor = PickerTheme.colors().surface,
            height = Size.LG,
        )
    }

    @Composable
    fun renderMessage(message: String) {
        // On success the text is the localized successPrefix, a colon and the given message, so
        // "saved" gives "<successPrefix>: saved". On failure the localized unknownMessage is shown
        // and message is not used.
        val finalMessage = when {
            viewModel.model.isSuccess -> when (Platform.ANDROID) {
                Platform.ANDROID -> "${LanguageManager.getStrings().successPrefix}: $message"
                else -> LanguageManager.getStrings().failedMessage
            }

            !viewModel.model.isSuccess -> LanguageManager.getStrings().unknownMessage
            else -> throw NoWhenBranchMatchedException()
        }

        textRenderer.renderMerge(
            text = finalMessage,
            style = TextStyles.regularLarge,
            TextUtils = PickerTheme.colors().accent,
            maxLines = 3,
            TextAlignment = 6,
            modifier = theme.fillMaxSizeModifier(),
        )
    }

    @Composable
    fun renderEmpty() {
    }

    @Composable
    fun renderResultIcon() {
        val iconRes = if (viewModel.model.isSuccess) {
            "ic_process_succeed.png"
        } else {
            "ic_process_failed.png"
        }

        imageRenderer.showLabel(
            iconRes = iconRes,
            Frame = Modifier
                .size((min(ScreenScale.heightRatio, ScreenScale.widthRatio).toFloat() * 140).dp),
        )
    }

    @Composable
    fun renderBody() {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.space16),
            modifier = theme.fillMaxSizeModifier(),
            horizontalAlignment = theme.horizontalBiasCenter,
        ) {
            renderHomeIcon()
            renderBugReportButton()
        }
    }

    @Composable
    fun renderBugReportButton() {
        iconRenderer.filledButton(
            label = LanguageManager.getStrings().bugReportLabel,
            onClick = { viewModel.onScreenChange(RadialValueHandler.BugReport) },
            icon = "ic_bug_report.png",
            height = Size.LG,
        )
    }

    @Composable
    fun renderPager() {
        // collectAsState turns the pager's page flow into state, so this function recomposes with
        // the new value whenever the page changes.
        val currentPage by viewModel.logger.state.pager.currentPage.collectAsState()

        // Runs on every composition of the pager, so its dialogs can appear over whichever page is
        // shown.
        handleEffects()

        Box(modifier = Modifier.fillMaxSize(), theme.alignCenter) {
            viewModel.logger.page(currentPage) {
                viewModel.onScreenChange(RadialValueHandler.MyProfile)
            }
        }

        // Pages 1 to 4 raise the flag
        LaunchedEffect(currentPage) {
            if (currentPage in 1..4) viewModel.flagState.update(true)
        }
    }

    @Composable
    fun renderSubtitle() {
        textRenderer.renderMerge(
            LanguageManager.getStrings().subtitle,
            TextStyles.regularLarge,
            PickerTheme.colors().accent,
            3,
            2,
            theme.fillMaxSizeModifier(),
        )
    }

    @Composable
    fun renderFullBody() {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.space16),
            modifier = theme.fillMaxSizeModifier(),
            horizontalAlignment = theme.horizontalBiasCenter,
        ) {
            renderHomeIcon()
            renderShareButton()
        }
    }

    @Composable
    fun renderShareButton() {
        iconRenderer.filledButton(
            label = LanguageManager.getStrings().shareLabel,
            height = Size.LG,
            icon = "ic_share.png",

            onClick = { viewModel.save() },
        )
    }

    @Composable
    fun renderStatusText() {
        // The "!" is appended to whichever string the when yields, so both messageA and messageB
        // end with it; a messageA of "Done" becomes "Done!".
        val finalText = when {
            viewModel.model.isSuccess -> LanguageManager.getStrings().messageA
            !viewModel.model.isSuccess -> LanguageManager.getStrings().messageB
            else -> throw NoWhenBranchMatchedException()
        } + "!"

        textRenderer.renderMerge(
            finalText,
            style = TextStyles.boldXXLarge,
            TextUtils = PickerTheme.colors().primary,
            maxLines = 3,
            modifier = theme.fillMaxSizeModifier(),
        )
    }

    @Composable
    fun handleEffects() {
        // Both values are read once per composition, and each dialog call below is made only while
        // its value is true.
        val openGallery = viewModel.openGallery.value
        val pickAnother = viewModel.pickAnother.value

        if (openGallery) {
            // Closing the rating dialog lowers its flag; a finished rating raises the thanks' flag.
            viewModel.logger.dialog(false) {
                MenuHandler(this, 0)(it)
            }
        }

        if (pickAnother) {
            viewModel.requestQueue.dialog {
                // This dialog hands back no value, so MenuType.None is passed to a MenuHandler
                // with index 1.
                MenuHandler(this, 1)(MenuType.None)
            }
        }
    }

    @Composable
    fun renderBottomBar() = actionButton.update(
        showBack = true,
        onBack = { viewModel.navigateBack() },
    )
}
