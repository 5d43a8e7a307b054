package app.state2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

class StateHolder {
    /**
     * Both flags start true, so the first frame is expanded and loading.
     */
    val expanded = mutableStateOf(true)
    val loading = mutableStateOf(true)
    val store = SnapshotStateList<Any>()

    // The Output page's Trash/Share bar reads them as its selection and its two buttons' enabled flags.
    val list get() = store
    val hasItems get() = expanded
    val hasItemsShare get() = loading
}
