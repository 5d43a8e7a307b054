/*
 * Shows a single-pick audio and video media picker in Compose, with a banner, an info dialog and
 * an info message bar layered over it, all driven by one PickerViewModel. Body calls overlays,
 * which draws the picker first and then the banner and the flagged overlays. The message bar's
 * action sets isInfoDialogVisible to true and the dialog's callback sets it back to false, so both
 * use that one view-model flag.
 */
package media.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.draranor.mediaPicker.common.data.enums.LayoutMode
import com.draranor.mediaPicker.common.data.enums.MediaType
import com.draranor.mediaPicker.common.data.enums.PermissionTypes
import com.draranor.mediaPicker.common.data.enums.PickMode
import com.draranor.mediaPicker.common.data.model.LanguageName
import com.jalleRia.common.data.enums.Theme
import app.strings.PickerStrings as LanguageManager
import app.mediapicker.MediaPickerScreen
import app.picker.model.MediaPickerModel
import app.pickertheme.PickerTheme
import app.picker.PickerViewModel

class PickerScreen(val viewModel: PickerViewModel = PickerViewModel()) {

    @Composable
    fun PickerContent() {
        val permissionsRequired = arrayListOf(
            PermissionTypes.AUDIO_PERMISSION,
            PermissionTypes.VIDEO_PERMISSION
        )

        val mediaTypes = arrayListOf(
            MediaType.AUDIO, MediaType.VIDEO
        )

        // remember keeps the layout mode across recompositions, starting at LIST, and the
        // MutableState itself is passed so the picker shares that state.
        val layoutModeState = remember { mutableStateOf(LayoutMode.LIST) }

        // Converts the app theme to the picker library's own Theme enum: only DARK maps to dark,
        // and every other value falls back to LIGHT.
        val theme = when (PickerTheme.current) {
            Theme.DARK -> com.draranor.mediaPicker.common.data.enums.Theme.DARK
            else -> com.draranor.mediaPicker.common.data.enums.Theme.LIGHT
        }

        val model = MediaPickerModel(
            permissionsRequired,
            mediaTypes,
            layoutModeState,
            PickMode.SINGLE,
            theme,
            LanguageName.ENGLISH,
            PickerScreen(viewModel)
        )

        MediaPickerScreen(model).renderDialogs()
    }

    @Composable
    fun ShowBanner() {
        viewModel.banner.Banner()
    }

    @Composable
    fun overlays() {
        // collectAsState recomposes overlays when either flag changes, and the dialog and message
        // bar are drawn only while their flag is true.
        val showInfo by viewModel.isInfoDialogVisible.collectAsState()
        val showBody by viewModel.isInfoMessageVisible.collectAsState()
        PickerContent()
        ShowBanner()
        if (showInfo) {
            viewModel.infoDialog.InfoDialog {
                viewModel.isInfoDialogVisible.value = false
            }
        }
        if (showBody) {
            InfoIcon()
        }
    }

    @Composable
    fun InfoIcon() {
        viewModel.messageBar.MessageBar(
            iconPath = "ic_info.png",
            desc = LanguageManager.strings.infoDescription,
            text = LanguageManager.strings.infoText,
            onAction = {
                viewModel.isInfoDialogVisible.value = true
            }
        )
    }

    @Composable
    fun Body() {
        overlays()
    }
}
