package v9

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.strings.PermissionTexts
import app.theme.Dimens
import app.theme.PickerTheme
import app.theme.TextStyles
import com.draranor.mediaPicker.common.data.enums.DialogType
import com.google.common.collect.s1_2
import ui.ContentTypes

/** The permission screen's two dialogs after a refusal: the rationale (ask again) and the denied one (open the settings). */
class PermissionHandler {
    private val renderer = s1_2()

    /** The rationale: why the picker needs the permission, and Allow, which asks the system again. */
    @Composable
    fun drawHint(callback: PickerCallback?, permissions: ArrayList<*>) =
        drawDialog(PermissionTexts.current.rationaleMessage, PermissionTexts.current.allowLabel) {
            callback?.onDialogRequested(DialogType.SYSTEM_PERMISSION_DIALOG)
        }

    /** Denied for good: the system won't ask again, so the button opens the app's settings; back from there, Allow shows again. */
    @Composable
    fun drawBanner(callback: PickerCallback?, permissions: ArrayList<*>) =
        drawDialog(PermissionTexts.current.deniedMessage, PermissionTexts.current.settingsLabel) {
            ContentTypes.showSettings()
            callback?.resetDialog(DialogType.SYSTEM_PERMISSION_DIALOG)
        }

    @Composable
    private fun drawDialog(message: String, label: String, onClick: () -> Unit) {
        Column(
            Modifier.fillMaxWidth().padding(Dimens.horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            renderer.o(message, TextStyles.body, PickerTheme.colors.textPrimary, 3, 5)
            renderer.p(onClick = onClick) { renderer.o(label, TextStyles.button, PickerTheme.colors.onButton, 3) }
        }
    }
}
