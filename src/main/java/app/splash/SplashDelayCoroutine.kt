/*
 * Waits 800 milliseconds, then tells ContentTypes that the splash has finished.
 */
package app.splash

import kotlinx.coroutines.delay
import ui.ContentTypes

suspend fun splashDelay() {
    delay(800)
    ContentTypes.onSplashFinished()
}
