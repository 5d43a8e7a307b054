/*
 * Maps an action id to a change on the controller's screen, and every branch ends by setting the
 * toolbar's visible flag to false. Ids 0 to 2 switch the layout mode to a 3x3 grid, a 4x4 grid or
 * a list, and id 3 only hides the toolbar. Id 5 adds eligible media to the footer's selection, id
 * 6 clears the view model and footer selections, and any other id, 4 included, shows the dialog
 * overlay. When controller is null, only the hiding happens.
 */
package app.mediapicker.layout

import app.mediapicker.filter.FilterConstants
import app.mediapicker.util.Lists
import com.draranor.mediaPicker.common.data.enums.FilePickStatus
import com.draranor.mediaPicker.common.data.enums.LayoutMode

// Runs the toolbar action selected by [actionId], then hides the toolbar.
class PickerActionLambda(
    private val picker: MediaPickerToolbar,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0, 1, 2, 3 -> invokeAction()
            5 -> {
                picker.controller?.let {
                    val screen = it.screen
                    val footer = screen.footer
                    val vm = screen.viewModel
                    val mediaList = vm.mediaList
                    val filterValue = vm.filterValue.value
                    val onResult: (FilePickStatus) -> Unit = { status ->
                        screen.onFilePickResult(status)
                    }
                    val mediaPickerModel = screen.mediaPickerModel
                    val onPicked: (FilePickStatus) -> Unit = { status ->
                        footer.onSelectionUpdated(mediaList)
                        onResult(status)
                    }
                    val selected = footer.adaptersHolder.adapters

                    // Uris of the media that is already selected.
                    val existingResources = selected.map { it.uri }.toHashSet()

                    // Removes null entries from the view model's list in place, so later steps and
                    // the footer update work on the shortened list.
                    mediaList.retainAll { it !== null }

                    // The limit counts all media plus the items already selected, before any
                    // filtering. With 8 media, 3 selected and a maximum of 10, the total is 11, so
                    // the result is PREMIUM_FEATURE and nothing is added.
                    val pickStatus =
                        if ((mediaList.size + selected.size) <= mediaPickerModel.maxAllowedFile) {
                            val supportedFormat = mediaPickerModel.supportedFormatList
                            if (!supportedFormat.isNullOrEmpty()) {
                                // A file name with no dot yields an empty extension, and a null
                                // name yields null. An item stays only if some supported format's
                                // extension equals that value exactly, so "clip.MP4" needs an
                                // "MP4" entry.
                                mediaList.retainAll { media ->
                                    val extension = media.fileName?.substringAfterLast('.', "")
                                    supportedFormat.any { it.extension == extension }
                                }
                            }

                            // Media not selected yet that matches the active type filter.
                            val sortedList = mediaList.filter {
                                // Items whose uri is already selected are skipped, which avoids
                                // duplicates. The type test passes when the filter is null, empty
                                // or ALL, or when it equals the item's media type.
                                !existingResources.contains(it.uri) &&
                                    (filterValue.isNullOrEmpty() || filterValue == FilterConstants.ALL ||
                                        filterValue == it.mediaType.type)
                            }

                            selected.addAll(sortedList)

                            val list = sortedList.map { it.uri }
                            existingResources.addAll(list)

                            sortedList.forEach {
                                // Each newly added item is also registered through Lists with the
                                // model's pick mode.
                                Lists.addItem(it, mediaPickerModel.pickMode)
                            }
                            FilePickStatus.SUCCESS
                        } else FilePickStatus.PREMIUM_FEATURE
                    // The footer is refreshed with the whole filtered media list, not only the new
                    // items, and then the status is passed to the screen's result handler.
                    onPicked(pickStatus)
                }
                picker.visible = false
            }
            6 -> {
                picker.controller?.let {
                    val screen = it.screen
                    // The view model selection is cleared first, then the footer's own selection.
                    screen.viewModel.clearSelection(null, false)
                    val footer = screen.footer
                    footer.clearSelection()
                }
                picker.visible = false
            }
            else -> {
                picker.controller?.let {
                    it.screen.dialogs.overlay.value = true
                }
                picker.visible = false
            }
        }
    }

    private fun invokeAction() {
        when (actionId) {
            0 -> picker.controller?.let {
                it.screen.mediaPickerModel.layoutMode.value = LayoutMode.GRID3x3
            }
            1 -> picker.controller?.let {
                it.screen.mediaPickerModel.layoutMode.value = LayoutMode.GRID4x4
            }
            2 -> picker.controller?.let {
                it.screen.mediaPickerModel.layoutMode.value = LayoutMode.LIST
            }
        }
        picker.visible = false
    }
}
