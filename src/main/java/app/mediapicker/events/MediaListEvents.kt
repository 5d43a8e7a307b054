package app.mediapicker.events

import kotlinx.coroutines.flow.MutableStateFlow

/** The media list's refresh key: the list is drawn afresh whenever it changes. */
object MediaListEvents {
    val refreshKey = MutableStateFlow(0)
}
