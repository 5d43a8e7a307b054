/*
 * Restart holder that replays one text call on its MediaHelpers receiver with the stored text,
 * style, color, size, fonts, modifier and spacing. It always sets bit 0 of changed to mark a
 * restart and passes defaultFlags through unchanged.
 */
package ui.rating

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.media.MediaHelpers

class TextLambda(val receiver: MediaHelpers, val text: String?, val style: TextStyle, val color: Color, val size: Int, val fonts: Int, val modifier: Modifier, val spacing: Long, val changed: Int, val defaultFlags: Int, val receiverType: Int) : Function2<Composer, Int, Unit> {
	fun recompose(composer: Composer, changedFlags: Int) {
		receiver.text(text, style, color, size, fonts, modifier, spacing, composer, updateChangedFlags(changed or 1), defaultFlags)
	}

	override operator fun invoke(p1: Composer, p2: Int) {
		recompose(p1, p2)
	}
}
