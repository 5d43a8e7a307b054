/*
 * Holds every argument of one button call so Compose can run it again when its restart scope is
 * invalidated. invoke hands off to recompose, which picks the target by receiverType: 0 calls
 * showButton on a RatingButton, and any other value calls gradientButton on an ActionButtons, with
 * size and buttonFrame cast to that target's own enum types.
 */
package ui.rating

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.draranor.rating.common.core.values.size.Size
import com.draranor.rating.common.data.enums.ButtonFrame
import app.media.ui.ActionButtons

class ButtonLambda(val receiver: Any, val text: String?, val size: Enum<*>, val leadingIcon: String?, val trailingIcon: String?, val bgColor: Color, val gradient: Brush, val borderWidth: Dp, val borderColor: Color, val textColor: Color, val buttonFrame: Enum<*>, val enabled: Boolean, val onClick: () -> Unit, val changed: Int, val changed1: Int, val defaultFlags: Int, val receiverType: Int) : Function2<Composer, Int, Unit> {
	fun recompose(composer: Composer, changedFlags: Int) {
		when(receiverType) {
			// Setting bit 0 of changed marks the run as a restart, so showButton keeps these
			// already resolved values instead of recomputing defaults, and its skip test always
			// fails.
			0 -> (receiver as RatingButton).showButton(text, size as Size, leadingIcon, trailingIcon, bgColor, gradient, borderWidth, borderColor, textColor, buttonFrame as ButtonFrame, enabled, onClick, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags)
			else -> (receiver as ActionButtons).gradientButton(text, size as com.jalleRia.common.core.values.size.Size, leadingIcon, trailingIcon, bgColor, gradient, borderWidth, borderColor, textColor, buttonFrame as com.jalleRia.common.data.enums.ButtonFrame, enabled, onClick, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags)
		}
	}

	override operator fun invoke(p1: Composer, p2: Int) {
		recompose(p1, p2)
	}
}
