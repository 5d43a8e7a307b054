/*
 * Turns a tap on a media item into one of two behaviours, chosen by the action code fixed at
 * construction. Code 1 flips the item's selection here and then lets the picker's callback react.
 * Code 0 and every other code hand the picker and item to MediaPickerScreen.onItemClicked. Because
 * the class is a plain () -> Unit, it can be passed wherever a click lambda is expected.
 */
package app.mediapicker.ui3

import app.handlers.MediaCallbackHandler
import app.host.PickerHost
import app.mediamodel.MediaModel
import app.viewmodel.MediaPickerViewModel
import com.draranor.mediaPicker.common.data.enums.PickMode

class MediaItemClickAction(
    private val picker: MediaPickerScreen,
    private val mediaModel: MediaModel,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> MediaPickerScreen.onItemClicked(picker, mediaModel)
            1 -> {
                // Outside SINGLE mode each tap toggles the item. In SINGLE mode a tap only ever
                // sets it to true, so repeated taps never deselect it.
                if (picker.pickMode != PickMode.SINGLE) {
                    mediaModel.isSelected.value = mediaModel.isSelected.value.not()
                } else {
                    mediaModel.isSelected.value = true
                }

                val callback = picker.callback
                if (callback != null) {
                    // kind 0 ignores the click, kind 1 only reads its owner's controller,
                    // any other kind switches a single pick into batch mode
                    val handler = callback as MediaCallbackHandler
                    val target = handler.target
                    when (handler.kind) {
                        0 -> {
                        }
                        1 -> (target as PickerHost).owner.controller
                        else -> {
                            val viewModel = target as MediaPickerViewModel
                            // This runs only while the view model is still in SINGLE mode, so
                            // later taps skip it. The mode is changed before setPickState, so the
                            // state passed in already holds BATCH_SINGLE.
                            if (viewModel.pickModeState.value == PickMode.SINGLE) {
                                val pickModeState = viewModel.pickModeState
                                pickModeState.value = PickMode.BATCH_SINGLE
                                val foldersPickerState = viewModel.foldersPickerState
                                foldersPickerState.toggleMedia(mediaModel)
                                foldersPickerState.setPickState(
                                    pickModeState,
                                    finishOnMediaClick = true,
                                    finishOnCapture = true
                                )
                            }
                        }
                    }
                }
            }
            else -> MediaPickerScreen.onItemClicked(picker, mediaModel)
        }
    }
}
