package app.rating.dialog

import androidx.compose.runtime.mutableStateListOf
import com.draranor.rating.common.data.enums.StarTypes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The rating dialog's state: the chosen stars, the reasons ticked, the optional text. Five stars hands
 * over to the caller's five-star action; fewer stars asks for reasons and text, which Submit sends to
 * the callback as (rating, text, reasons).
 */
class FolderViewModel(val options: List<String>, private val callback: (Int, String, ArrayList<String>) -> Unit) {

    val starTypes: List<StarTypes> = StarTypes.entries

    private val ratingState = MutableStateFlow(0)
    val rating: StateFlow<Int> = ratingState

    private val feedbackState = MutableStateFlow(false)
    val feedback: StateFlow<Boolean> = feedbackState

    private val feedbackTextState = MutableStateFlow("")
    val feedbackText: StateFlow<String> = feedbackTextState

    private val selectedOptions = mutableStateListOf<String>()

    fun isOptionSelected(option: String): Boolean = option in selectedOptions

    fun toggleOption(option: String) {
        if (!selectedOptions.remove(option)) selectedOptions.add(option)
    }

    fun updateFeedback(text: String) {
        feedbackTextState.value = text
    }

    fun selectStar(star: StarTypes, onClickFiveStar: () -> Unit) {
        ratingState.value = star.value
        if (star == StarTypes.FIVE_STAR) {
            onClickFiveStar()
        } else {
            feedbackState.value = true
        }
    }

    fun submit() {
        callback(ratingState.value, feedbackTextState.value, ArrayList(selectedOptions))
    }

    /** Back to no stars, no reasons and no text. */
    fun dismiss() {
        ratingState.value = 0
        feedbackState.value = false
        feedbackTextState.value = ""
        selectedOptions.clear()
    }
}
