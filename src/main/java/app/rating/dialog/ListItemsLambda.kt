package app.rating.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import kotlin.jvm.internal.Lambda

/** Kind 0 fills the lazy list with the state's items; other kinds pass entered text to the state. */
class ListItemsLambda(
    @JvmField val feedback: RatingDialog,
    @JvmField val kind: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val scope = arg as LazyListScope
                val items = feedback.state.options
                // One lazy row per element of state.options; an empty list gives no rows.
                scope.items(items) { item ->
                    feedback.drawRatingOption(item, feedback.state.isOptionSelected(item)) { feedback.state.toggleOption(item) }
                }
            }
            else -> {
                val text = arg as String
                // Every text change is written straight to the feedback text.
                feedback.state.updateFeedback(text)
            }
        }
    }
}
