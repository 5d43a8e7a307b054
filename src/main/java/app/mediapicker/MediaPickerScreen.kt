/*
 * Builds the media picker screen in Compose from a MediaPickerModel. A view model, a selection
 * controller and the UI pieces are created once per instance, and the render methods compose them
 * on each recomposition. renderDialogs chooses between the picker and a permission screen, and
 * adds the folder sheet and folder dialog. renderScreen stacks the header, search overlay, type
 * footer, divider and panel in a column, with the toolbar, sort menu and snackbar layered over it.
 * Callbacks from the pieces funnel into onClose, which re-sorts, and clearSelection, which clears
 * the controller and re-filters by the footer's type.
 */
package app.mediapicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.draranor.mediaPicker.common.data.enums.LayoutMode
import app.mediapicker.sort.SortMenu
import app.folders.FolderScreen
import app.actions.MediaPickerContent
import app.mediapicker.layout.MediaPickerToolbar
import app.mediapicker.ui3.MediaPickerView
import app.mediapicker2.MediaPickerScreen as OverlayScreen
import app.mediapicker.ui.MediaPickerScreen as ListScreen
import app.mediapicker.ui2.MediaPickerHeader
import app.picker.model.GridModel
import app.picker.model.ListModel
import app.picker.model.MediaPickerModel
import app.mediamodel.MediaModel
import app.state2.StateHolder
import app.media5.MediaTypePicker
import app.theme.PickerTheme as AppColors
import app.theme.Dimens

class MediaPickerScreen(val state: MediaPickerModel) {
    val helper = StateHolder()
    val viewModel = MediaPickerViewModel(state)

    // UI components
    val topBar = MediaPickerHeader()
    val footer = MediaTypePicker()

    val listView = ListScreen()
    val gridView = MediaPickerView()
    val toolbar = MediaPickerToolbar()
    val overlay = OverlayScreen()

    val dialogs = SortMenu()
    val bottomSheet = FolderScreen()
    val snackbar = MediaPickerContent()
    /**
     * Receives this screen while construction is still running. Kotlin runs property initializers
     * in declaration order, so every property above is already set, but the init block below has
     * not run yet.
     */
    val controller = MediaSelectionController(this)

    /**
     * The wiring runs after the controller exists, so toolbar and snackbar events reach the same
     * controller that handles media clicks.
     */
    init {
        toolbar.listener = controller
        snackbar.controller = controller
    }

    @Composable
    fun renderScreen() {
        // The click handler is empty and has no indication, so taps on the screen's background are
        // consumed without a ripple.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.palette.background)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.palette.background)
            ) {
                // Closing from the header goes through the same re-sort path as the overlay, sort
                // menu and folder sheet.
                topBar.Content(
                    { onClose() },
                    additionalFeatureList = state.additionalFeatureList
                )

                // The search bar opens when the header is toggled and closes when it is toggled back.
                LaunchedEffect(topBar.arrowExpanded.value) { overlay.isExpanded.value = !topBar.arrowExpanded.value }
                // The overlay sits between the header and the footer in the column, and leaving it
                // also triggers a re-sort.
                overlay.Content { onClose() }

                // Choosing a media type drops the current selection and re-filters by the footer's
                // newly selected type.
                footer.Content(state.mediaTypes) { clearSelection() }

                renderDivider()
                renderPanel()
            }

            // Box stacks its children in order, so the toolbar is drawn over the column rather
            // than below it.
            // The toolbar's menu is open while the header's kebab menu is toggled away.
            toolbar.setVisible(!topBar.kebabMenuVisible.value)
            toolbar.Content(state.layoutMode.value, state.pickMode) { clearSelection() }

            dialogs.Content { onClose() }

            // Aligned to the bottom center of the outer box, so the snackbar overlays the bottom
            // of the screen instead of taking space in the column.
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                snackbar.Content(state.pickMode) { clearSelection() }
            }
        }
    }

    @Composable
    fun renderDivider() {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.dividerHeight)
                .background(AppColors.palette.divider)
        )
        Spacer(modifier = Modifier.height(Dimens.dividerSpacing))
    }

    @Composable
    fun renderList() {
        val layoutMode: LayoutMode = state.layoutMode.value
        // Branches on the enum position rather than a named constant. Ordinal 2 selects the grid,
        // and any other ordinal, such as 0 or 1, falls through to the list, which also receives
        // the mode itself as layout.
        when (layoutMode.ordinal) {
            2 -> {
                gridView.Content(
                    GridModel(
                        media = viewModel.media,
                        photoFeatureList = state.photoFeatureList,
                        folderScrollOffset = viewModel.folderName.value,
                        pickMode = state.pickMode,
                        onClick = { onMediaClick(it) },
                        onGroupApply = { clearSelection() }
                    )
                )
            }

            else -> {
                listView.Content(
                    ListModel(
                        media = viewModel.media,
                        photoFeatureList = state.photoFeatureList,
                        folderScrollOffset = viewModel.folderName.value,
                        layout = state.layoutMode.value,
                        pickMode = state.pickMode,
                        onClick = { onMediaClick(it) },
                        onGroupApply = { clearSelection() }
                    )
                )
            }
        }
    }

    @Composable
    fun renderDialogs() {
        // collectAsState subscribes to each flow, so a change to any of the three recomposes this
        // method with the new value.
        val showPicker = viewModel.showPicker.collectAsState()
        val showFolderSheet = viewModel.showFolderSheet.collectAsState()
        val showFolderDialog = viewModel.showFolderDialog.collectAsState()

        if (showFolderSheet.value) {
            viewModel.folderSheet.Content(
                viewModel.folderList,
                state.additionalFeatureList,
                viewModel.folderChangeApply
            )
        }

        // showPicker gates the two screens: true composes the full picker and false shows the
        // permission screen with the view model's permissions and request. Exactly one of the two
        // is composed per pass.
        if (showPicker.value) {
            renderScreen()
        }
        if (!showPicker.value) viewModel.permissionScreen.show(viewModel.permissions, true, viewModel.permissionRequest)

        if (showFolderDialog.value) {
            viewModel.folderDialog.Content(
                state.mediaTypes,
                { clearSelection() },
                viewModel.folderCreateApply
            )
        }
    }

    @Composable
    fun renderPanel() {
        // While the preview is visible, it replaces both the list and the folder bottom sheet.
        if (viewModel.preview.isVisible.value) {
            viewModel.preview.Content()
        } else {
            renderList()
            bottomSheet.Content(
                viewModel.folder,
                true,
                { onClose() }
            )
        }
    }

    /**
     * This is the shared close callback of the header, the overlay, the sort menu and the folder
     * bottom sheet.
     */
    private fun onClose() {
        // A closed sort sheet or a settled search: the list is built again in the chosen order.
        viewModel.sort(dialogs.sortMode.value)
    }

    /**
     * Grid and list items route their clicks here, so selection changes go through the controller.
     */
    private fun onMediaClick(media: MediaModel) {
        controller.onMediaClick(media)
    }

    /**
     * Called by the footer, toolbar, snackbar, grid and list group apply, and the folder dialog.
     * The selection is cleared first, and then the view model filters by the type currently
     * selected in the footer.
     */
    private fun clearSelection() {
        controller.clearSelection()
        viewModel.selectFilter(footer.selectedType.value)
    }
}
