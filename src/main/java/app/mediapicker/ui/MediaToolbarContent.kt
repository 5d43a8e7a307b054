/*
 * Composable content that draws the media model with one of the host screen's drawing methods,
 * chosen by kind in renderContent; invoke only forwards to it.
 */
package app.mediapicker.ui

import androidx.compose.runtime.Composable
import app.mediamodel.MediaModel

// Draws one of the host's composables for the media model; kind selects which.
class MediaToolbarContent(
    private val kind: Int,
    private val host: MediaPickerScreen,
    private val mediaModel: MediaModel
) {
    @Composable
    fun renderContent() {
        when (kind) {
            0 -> {
                (host as MediaPickerScreen).drawSelectionMode(mediaModel)
            }
            1 -> {
                host.drawGridItem(mediaModel)
            }
            2 -> {
                (host as MediaPickerScreen).drawMediaPreview(mediaModel)
            }
            // Kinds 3 and 4 share the single-selection drawing. Any kind outside 0 to 5, including
            // negatives, falls to the icon branch.
            3, 4 -> {
                (host as MediaPickerScreen).drawSingleSelection(mediaModel)
            }
            5 -> {
                (host as MediaPickerScreen).drawMediaItem(mediaModel)
            }
            else -> {
                // render media icon
                (host as MediaPickerScreen).drawMediaIcon(mediaModel)
            }
        }
    }

    @Composable
    operator fun invoke() {
        renderContent()
    }
}
