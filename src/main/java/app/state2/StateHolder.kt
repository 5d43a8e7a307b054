package app.state2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList as u_2

class StateHolder {
    /**
     * Both flags start true, so the first frame is expanded and loading.
     */
    val expanded = mutableStateOf(true)
    val loading = mutableStateOf(true)
    val store = u_2<Any>()
}
