package app.state

import ui.ContentTypes

/**
 * Where the paywall wrapper's rows and its result dialog lead: each leaves the paywall for the screen
 * below it (about, rating and licences are reached from settings).
 */
class StateHolder {
    fun closeDialog() {
        ContentTypes.navigator?.pop()
    }

    fun openAbout() = closeDialog()

    fun openRating() = closeDialog()

    fun openCopyright() = closeDialog()
}
