package app.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.mediamodel.MediaModel
import app.models.ProcessRequestModel
import com.jalleRia.common.data.enums.MediaType
import app.processing.ProcessingScreenDestination
import app.strings.PickerStrings
import app.support.SupportScreen
import app.theme.Dimens
import app.theme.PickerTheme
import app.theme.TextStyles
import app.ui.feedback.AboutScreen
import com.google.common.collect.s1_2
import kotlinx.coroutines.flow.MutableStateFlow
import ui.ContentTypes
import ui.button.ButtonComponents

/**
 * What the picker screens share: the chosen media, the info dialog and message bar flags, and the dialogs proceed
 * may open (the sign-in prompt when signed out, the no-internet dialog when offline).
 */
class PickerViewModel {
    var media: MediaModel? = null

    val isInfoDialogVisible = MutableStateFlow(false)
    val isInfoMessageVisible = MutableStateFlow(false)

    val signInFlow = Flag()
    val noInternetDialog = NoInternetDialog()
    val banner = Banner(this)
    val infoDialog = InfoDialog()
    val messageBar = MessageBar()

    /** Goes on with the chosen media: the processing screen runs it. */
    fun proceed() {
        val media = media ?: return
        ContentTypes.navigator?.push(
            ProcessingScreenDestination(ProcessRequestModel(MediaType.valueOf(media.mediaType.name), media.path, media.title, media.duration, media.size))
        )
    }

    /** A flag that composables collect and code sets. */
    class Flag {
        val state = MutableStateFlow(false)
        fun set(value: Boolean) {
            state.value = value
        }
    }

    class NoInternetDialog {
        val uiState = UiState()
        val screen = SupportScreen()

        class UiState {
            val errorState = Flag()
        }
    }

    /** The dialogs drawn over the picker: the sign-in prompt while signInFlow is set, the no-internet dialog while its error state is set. */
    class Banner(private val viewModel: PickerViewModel) {
        val signIn = AboutScreen()

        @Composable
        fun Banner() {
            if (viewModel.signInFlow.state.collectAsState().value) {
                signIn.showDialogs { viewModel.signInFlow.set(false) }
            }
            val dialog = viewModel.noInternetDialog
            if (dialog.uiState.errorState.state.collectAsState().value) {
                dialog.screen.feedbackRepo.visibleState.value = true
                dialog.uiState.errorState.set(false)
            }
            dialog.screen.showGated()
        }
    }

    class InfoDialog {
        val dialog = ButtonComponents()

        @Composable
        fun InfoDialog(onDismiss: () -> Unit) =
            dialog.showIcon("ic_info.png", PickerStrings.infoDescription, PickerStrings.infoText, onDismiss)
    }

    /** A line with an icon and a text; a tap calls onAction. */
    class MessageBar {
        val renderer = s1_2()

        @Composable
        fun MessageBar(iconPath: String, desc: String, text: String, onAction: () -> Unit) {
            Row(
                Modifier.fillMaxWidth().clickable(onClick = onAction).padding(Dimens.horizontalPadding, Dimens.verticalPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                renderer.m(iconPath, Modifier.size(Dimens.sizeMd), PickerTheme.colors.iconTint)
                Spacer(Modifier.width(Dimens.iconTextGap))
                renderer.o(text, TextStyles.hint, PickerTheme.colors.textPrimary)
            }
        }
    }
}
