/*
 * Restart holder for one icon call. When Compose invokes it, it calls icon on a MediaHelpers
 * receiver if receiverType is 0, or on an AppUiHelper receiver otherwise, with iconSize cast to
 * the matching IconSize type.
 */
package ui.rating

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.draranor.rating.common.core.values.icon.IconSize
import app.feedback.AppUiHelper
import app.media.MediaHelpers

class IconLambda(val receiver: Any, val imageVector: String?, val iconSize: Enum<*>, val tintColor: Color, val bgColor: Color, val padding: Dp, val size: Dp, val changed: Int, val defaultFlags: Int, val receiverType: Int) : Function2<Composer, Int, Unit> {
	fun recompose(composer: Composer, changedFlags: Int) {
		when(receiverType) {
			// The or 1 flags the run as a restart before updateChangedFlags adjusts the bits.
			0 -> (receiver as MediaHelpers).icon(imageVector, iconSize as IconSize, tintColor, bgColor, padding, size, composer, updateChangedFlags(changed or 1), defaultFlags)
			else -> (receiver as AppUiHelper).icon(imageVector, iconSize as com.jalleRia.common.core.values.icon.IconSize, tintColor, bgColor, padding, size, composer, updateChangedFlags(changed or 1), defaultFlags)
		}
	}

	override operator fun invoke(p1: Composer, p2: Int) {
		recompose(p1, p2)
	}
}
