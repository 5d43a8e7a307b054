/*
 * Hosts the picker's bottom action bar, keeping as Compose state the current media selection,
 * which buttons to show, and whether the bar and the delete confirmation are visible. setPickState
 * opens the bar and chooses the buttons, and toggleMedia keeps the selection in step with each
 * item's isSelected flag. dialogHost draws content only while dialogVisible is true. Trash opens
 * the confirmation; confirming deletes a copy of the selection, notifies the view model, closes
 * everything, empties the selection and resets the pick mode to SINGLE. Share does the same
 * cleanup without a confirmation step.
 */
package app.picker.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.media.MediaHelpers
import app.media3.MediaFileManager
import app.mediamodel.MediaModel
import app.viewmodel.MediaPickerViewModel
import app.state2.StateHolder
import app.theme.PickerTheme as AppColors
import app.state.bottomBarBackground
import com.draranor.mediaPicker.common.data.enums.PickMode
import kotlin.math.min
import app.theme.Dimens as SizeConstants
import app.scale.ScreenScale as ScreenSize

/**
 * source is only told about finished deletes, through onMediaDeleted.
 */
class PickerScreen(
    private val source: MediaPickerViewModel
) {
    private val pickerUi = PickerButtons()
    private val theme = MediaHelpers()
    /**
     * Holds the selected media list and the two enabled flags the buttons read.
     */
    private val selection = StateHolder()

    // Visibility state
    val dialogVisible = mutableStateOf(false)
    /**
     * Set only by setPickState; these decide whether each button is composed at all, independent
     * of whether it is enabled.
     */
    val showTrash = mutableStateOf(false)
    val showShare = mutableStateOf(false)

    // Internal
    private val deleter = MediaFileManager()
    /**
     * True while the delete confirmation is shown; set by the trash click and cleared by either
     * dialog answer.
     */
    private val sheetVisible = mutableStateOf(false)
    /**
     * A var because setPickState replaces this state object with the caller's, after which the
     * resets to SINGLE here write into the caller's state.
     */
    var pickMode = mutableStateOf(PickMode.SINGLE)

    @Composable
    fun content() {

        with(theme){
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = (min(ScreenSize.width, ScreenSize.height).toFloat() * 88).dp)
                    .background(AppColors.currentColors.bottomBarBackground)
                    .padding(SizeConstants.contentPadding),
                horizontalArrangement = Arrangement.spacedBy(SizeConstants.buttonSpacing)
            ) {
                // weight(1f) splits the row's width evenly between the shown buttons; with only
                // one shown, it takes the full width.
                if (showTrash.value) trashButton(Modifier.weight(1f))
                if (showShare.value) shareButton(Modifier.weight(1f))
            }
        }

        // Called only from content, which dialogHost composes while dialogVisible is true, so the
        // confirmation can appear only while the bar is up.
        drawConfirm()
    }

    @Composable
    fun drawConfirm(){
        if (sheetVisible.value) {
            pickerUi.confirmDialog(
                {
                    // On Confirm
                    val copy = ArrayList(selection.list)
                    // Deletes a snapshot of the selection, so the clear() below cannot change the
                    // list being deleted; the view model is told through the callback.
                    deleter.deleteMedia(copy) { source.onMediaDeleted() }
                    sheetVisible.value = false
                    // Close the main screen too
                    dialogVisible.value = false
                    selection.list.clear()
                    pickMode.value = PickMode.SINGLE
                },
                {
                    // On Cancel
                    sheetVisible.value = false
                }
            )
        }
    }

    @Composable
    fun dialogHost() {
        // The early return keeps the bar and the confirmation out of composition until
        // setPickState opens them.
        if (!dialogVisible.value) return

        content()
    }

    @Composable
    private fun trashButton(modifier: Modifier) {
        // Recomputes the enabled flag from the list on every recomposition of this button; for
        // example, an empty selection gives false and a dimmed, unclickable button.
        selection.hasItems.value = selection.list.size > 0
        pickerUi.trashButton(
            modifier = modifier,
            isEnabled = selection.hasItems.value
        ) {
            sheetVisible.value = true
        }
    }

    @Composable
    private fun shareButton(modifier: Modifier) {
        selection.hasItemsShare.value = selection.list.size > 0
        pickerUi.shareButton(
            modifier = modifier,
            isEnabled = selection.hasItemsShare.value
        ) {
            // Shares a copy of the selection, then closes the bar, empties the selection and
            // resets the pick mode, the same cleanup as a confirmed delete.
            deleter.shareMedia(ArrayList(selection.list))
            dialogVisible.value = false

            selection.list.clear()
            pickMode.value = PickMode.SINGLE
        }
    }
    /**
     * Expects isSelected to already hold the item's new state: true adds the item to the
     * selection, false removes it.
     */
    fun toggleMedia(mediaModel: MediaModel) {
        if (mediaModel.isSelected.value) {
            selection.list.add(mediaModel)
        } else {
            selection.list.remove(mediaModel)
        }
    }
    /**
     * Refreshes both enabled flags from the current selection, opens the bar and chooses which
     * buttons show; the pickMode argument replaces the field's state object rather than copying
     * its value.
     */
    fun setPickState(pickMode: MutableState<PickMode>, trashBool: Boolean, shareBool: Boolean){
        selection.hasItems.value = selection.list.size > 0
        selection.hasItemsShare.value = selection.list.size > 0
        dialogVisible.value = true
        showTrash.value = trashBool
        showShare.value = shareBool
        this.pickMode = pickMode

    }

}
