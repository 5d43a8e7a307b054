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
                val items = feedback.state.items
                // One lazy row per element of state.items; an empty list gives no rows.
                scope.items(items) { item -> feedback.drawListItem(item) }
            }
            else -> {
                val text = arg as String
                // Every text change is written straight to the comment state.
                feedback.state.comment.set(text)
            }
        }
    }
}
