/*
 * Renders one VideoControls drawing routine chosen by kind and passes the enabled flag along.
 * Kinds come in pairs: 0–1, 2–3 and 4–5 each share a routine, and any other kind draws the error
 * message.
 */
package app.player.controls

import androidx.compose.runtime.Composable

internal class PlayerButtonLambda(
    private val content: VideoControls,
    private val enabled: Boolean,
    private val kind: Int,
) {
    @Composable
    fun render() {
        when (kind) {
            0, 1 -> content.drawPlaceholder(enabled)
            2, 3 -> content.drawControlsOverlay(enabled)
            4, 5 -> content.drawProgressSlider(enabled)
            else -> content.drawErrorMessage(enabled)
        }
    }
}
