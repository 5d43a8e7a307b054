package app.permission

import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import app.context.AppContext
import app.feedback.AppUiHelper
import com.draranor.mediaPicker.common.data.enums.DialogType
import com.draranor.mediaPicker.common.data.enums.PermissionTypes
import v9.PermissionHandler
import v9.PickerCallback

/**
 * The permission screen's state (app.picker.ui2.MediaPickerScreen): the permissions it asks for, which of its three
 * states shows (the screen with Allow before the system request, the rationale, the denied dialog), and the delegate
 * that makes the system request. Its own PickerCallback (requestCallback) is the dialog logic of SelectionCallback's
 * kind 0, whose target this holder is.
 */
class PickerScreenStateHolder : PickerCallback {
    var permissionTypes = ArrayList<PermissionTypes>()
    var dialogCallback: PickerCallback? = null
    val permissionHandler = PermissionHandler()
    val requestCallback: PickerCallback get() = this

    val systemDialogVisible = mutableStateOf(true)
    val rationaleDialogVisible = mutableStateOf(false)
    val deniedDialogVisible = mutableStateOf(false)

    /** True when photo or video is asked for; audio or camera alone, or nothing, gives false. */
    fun hasMediaPermission() =
        permissionTypes.contains(PermissionTypes.PHOTO_PERMISSION) || permissionTypes.contains(PermissionTypes.VIDEO_PERMISSION)

    private fun showOnly(system: Boolean, rationale: Boolean, denied: Boolean) {
        systemDialogVisible.value = system
        rationaleDialogVisible.value = rationale
        deniedDialogVisible.value = denied
    }

    override fun onDialogRequested(type: DialogType) {
        when (type) {
            // The delegate asks the system; the screen hides while the system dialog is up.
            DialogType.SYSTEM_PERMISSION_DIALOG -> {
                dialogCallback?.onDialogRequested(type)
                showOnly(false, false, false)
            }
            // After a refusal: the rationale while the system would still ask, else the denied dialog.
            DialogType.CUSTOM_PERMISSION_DIALOG -> {
                val activity = AppContext.activityRef?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
                val rationale = activity != null && AppUiHelper.getMissingPermissions(permissionTypes)
                    .any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                showOnly(false, rationale, !rationale)
            }
        }
    }

    override fun resetDialog(type: DialogType) {
        if (type == DialogType.SYSTEM_PERMISSION_DIALOG) showOnly(true, false, false) else dialogCallback?.resetDialog(type)
    }
}
