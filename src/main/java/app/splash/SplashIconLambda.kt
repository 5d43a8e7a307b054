/*
 * Chooses which part of SplashScreen to draw from kind: 0 draws the content, 1 the logos, 2 the
 * icon, and any other value the full splash.
 */
package app.splash

import androidx.compose.runtime.Composable

class SplashIconLambda(
    private val kind: Int,
    private val owner: SplashScreen,
    private val flags: Int
) {
    @Composable
    fun render() {
        when (kind) {
            0 -> owner.renderSplashContent()
            1 -> owner.renderLogos()
            2 -> owner.renderAppIcon()
            else -> owner.renderSplash()
        }
    }
}
