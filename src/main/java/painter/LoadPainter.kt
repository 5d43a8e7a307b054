/*
 * Reads bytes from the source, decodes them into a painter for the given density and stores Loaded
 * or Failed in the state.
 */
package painter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density

internal suspend fun loadPainter(source: BytesSource, density: Density, sink: MutableState<VolumeSnapshot<Painter>>) {
    // The state is written only once, after reading and decoding both finish.
    sink.value = try {
        val bytes = source.read()
        Loaded(decodePainter(bytes, density))
    } catch (error: Exception) {
        Failed(error)
    }
}
