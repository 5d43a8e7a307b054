/*
 * Handles a two-float callback by launching a scroll on the given coroutine scope, using the first
 * value, or the second when reverse is set. The constructor taking q2_2 sets kind 0 and scrolls
 * through ScrollableState.scrollBy. The one taking z.d0_2 sets kind 1 and launches the prebuilt
 * z.f0_2 coroutine instead.
 */
package app.ui.compose

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.compose.q2_2

class ScrollDragHandler private constructor(
	val kind: Int,
	val scope: CoroutineScope,
	val reverse: Boolean,
	val state: Any,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
	constructor(scope: CoroutineScope, reverse: Boolean, state: q2_2) : this(0, scope, reverse, state)

	constructor(reverse: Boolean, scope: CoroutineScope, state: z.d0_2) : this(1, scope, reverse, state)

	@Suppress("UNCHECKED_CAST")
	fun scroll(first: Float, second: Float): Boolean? {
		when (kind) {
			0 -> {
				val scrollState = state as q2_2
				scope.launch {
					val target = scrollState as ScrollableState
					if (reverse) target.scrollBy(second) else target.scrollBy(first)
				}
				// true is returned as soon as the coroutine is launched, before any scrolling has
				// run or could fail; kind 1 does the same.
				return true
			}
			else -> {
				val delta = if (reverse) second else first
				// The scroll coroutine for this state is a prebuilt suspend lambda
				scope.launch(block = z.f0_2(state as z.d0_2, delta, null) as suspend CoroutineScope.() -> Unit)
				return true
			}
		}
	}

	override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
		0 -> scroll((first as Number).toFloat(), (second as Number).toFloat())
		else -> scroll((first as Number).toFloat(), (second as Number).toFloat())
	}
}
