/*
 * Draws one part of the home screen by handing off to the host HomeScreen, picked by the mode
 * fixed at construction.
 */
package app.home

import androidx.compose.runtime.Composable

class ComposableContent(
    private val mode: Int,
    private val host: HomeScreen
) {

    @Composable
    fun content() {
        // Any mode outside 0 to 6, including negatives, falls back to the play button.
        when (mode) {
            0 -> host.drawWave()
            1 -> host.drawProfileIcon()
            2 -> host.drawCrown()
            3 -> host.drawBanner()
            4 -> host.drawImportRow()
            5 -> host.drawImportButton()
            6 -> host.drawDivider()
            else -> host.drawPlayButton()
        }
    }
}
