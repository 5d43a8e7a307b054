/*
 * Turns a byte source into a painter during composition and picks the path by kind. Kind 0 reads
 * and decodes on the composing thread. Any other kind loads in a coroutine, which writes a
 * Loading, Loaded or Failed snapshot into remembered state. Each recomposition then maps that
 * snapshot to a painter.
 */
package painter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.runBlocking

class PainterResource(
    val kind: Int,
) {
    @Composable
    fun painterResource(source: BytesSource, density: Density): Painter {
        if (kind == 0) {
            // Reads and decodes synchronously, once per source and density.
            return remember(source, density) {
                // An exception from reading or decoding is not caught here, so it propagates out
                // of composition.
                val bytes = runBlocking { source.read() }
                decodePainter(bytes, density)
            }
        }
        // Loads in the background; the placeholder is shown while loading or after a failure.
        val state = remember(source, density) { mutableStateOf<VolumeSnapshot<Painter>>(Loading()) }
        // Uses the same keys as remember, so a new source or density gets a fresh Loading state
        // and starts a new load.
        LaunchedEffect(source, density) {
            loadPainter(source, density, state)
        }
        return when (val snapshot = state.value) {
            is Loading -> placeholderPainter
            is Loaded -> snapshot.value
            is Failed -> placeholderPainter
        }
    }

    companion object {
        /**
         * The shared instance uses kind 0, which is the blocking path.
         */
        val INSTANCE: PainterResource = PainterResource(0)
    }
}
