package app.mediapicker.ui

import androidx.compose.runtime.Composable
import app.picker.model.GridModel

// Draws one of the host's composables for the grid model; kind selects which.
class MediaPickerContent(
    private val kind: Int,
    private val host: MediaPickerScreen,
    private val model: GridModel
) {
    @Composable
    fun renderPicker() {
        // Kind 0 only sets the model without drawing. Every other kind goes through
        // drawGridIfReady.
        when (kind) {
            0 -> {
                (host as MediaPickerScreen).setModel(model)
            }
            else -> {
                (host as MediaPickerScreen).drawGridIfReady(model)
            }
        }
    }

    /**
     * Forwards to renderPicker, so an instance can be called like a composable lambda.
     */
    @Composable
    operator fun invoke() {
        renderPicker()
    }
}
