/*
 * Chooses one VideoControls composable by kind: 0 draws the elapsed time, 1 the transport
 * controls, 2 the total time, and any other kind the general content.
 */
package app.player.controls

import androidx.compose.runtime.Composable

internal class PlayerControlsLambda(
    private val content: VideoControls,
    private val kind: Int,
) {
    @Composable
    fun render() {
        when (kind) {
            0 -> content.drawElapsedTime()
            1 -> content.drawTransportControls()
            2 -> content.drawTotalTime()
            else -> content.drawContent()
        }
    }
}
