package app.viewmodel

import app.models.ProcessingModel
import app.result.ItemCallback
import com.jalleRia.common.data.enums.BeforeAfterAction
import kotlinx.coroutines.flow.MutableStateFlow
import listeners.PanelActions
import ui.ContentTypes

/**
 * The sample demo's state: which sample plays (Before the noisy one, After the denoised one). The top bar's
 * back arrow delivers to it and leaves the demo.
 */
class BeforeAfterViewModel(val model: ProcessingModel) : PanelActions, ItemCallback {
    val selectedAction = MutableStateFlow(BeforeAfterAction.BEFORE)

    override fun onActionSelected(action: BeforeAfterAction) {
        selectedAction.value = action
    }

    // The demo's Import goes on to the picker, as home's Import does.
    override fun onImportClicked() {
        ContentTypes.navigator?.push(media.picker.MediaPicker())
    }

    override fun deliver(item: Any?) {
        ContentTypes.navigator?.pop()
    }
}
