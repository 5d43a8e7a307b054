package app.feedback

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the no-internet dialog (SupportScreen) shows; its Dismiss and the contact mail close it. */
class FeedbackRepo {
    val visibleState = MutableStateFlow(false)
    val visible: StateFlow<Boolean> = visibleState
}
