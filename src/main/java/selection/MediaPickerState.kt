package selection

import androidx.compose.runtime.mutableStateOf
import app.mediamodel.MediaModel

/** The selected strip's state: the item shown enlarged first (none until set) and the drag target's index. */
class MediaPickerState {
    val thumbnailScreenFirstItem = mutableStateOf<MediaModel?>(null)
    val selectedIndex = mutableStateOf<Int?>(null)
}
