package app.mediapicker

import com.draranor.mediaPicker.common.data.enums.MediaType
import com.draranor.mediaPicker.common.data.enums.PickMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.media.loader.MediaLoaderFactory
import app.mediamodel.MediaModel
import com.draranor.mediaPicker.common.data.enums.AdditionalFeature

/**
 * Encapsulates the media-selection logic of a [MediaPickerScreen] (path resolution, restoring a
 * prior selection, remove/clear) and the proceed flow (loading state, validate + proceed).
 */
class MediaSelectionController(val state: MediaPickerScreen) {

    /**
     * Resolves local file paths for selected video and audio items that carry a phAsset.
     * Other items are passed through unchanged.
     *
     * @param selectedList [ArrayList] of selected [MediaModel] items.
     * @return [ArrayList] with paths resolved.
     */
    suspend fun resolveMediaPaths(selectedList: ArrayList<MediaModel>): ArrayList<MediaModel> {
        // The output is preallocated to the input size and keeps the input order. Every item is
        // included, and resolved items are the same objects, changed in place.
        val resolvedList = ArrayList<MediaModel>(selectedList.size)
        for (media in selectedList) {
            // Only video and audio items with a phAsset get a path. Images and items without an
            // asset keep their existing uri and path.
            if (media.phAsset != null && (media.mediaType == MediaType.VIDEO || media.mediaType == MediaType.AUDIO)) {
                // Suspends until the continuation is resumed with the resolved path.
                val path = suspendCancellableCoroutine<String?> {
                    MediaLoaderFactory()
                }
                // Both uri and path get the same value, which may be null.
                media.uri = path
                media.path = path
            }
            resolvedList.add(media)
        }
        return resolvedList
    }

    /**
     * Restores the UI to post-selection state and re-applies previously selected items.
     *
     * @param prevSessionSelectedList Media list from the prior session to restore.
     */
    fun restoreSelection(prevSessionSelectedList: List<MediaModel>) {
        with(state) {
            viewModel.loadingFlag.set(false)
            bottomSheet.setVisible(false)
            footer.actions.visible.value = true
            listView.visible.value = true
            gridView.visible.value = true
            topBar.refresh()
            prevSessionSelectedList.forEach {
                // In BATCH_MULTIPLE every restored item is marked selected. Otherwise the flag is
                // set to the opposite of whether an item with the same uri is already held.
                snackbar.selectionHolder.selected
                    .any { selected -> selected.uri == it.uri }
                    .let { isSelected ->
                        it.isSelected.value = if (viewModel.pickerModel.pickMode == PickMode.BATCH_MULTIPLE) {
                            true
                        }
                        else {
                            isSelected.not()
                        }
                    }
                // A click is replayed for each item, in the order of prevSessionSelectedList.
                snackbar.onMediaClicked(it, viewModel.pickerModel)
            }
        }
    }

    /**
     * Toggles a tapped item (in BATCH_MULTIPLE it is selected once more) and passes it to the selection sheet.
     */
    fun onMediaClick(media: MediaModel) {
        with(state) {
            val model = viewModel.pickerModel
            media.isSelected.value = if (model.pickMode == PickMode.BATCH_MULTIPLE) true else !media.isSelected.value
            snackbar.onMediaClicked(media, model)
        }
    }

    /**
     * Camera and canvas tiles are not offered here (the model's feature list is empty), so a tap on one has nothing
     * to start.
     */
    fun onFeatureClick(feature: AdditionalFeature?) {
    }

    /**
     * Removes the given media item from the selection.
     *
     * In BATCH_MULTIPLE mode decrements the batch selection count and deselects the parent only
     * when the count reaches zero. In all other modes immediately deselects the parent.
     * Finally removes the item from the selected-media sheet.
     */
    fun removeMedia(media: MediaModel) {
        with(state) {
            val uri = media.uri
            if (uri != null) {
                // The parent is matched by uri. With a null uri or no match, the parent is left
                // alone, but the item is still removed from the sheet.
                viewModel.mediaItems.find { it.uri == uri }?.let { parentMedia ->
                    if (viewModel.pickerModel.pickMode == PickMode.BATCH_MULTIPLE) {
                        // The check below uses <= 0, so the parent is deselected even if the count
                        // was already at or below zero.
                        parentMedia.totalSelections.value--
                        if (parentMedia.totalSelections.value <= 0) parentMedia.isSelected.value = false
                    }
                    else {
                        parentMedia.isSelected.value = false
                    }
                }
            }
            snackbar.removeMedia(media)
        }
    }

    /**
     * Clears all selections from the UI and the selected-media sheet.
     */
    fun clearSelection() {
        with(state) {
            // A set of uris gives constant-time membership tests. Every item sharing a uri with a
            // selected entry is deselected.
            val selectedUris = snackbar.selectionHolder.selected.map { it.uri }.toSet()
            viewModel.mediaItems.forEach { media ->
                if (media.uri in selectedUris) {
                    media.isSelected.value = false
                }
            }
            // The sheet is cleared last, so selectionHolder is still populated when its uris are
            // collected above.
            snackbar.clearSelection()
        }
    }

    /**
     * Unless the loading state is already enabled, enables it for 1000 ms and launches
     * [ValidateAndProceedSuspend] on a snapshot of the selected media.
     */
    fun startLoading() {
        with(state) {
            with(viewModel.loadingState) {
                // Calls made while enabled return here, so at most one proceed starts per 1000 ms
                // window.
                if (enabled) return
                enabled = true
                scope.launch {
                    // The flag resets after 1000 ms whether or not proceed has finished.
                    delay(1000L)
                    enabled = false
                }
            }
            // The selection is copied so that later edits or clearSelection do not change the list
            // being processed.
            val snapshot = ArrayList(snackbar.selectionHolder.selected)
            // A fresh Main scope with no parent job, so this work is not cancelled along with
            // scope.
            CoroutineScope(Dispatchers.Main).launch {
                ValidateAndProceedSuspend(this@MediaSelectionController.state, this@MediaSelectionController, snapshot).proceed()
            }
        }
    }
}
