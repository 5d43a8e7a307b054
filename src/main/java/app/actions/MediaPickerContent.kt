package app.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import app.mediamodel.MediaModel
import app.mediapicker.MediaPickerListener
import app.mediapicker.MediaSelectionController
import app.picker.model.MediaPickerModel
import app.theme.PickerTheme
import com.draranor.mediaPicker.common.data.enums.PickMode
import selection.MediaPickerScreen as SelectedStrip

/**
 * The picker's selection sheet at the bottom: the counter panel and, while expanded, the strip of selected items.
 * It holds the selection; the controller fills it as items are tapped.
 */
class MediaPickerContent {
    val selectionHolder = SelectionHolder()
    val panel = MediaPickerPanel()
    val strip = SelectedStrip()
    val expanded = mutableStateOf(true)
    var controller: MediaSelectionController? = null

    class SelectionHolder {
        val selected = SnapshotStateList<MediaModel>()
    }

    /** Adds a tapped item that is now selected (a single pick replaces the one before), else drops it. */
    fun onMediaClicked(media: MediaModel, model: MediaPickerModel) {
        val selected = selectionHolder.selected
        if (media.isSelected.value) {
            if (model.pickMode == PickMode.SINGLE) {
                selected.filter { it !== media }.forEach { it.isSelected.value = false }
                selected.clear()
            }
            if (model.pickMode == PickMode.BATCH_MULTIPLE) media.totalSelections.value++
            selected.add(media)
        } else {
            selected.removeAll { it.uri == media.uri }
        }
    }

    fun removeMedia(media: MediaModel) {
        selectionHolder.selected.remove(media)
    }

    fun clearSelection() {
        selectionHolder.selected.clear()
    }

    @Composable
    fun Content(pickMode: PickMode, onClear: () -> Unit) {
        val selected = selectionHolder.selected
        val controller = controller ?: return
        if (selected.isEmpty()) return
        Column(Modifier.background(PickerTheme.colors.background)) {
            panel.drawPanel(expanded.value, selected.size, controller) { expanded.value = !expanded.value }
            if (expanded.value) strip.renderScreen(selected, object : MediaPickerListener {
                override fun onClose(media: MediaModel) = controller.removeMedia(media)
                override fun onThumbnailTrashIconClick() = controller.clearSelection()
            })
        }
    }
}
