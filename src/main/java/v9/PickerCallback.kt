package v9

import com.draranor.mediaPicker.common.data.enums.DialogType

/**
 * What the permission screen's buttons ask for: onDialogRequested(SYSTEM_PERMISSION_DIALOG) the system's permission
 * request, onDialogRequested(CUSTOM_PERMISSION_DIALOG) the app's own rationale or denied dialog after a refusal;
 * resetDialog(SYSTEM_PERMISSION_DIALOG) shows the screen with Allow again.
 */
interface PickerCallback {
    fun onDialogRequested(type: DialogType)

    fun resetDialog(type: DialogType)
}
