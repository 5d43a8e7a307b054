package app.mediapicker.layout

import com.draranor.mediaPicker.common.data.enums.LayoutMode

// PickerActionLambda as the build has it: the toolbar's menu actions of PickerActionLambda.kt (left out: it is
// written against another shape of the picker, a controller.screen with footer adapters, onFilePickResult and a
// file-name filter that no class here has). 0, 1, 2 choose the layout, 5 selects every item on show, 6 clears the
// selection, 7 opens the sort sheet; every action, and a tap beside the menu (3), closes the menu.
class PickerActionLambda(
    private val picker: MediaPickerToolbar,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        val controller = picker.listener
        if (controller != null) {
            val screen = controller.state
            when (actionId) {
                0 -> screen.state.layoutMode.value = LayoutMode.GRID3x3
                1 -> screen.state.layoutMode.value = LayoutMode.GRID4x4
                2 -> screen.state.layoutMode.value = LayoutMode.LIST
                3 -> Unit
                5 -> screen.viewModel.media.filter { !it.isSelected.value }.forEach { controller.onMediaClick(it) }
                6 -> controller.clearSelection()
                else -> screen.dialogs.expanded.value = true
            }
            screen.topBar.toggle()
        }
        picker.setVisible(false)
    }
}
