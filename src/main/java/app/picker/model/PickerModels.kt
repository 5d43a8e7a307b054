package app.picker.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.mediamodel.MediaModel
import app.state.SelectionCallback
import com.draranor.mediaPicker.common.data.enums.LayoutMode
import com.draranor.mediaPicker.common.data.enums.PickMode

// The picker shell builds its two models with named arguments. It sends the LIST mode (ordinal 2) to the list
// view, which draws a ListModel, and every grid mode to the grid, which draws a GridModel, so the call named
// GridModel builds the list's model and the one named ListModel the grid's.

fun GridModel(
    media: SnapshotStateList<MediaModel>, photoFeatureList: ArrayList<*>, folderScrollOffset: String?,
    pickMode: PickMode, onClick: (MediaModel) -> Unit, onGroupApply: () -> Unit,
): ListModel = ListModel(
    media, photoFeatureList, folderScrollOffset, null, pickMode, false, false,
    SelectionCallback(onClick, onGroupApply), null, 8,
)

fun ListModel(
    media: SnapshotStateList<MediaModel>, photoFeatureList: ArrayList<*>, folderScrollOffset: String?,
    layout: LayoutMode, pickMode: PickMode, onClick: (MediaModel) -> Unit, onGroupApply: () -> Unit,
): GridModel = GridModel(
    media, photoFeatureList, folderScrollOffset, layout, pickMode, SelectionCallback(onClick, onGroupApply), null,
)
