/*
 * Action that either deselects or selects a media model, then notifies the host's callback if one
 * is set. Kind 0 decrements totalSelections and clears isSelected once the count drops to zero or
 * below. Any other kind selects through MediaSelection with the host's repository.
 */
package app.mediapicker.ui

import app.mediamodel.MediaModel

class MediaCountUpdater(
    private val kind: Int,
    private val host: MediaPickerScreen,
    private val mediaModel: MediaModel
) : () -> Unit {
    override operator fun invoke() {
        when(kind) {
            0 -> {
                mediaModel.totalSelections.value -= 1
                if (mediaModel.totalSelections.value <= 0) {
                    mediaModel.isSelected.value = false
                }
                if (host.callback != null)
                    host.callback?.onDeselected(mediaModel)
            }
            else -> {
                MediaSelection.select(mediaModel, host.repository)
                if (host.callback != null)
                    host.callback?.onSelected(mediaModel)
            }
        }
    }
}
