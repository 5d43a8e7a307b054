/*
 * Restart holder that replays one label call on its MediaHelpers receiver with the stored
 * placholder, modifier and key, and sets bit 0 of changed to mark the run as a restart.
 */
package ui.rating

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.media.MediaHelpers

class LabelLambda(val receiver: MediaHelpers, val placholder: String?, val modifier: Modifier, val key: String?, val changed: Int, val defaultFlags: Int, val receiverType: Int) : Function2<Composer, Int, Unit> {
	fun recompose(composer: Composer, changedFlags: Int) {
		receiver.label(placholder, modifier, key, composer, updateChangedFlags(changed or 1), defaultFlags)
	}

	override operator fun invoke(p1: Composer, p2: Int) {
		recompose(p1, p2)
	}
}
