package app.mediapicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.folders.FolderScreen
import app.media.MediaItems
import app.mediamodel.MediaFolder
import app.mediamodel.MediaModel
import app.mediapicker.layout.MediaPickerToolbar
import app.mediapicker.ui2.MediaPickerHeader
import app.mediapicker.ui3.MediaPickerView
import app.mediapicker2.AppStateHolder
import app.picker.model.GridModel
import app.picker.model.ListModel
import com.draranor.mediaPicker.common.data.enums.LayoutMode
import com.draranor.mediaPicker.common.data.enums.PickMode
import app.mediapicker.ui.MediaPickerScreen as GridScreen
import app.mediapicker2.MediaPickerScreen as SearchBar

// The picker shell draws each part with Content(...); these map those calls onto the parts' own functions.

@Composable
fun MediaPickerHeader.Content(onClose: () -> Unit, additionalFeatureList: ArrayList<*>) = drawContent()

/** The search bar; each settled search (zeroIntState counts them) calls onClose so the list is filtered again. */
@Composable
fun SearchBar.Content(onClose: () -> Unit) {
    content()
    val searches = AppStateHolder.zeroIntState.value
    LaunchedEffect(searches) { if (searches > 0) onClose() }
}

@Composable
fun MediaPickerToolbar.Content(layoutMode: LayoutMode, pickMode: PickMode, onClear: () -> Unit) =
    showPicker(layoutMode, pickMode, listener)

@Composable
fun MediaPickerView.Content(model: ListModel) = render(model)

@Composable
fun GridScreen.Content(model: GridModel) = setModel(model)

/** The folder list; a tap on a folder calls apply with it. */
@Composable
fun FolderScreen.Content(folderList: SnapshotStateList<MediaFolder>, features: ArrayList<*>, apply: (MediaFolder) -> Unit) {
    setReady(true)
    updateFolders(folderList, false, { apply(it) })
}

/** The folder list of the media store's files of the given media types; a tap on a folder calls apply with it. */
@Composable
fun FolderScreen.Content(mediaTypes: ArrayList<*>, onDismiss: () -> Unit, apply: (MediaFolder) -> Unit) {
    setReady(true)
    val folders = remember(mediaTypes) { SnapshotStateList<MediaFolder>() }
    LaunchedEffect(mediaTypes) {
        val files = ArrayList<MediaModel>()
        fetchMedia(mediaTypes) { fetched ->
            files.addAll(fetched)
            folders.clear()
            folders.addAll(MediaItems.groupByFolder(files))
        }
    }
    updateFolders(folders, false, { apply(it) })
}

@Composable
fun FolderScreen.Content(folderList: SnapshotStateList<MediaFolder>, withBanner: Boolean, onClose: () -> Unit) =
    updateFolders(folderList, withBanner)
