package app.splash

import androidx.compose.runtime.Composable
import app.media.MediaHelpers

/**
 * Draws either a SplashWidget or a MediaHelpers depending on kind. The owner must match the kind,
 * or the cast throws ClassCastException.
 */
class SplashRenderLambda(
    private val kind: Int,
    private val changedBits: Int,
    private val owner: Any
) {
    @Composable
    fun render() {
        when (kind) {
            0 -> (owner as SplashWidget).renderWidget()
            else -> (owner as MediaHelpers).renderMedia()
        }
    }
}
