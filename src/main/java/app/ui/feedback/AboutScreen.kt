/*
 * Builds an about dialog in Compose, with a close header, a logo, a title and description, and a
 * sign-in button. showDialogs is the entry point. It stores the caller's dismiss callback on the
 * view model, then wraps the header and content in a Dialog. It also shows up to two info dialogs
 * on top, one for each boolean flag on the view model. Those flags and signInRequested are read
 * with collectAsState, so setting them from clicks or callbacks recomposes the screen. A click on
 * the sign-in button sets signInRequested, and the next composition passes
 * ProfileIconCallback(this) to the repository's launchSignIn.
 */
package app.ui.feedback

import app.media2.AudioVideoMerger
import app.feedback.AppUiHelper
import app.media.ui.MediaItemHelper
import ui.button.ButtonComponents
import app.text.TextStyles
import app.ui.spacing.Spacing
import app.util2.ScreenScale
import app.language2.LanguageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.jalleRia.common.core.values.icon.IconSize
import com.jalleRia.common.data.enums.Platform as PlatformEnum
import state.StateHolder
import theme.PickerTheme
import about.AboutViewModel
import kotlin.math.min

class AboutScreen {
    /**
     * Each screen instance creates its own helpers and view model. ProfileIconCallback reaches
     * state through this instance's viewModel, so the sign-in result updates the same flows this
     * screen collects.
     */
    val feedback = AudioVideoMerger()
    val iconRenderer = AppUiHelper()
    val imageRenderer = MediaItemHelper()
    val infoDialog = ButtonComponents()
    val viewModel = AboutViewModel()
    val stateHolder = StateHolder(viewModel)

    @Composable
    fun drawHeader() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.medium)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    // This calls the callback that showDialogs stored on the view model, so the
                    // host decides how to close the dialog.
                    viewModel.onDismissDialog(false)
                },
            contentAlignment = Alignment.CenterEnd
        ) {
            iconRenderer.drawResourceIcon(
                filename = "ic_close.png",
                size = IconSize.LG,
                color = PickerTheme.colors().text
            )
        }
    }

    @Composable
    fun drawContent() {
        // The four sections are stacked with large spacing and centred horizontally. The extra top
        // padding leaves room below the close header.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = Spacing.large, top = Spacing.extraLarge, end = Spacing.large, bottom = Spacing.large),
            verticalArrangement = Arrangement.spacedBy(Spacing.large),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            drawLogo()
            drawTitleSection()
            drawFooter()
            drawPlatformLabel()
        }
    }

    @Composable
    fun drawTitle() {
        // renderMerge is passed the localized title with the title style and the theme's text
        // colour.
        feedback.renderMerge(
            text = LanguageManager.strings.aboutTitle,
            style = TextStyles.title,
            color = PickerTheme.colors().text
        )
    }

    @Composable
    fun drawDescription() {
        feedback.renderMerge(
            text = LanguageManager.strings.aboutDescription,
            style = TextStyles.body,
            color = PickerTheme.colors().bodyTextColor,
            textAlign = TextAlign.Center,
            maxLines = 5
        )
    }

    @Composable
    fun drawTitleSection() {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            drawTitle()
            drawDescription()
        }
    }

    @Composable
    fun drawLogo() {
        // The logo scales with the smaller screen ratio, so it fits both dimensions. For example,
        // ratios 1.2 and 0.9 give 0.9 × 78 = 70.2 dp.
        val size = min(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat() * 78
        imageRenderer.defaultInstance(
            name = "ic_logo.png",
            modifier = Modifier.size(size.dp)
        )
    }

    @Composable
    fun drawInfoButton() {
        infoDialog.showIcon(
            filename = "ic_info.png",
            title = LanguageManager.strings.infoTitle,
            message = LanguageManager.strings.infoMessage,
            onDismiss = { viewModel.dialogState.value = false }
        )
    }

    @Composable
    fun drawCopyrightDialog() {
        infoDialog.showIcon(
            filename = "ic_info.png",
            title = LanguageManager.strings.licensesTitle,
            message = """
Copyright (c) 2017
Mozilla Copyright (c) 2007-2017
Jordan Doe Copyright (c) 2005-2017
Xiph.Org Foundation Copyright (c) 2003-2004
Casey Roe""".trimIndent(),
            onDismiss = { viewModel.infoVisible.value = false }
        )
    }

    @Composable
    fun drawPlatformLabel() {
        val platform = PlatformEnum.ANDROID
    }

    @Composable
    fun drawPlatformBadge() {
        val platform = PlatformEnum.ANDROID
    }

    @Composable
    fun drawSignInButton() {
        // Collecting the flag as state makes the click below recompose this function, which is
        // what reaches the launchSignIn call.
        val signInRequested = viewModel.signInRequested.collectAsState()
        // This uses the same scaling as the logo. With ratios 1.2 and 0.9 the border is 0.9 dp.
        val borderWidth = min(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat() * 1
        Row(
            modifier = Modifier
                .border(borderWidth.dp, PickerTheme.colors().buttonBorder, RoundedCornerShape(Spacing.space12))
                .fillMaxWidth()
                .clip(RoundedCornerShape(Spacing.space12))
                .clickable { viewModel.signInRequested.value = true }
                .padding(Spacing.space16),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            iconRenderer.drawResourceIcon(
                filename = "ic_google.png",
                size = IconSize.LG
            )
            feedback.renderMerge(
                text = LanguageManager.strings.signInWithGoogle,
                style = TextStyles.semiBoldMedium,
                color = PickerTheme.colors().text
            )
        }
        // Starts the Google sign-in flow once a sign-in has been requested.
        if (signInRequested.value) {
            // The callback is given this screen so it can clear signInRequested and store the icon URL
            // when the result arrives.
            viewModel.repository.launchSignIn(ProfileIconCallback(this))
        }
    }

    @Composable
    fun drawFooter() {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            drawSignInButton()
            drawPlatformBadge()
        }
    }

    @Composable
    fun showDialogs(onDismissDialog: (Boolean) -> Unit) {
        val dialogState = viewModel.dialogState.collectAsState()
        val infoVisible = viewModel.infoVisible.collectAsState()
        // The callback is reassigned on every composition, before the header can be clicked, so
        // the close icon always calls the latest callback the host passed in.
        viewModel.onDismissDialog = onDismissDialog
        // The empty onDismissRequest means back presses and outside taps do nothing, so only the
        // close icon ends the dialog.
        Dialog(onDismissRequest = {}) {
            Column {
                drawHeader()
                drawContent()
            }
        }
        // These are composed after the main Dialog as separate dialogs, so each one appears over
        // it whenever its flag is true.
        if (infoVisible.value) drawCopyrightDialog()
        if (dialogState.value) drawInfoButton()
    }
}
