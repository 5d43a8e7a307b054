/*
 * Click handler whose mode, fixed at construction, picks one navigation step on the host's
 * controller or opens the media picker. It is passed directly wherever a () -> Unit callback is
 * expected.
 */
package app.home

import ui.ContentTypes as ComposeErrors
import media.picker.MediaPicker
import ui.ContentTypes

class NavigationAction(
    private val mode: Int,
    private val host: HomeScreen
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    private fun perform() {
        // Modes 1 and 2 both open settings, and mode 0 and every unlisted mode open the speed
        // report.
        when (mode) {
            0 -> openSpeedReport()
            1 -> openSettings()
            2 -> openSettings()
            3 -> requestPermission()
            4 -> {
                // Ignores repeated taps within one second
                if (host.controller.clickGuard.isLocked(1_000L).not()) {
                    val screenToStart = MediaPicker()
                    // When the navigator is null, the picker screen is not pushed and nothing else
                    // happens.
                    ComposeErrors.navigator?.push(screenToStart)
                }
            }
            else -> openSpeedReport()
        }
    }

    private fun openSpeedReport() {
        host.controller.openSpeedReport()
    }

    private fun requestPermission() {
        // Shares the one-second click guard with the picker tap in mode 4.
        if (host.controller.clickGuard.isLocked(1_000L).not()) {
            ContentTypes.requestPermission()
        }
    }

    private fun openSettings() {
        host.controller.openSettings()
    }
}
