/*
 * Builds the picker-wide pop-up menu with select and deselect all, layout switches and a sort
 * entry, composed only while a Compose state flag is set. showPicker stores the
 * MediaSelectionController in listener and then composes the menu. Which entries appear depends on
 * the LayoutMode and PickMode passed on that call. Each entry, and the outer Box, receives a
 * PickerActionLambda built from this toolbar and a numeric index that identifies it. setVisible
 * toggles the flag, which adds or removes the menu on the next recomposition.
 */
package app.mediapicker.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.feedback.AppUiHelper
import app.media.ui.MediaItemHelper
import app.mediapicker.MediaSelectionController
import com.google.common.collect.s1_2
import com.draranor.mediaPicker.common.data.enums.LayoutMode
import com.draranor.mediaPicker.common.data.enums.PickMode
import app.theme.Dimens
import app.theme.Dimens as IconSizes
import app.strings.PickerStrings as Strings
import app.theme.PickerTheme as IconTheme
import app.theme.TextStyles

class MediaPickerToolbar {
    /**
     * Starts false, so showPicker draws nothing until setVisible(true) is called.
     */
    private val visible: MutableState<Boolean> = mutableStateOf(false)
    private val iconRenderer = s1_2()
    private val layoutHelper = MediaItemHelper()
    /**
     * A plain var, so replacing it does not recompose anything; showPicker overwrites it on every
     * call and sets it to null when no controller is given.
     */
    var listener: MediaSelectionController? = null

    fun setVisible(visible: Boolean) {
        this.visible.value = visible
    }

    @Composable
    fun showPicker(
        layoutMode: LayoutMode,
        pickMode: PickMode,
        controller: MediaSelectionController? = null
    ) {
        // Stored before showToolbar runs, so it is already in place when any entry is composed.
        this.listener = controller
        showToolbar(layoutMode, pickMode)
    }

    @Composable
    private fun showToolbar(layoutMode: LayoutMode, pickMode: PickMode) {
        if (!visible.value) return

        // Index 3 goes to the outer Box, while the entries use 0, 1, 2, 5, 6 and 7, so no two
        // places share an index.
        Box(
            modifier = layoutHelper.clickableFullWidth(PickerActionLambda(this, 3)),
            contentAlignment = AppUiHelper.alignTopEnd
        ) {
            Column(
                modifier = layoutHelper.centeredPlaceholder(),
                horizontalAlignment = AppUiHelper.horizontalBiasStart
            ) {
                // On-screen order is the select entries (when shown), then the two layout
                // switches, then sort.
                showSelectButtons(pickMode)
                showLayoutButtons(layoutMode)
                showSortButton()
            }
        }
    }

    @Composable
    private fun showLayoutButtons(layoutMode: LayoutMode) {
        // Offers the two layouts other than the current one. LIST offers grid3x3 (index 0) and
        // grid4x4 (index 1), GRID3x3 offers grid4x4 and list (index 2), and GRID4x4 offers grid3x3
        // and list. Any other mode gets no layout entries.
        when (layoutMode) {
            LayoutMode.LIST -> {
                showGridViewOne()
                showGridViewTwo()
            }

            LayoutMode.GRID3x3 -> {
                showGridViewTwo()
                showListViewButton()
            }

            LayoutMode.GRID4x4 -> {
                showGridViewOne()
                showListViewButton()
            }

            else -> Unit
        }
    }

    @Composable
    fun showSelectButtons(pickMode: PickMode) {
        // Only PickMode.SINGLE hides both entries; every other mode shows select all (index 5) and
        // deselect all (index 6).
        if (pickMode == PickMode.SINGLE) return
        showIconButton(
            Strings.current.selectAll,
            "icMediaPickerSelectAll.png",
            PickerActionLambda(this, 5)
        )
        showIconButton(
            Strings.current.deselectAll,
            "icMediaPickerDeselectAll.png",
            PickerActionLambda(this, 6)
        )
    }

    @Composable
    private fun showSortButton() {
        // Shown regardless of the layout and pick mode passed to showPicker.
        showIconButton(
            Strings.current.sortSizeLargeToSmall,
            "icMediaPickerSortSizeLargeToSmall.png",
            PickerActionLambda(this, 7)
        )
    }

    @Composable
    private fun showListViewButton() {
        showIconButton(
            Strings.current.list,
            "icMediaPickerList.png",
            PickerActionLambda(this, 2)
        )
    }

    @Composable
    private fun showGridViewTwo() {
        // Labelled grid4x4 and sends index 1. It uses the same image as showGridViewOne, so only
        // the label tells the two apart.
        showIconButton(
            Strings.current.grid4x4,
            "icMediaPickerGridView.png",
            PickerActionLambda(this, 1)
        )
    }

    @Composable
    private fun showGridViewOne() {
        // Labelled grid3x3 and sends index 0.
        showIconButton(
            Strings.current.grid3x3,
            "icMediaPickerGridView.png",
            PickerActionLambda(this, 0)
        )
    }

    @Composable
    private fun showIconButton(label: String, imageRes: String, onButtonClick: () -> Unit) {
        // Keeps one click lambda per action across recompositions
        val onClick = remember(onButtonClick) { { onButtonClick() } }
        // Uses the same row layout as ItemToolbar's entries: image, Spacer, then text filling the
        // rest of the width.
        Row(
            modifier = layoutHelper.clickableModifier(onClick),
            verticalAlignment = AppUiHelper.verticalBiasCenter
        ) {
            iconRenderer.m(
                imageRes,
                Modifier
                    .padding(
                        start = Dimens.horizontalPadding,
                        top = Dimens.verticalPadding,
                        bottom = Dimens.verticalPadding
                    )
                    .size(IconSizes.toolbarIcon),
                IconTheme.current.style
            )

            Spacer(Modifier.width(Dimens.itemSpacing))
            iconRenderer.o(
                label,
                TextStyles.toolbarItem,
                modifier = Modifier
                    .padding(
                        start = Dimens.itemSpacing,
                        top = Dimens.verticalPadding,
                        end = Dimens.horizontalPadding,
                        bottom = Dimens.verticalPadding
                    )
                    .fillMaxWidth()
            )
        }
    }
}
